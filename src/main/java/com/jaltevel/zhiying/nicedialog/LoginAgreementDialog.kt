/*
 * Shows a centered popup asking the user to accept a user agreement and privacy policy. Its text
 * contains two tappable links, each opening WebViewAct with a fixed title and URL. All setup
 * happens in init: the binding is inflated on first access there and set as content, the styled
 * text is built with SpanUtil, and both buttons are wired. Agree and disagree each run their
 * callback and then dismiss; the disagree callback is optional.
 */
package com.jaltevel.zhiying.nicedialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.date.ClickSpan
import app.date.SpanUtil
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.databinding.DialogLoginAgreementBinding
import razerdp.basepopup.BasePopupWindow

class LoginAgreementDialog(
    context: Context,
    onAgreeListener: () -> Unit,
    onDisagreeListener: (() -> Unit)? = null
) : BasePopupWindow(context) {

    /**
     * Declared lazy, but the first read is in init, so inflation happens while the popup is
     * constructed.
     */
    private val binding: DialogLoginAgreementBinding by lazy {
        DialogLoginAgreementBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)

        val text = SpanUtil.from("我已请仔细阅读并同意\n", context)
            .append("《用户协议》").setFontSize(13, true)
            .setClickSpan(object : ClickSpan(R.color.M, context) {
                override fun onClick(widget: View) {
                    // WebViewAct gets title and url inside a Bundle stored under the "data" extra,
                    // not as separate top-level extras.
                    val bundle = Bundle().apply {
                        putString("title", "用户协议")
                        putString("url", "https://docs.example/agreement/user.html")
                    }
                    context.startActivity(
                        Intent(context, WebViewAct::class.java).apply {
                            putExtra("data", bundle)
                        }
                    )
                }
            })
            .append("和").setForegroundColor(context.resources.getColor(R.color.f1))
            .setFontSize(13, true)
            .append("《隐私政策》").setFontSize(13, true)
            .setClickSpan(object : ClickSpan(R.color.M, context) {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        putString("title", "隐私协议")
                        putString("url", "https://docs.example/agreement/privacy.html")
                    }
                    context.startActivity(
                        Intent(context, WebViewAct::class.java).apply {
                            putExtra("data", bundle)
                        }
                    )
                }
            })
            .create()

        binding.tvContent.text = text
        // Without LinkMovementMethod the click spans would still be drawn but would not react to
        // taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgree.setOnClickListener {
            onAgreeListener()
            dismiss()
        }
        binding.btnDisagree.setOnClickListener {
            // Dismiss still runs when no disagree callback was passed.
            onDisagreeListener?.invoke()
            dismiss()
        }
    }
}
