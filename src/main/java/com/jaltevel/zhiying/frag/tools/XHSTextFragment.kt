/*
 * Shows the description text of an XHSInfo result and copies it to the clipboard on a debounced
 * button press. The sticky, main-thread onResult handler writes the text view. onCopyClick reads
 * back whatever that view shows, including the placeholder text.
 */
package com.jaltevel.zhiying.frag.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.ClipboardUtils
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragXhsTextBinding
import com.jaltevel.zhiying.entity.XHSInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XHSTextFragment : BaseViewBindingFragment<FragXhsTextBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return XHSTextFragment()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initTextViews() {

    }

    private fun bindCopyButton() {

        binding.copyButton.setDebouncedClickListener { view ->
            onCopyClick(view)
        }
    }

    private fun onCopyClick(view: View) {

        // A null text becomes an empty string, so the clipboard call always gets a non-null value.
        val text = binding.textView.text?.toString() ?: ""
        ClipboardUtils.copyText(text)
        showShort("复制成功")
    }

    private fun initData() {

    }


    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragXhsTextBinding {
        return FragXhsTextBinding.inflate(layoutInflater)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onResult(xhsInfo: XHSInfo) {
        val desc = xhsInfo.desc
        if (!desc.isNullOrEmpty()) {
            // Turns escaped two-character sequences into real characters: a desc holding a
            // backslash followed by n, as in a\nb, shows a and b on separate lines, and a
            // backslash followed by t becomes a real tab.
            val processed = desc
                .replace("\\t", "\t")
                .replace("\\n", "\n")
            binding.textView.text = processed
        } else {
            // A null or empty desc shows a placeholder that asks the user to try again.
            binding.textView.text = "暂无内容，再试一次"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initTextViews()
        bindCopyButton()
    }


}
