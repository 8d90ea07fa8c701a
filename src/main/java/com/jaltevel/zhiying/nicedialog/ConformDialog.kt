/*
 * Shows a confirm dialog with a title, a message, and cancel and confirm buttons, drawn on a fixed
 * background with a dark title color. Each button runs its optional callback, if one was given,
 * and then dismisses the dialog, so callers do not need to close it themselves.
 */
package com.jaltevel.zhiying.nicedialog

import android.view.View
import android.widget.TextView
import app.date.parseColorOrDefault
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R

/**
 * 确定弹窗
 */
class ConformDialog(
    val title: String = "",
    val content: String = "",
    val onCancel: (()-> Unit)? = null,
    val onConform: (()-> Unit)? = null
): BaseNiceDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_conform
    }
    init{
        setMargin(45)
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // 背景
        val llBg = holder?.getView<View>(R.id.ll_bg)
        llBg?.setBackgroundResource(R.drawable.bg_conform_dialog)
        val tvTitle = holder?.getView<TextView>(R.id.tv_conform_title)
        // Title and content default to empty strings, so an omitted one shows as blank text.
        tvTitle?.text = title
        tvTitle?.setTextColor(parseColorOrDefault("#1e1e20"))
        val tvContent = holder?.getView<TextView>(R.id.tv_content)
        tvContent?.text = content
        val tvCancel = holder?.getView<TextView>(R.id.tv_cancel)
        // Both buttons get 5dp of horizontal padding converted to pixels, and no vertical padding.
        val padding = SizeUtils.dp2px(5f)
        tvCancel?.setPadding(padding, 0, padding, 0)
        tvCancel?.setOnClickListener(::onCancelClick)
        val tvConfirm = holder?.getView<TextView>(R.id.tv_confirm)
        tvConfirm?.setPadding(padding, 0, padding, 0)
        tvConfirm?.setOnClickListener(::onConfirmClick)
    }

    fun onCancelClick(view: View?) {
        onCancel?.let {
            it()
        }
        dismiss()
    }

    fun onConfirmClick(view: View?) {
        onConform?.let {
            it()
        }
        dismiss()
    }

}
