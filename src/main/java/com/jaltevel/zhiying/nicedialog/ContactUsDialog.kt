/*
 * Shows the service WeChat id from the layout next to a copy button and a close button, both with
 * debounced clicks.
 */
package com.jaltevel.zhiying.nicedialog

import android.widget.ImageView
import android.widget.TextView
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.ClipboardUtils
import com.jaltevel.zhiying.R

/**
 * 联系我们：显示客服微信号，可一键复制。
 */
class ContactUsDialog : BaseNiceDialog() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_contact_us
    }

    /**
     * holder and dialog arrive as nullable from the Java base, so every lookup is a safe call and
     * a missing view leaves its button unwired.
     */
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val tvWechat = holder?.getView<TextView>(R.id.tv_wechat)
        holder?.getView<TextView>(R.id.btn_copy)?.setDebouncedClickListener {
            // Reads the text at tap time, so it copies whatever tv_wechat shows then.
            ClipboardUtils.copyText(tvWechat?.text)
            showShort("复制成功")
        }
        // dismiss is the DialogFragment's, so the close button removes the whole dialog fragment.
        holder?.getView<ImageView>(R.id.btn_close)?.setDebouncedClickListener { dismiss() }
    }
}
