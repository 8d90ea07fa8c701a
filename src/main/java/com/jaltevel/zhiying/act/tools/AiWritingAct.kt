/*
 * Lets the user type source text, sends the trimmed text through AiWritingViewModel.generate from
 * a lifecycle coroutine, and shows the returned string in tvResult for copying. Launch extras set
 * the title and whether the request is gated behind VIP, and both are read lazily from the intent.
 * A text watcher keeps a live character count, and the two generate buttons run the same path. The
 * VIP check runs on every tap, before any request, so a user who becomes VIP can retry without
 * reopening the screen.
 */
package com.jaltevel.zhiying.act.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.ClipboardUtils
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAiChangeWritingBinding
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.AiWritingViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * AI智能写作: the original text is rewritten by the server (tools/aiWrite) and shown below it.
 */
class AiWritingAct : BaseViewBindingAct<ActivityAiChangeWritingBinding>() {

    private val viewModel: AiWritingViewModel by viewModels()

    /**
     * A missing extra counts as false.
     */
    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    /**
     * A null extra becomes an empty title rather than null.
     */
    private val dictLabel: String by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    override fun createBinding(layoutInflater: LayoutInflater) = ActivityAiChangeWritingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        binding.titleBar.setText(dictLabel)
        // Set by hand because the watcher only fires on later edits.
        binding.tvWordsNum.text = "0"
        bindListeners()
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.etOriContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters, spaces included, so "  ab " shows 5 even though generate
                // sends only "ab".
                binding.tvWordsNum.text = "${s?.length ?: 0}"
            }
        })
        // Only the input is emptied; the watcher resets the count to 0, and the last result stays
        // on screen.
        binding.btnClear.setDebouncedClickListener { binding.etOriContent.setText("") }
        binding.btnAiOri.setDebouncedClickListener { generate() }
        binding.btnSuperOri.setDebouncedClickListener { generate() }
        binding.btnCopy.setDebouncedClickListener {
            val result = binding.tvResult.text?.toString() ?: ""
            if (result.isBlank()) {
                showShort("暂无可复制的内容")
                return@setDebouncedClickListener
            }
            ClipboardUtils.copyText(result)
            showShort("已复制到剪切板")
        }
    }

    private fun generate() {
        val content = binding.etOriContent.text?.toString()?.trim()
        // Whitespace-only input trims to empty and is rejected here, so no request is sent.
        if (content.isNullOrEmpty()) {
            showShort("请输入原文内容")
            return
        }
        // Non-VIP users on a member-only entry get the purchase dialog instead of a request.
        if (needVip && !SPUtil.isVip()) {
            BuyVipDialog {
                BuyVipScoreV2Act.startActivity(this, from = "AI智能写作")
            }.show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "AI智能写作"))
            return
        }
        lifecycleScope.launch {
            showLoading("生成中...")
            val res = viewModel.generate(content)
            dismissLoading()
            // A null or failed response goes to the toast, which prefers the server message; a
            // success with null data blanks the result.
            if (res != null && res.isSuccess()) {
                binding.tvResult.text = res.data ?: ""
            } else {
                showShort(res?.msg ?: "生成失败，请稍候重试")
            }
        }
    }

    companion object {
        fun startActivity(context: Context, needVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, AiWritingAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }
}
