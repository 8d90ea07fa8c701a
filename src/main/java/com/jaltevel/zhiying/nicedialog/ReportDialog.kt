/*
 * Shows a report dialog listing fixed reasons in a TagFlowLayout that allows one selection.
 * Submitting shows the toast "举报成功" and dismisses without reading which tag is selected. The close
 * button only dismisses.
 */
package com.jaltevel.zhiying.nicedialog

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.date.showShort
import com.jaltevel.zhiying.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ReportDialog : BaseNiceDialog() {
    val reasonList: MutableList<String> by lazy { mutableListOf<String>() }

    override fun getLayoutId(): Int {
        return R.layout.o1
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // Six reasons are appended to reasonList each time convertView runs.
        reasonList.add("有害/不安全")
        reasonList.add("色情低俗")
        reasonList.add("谩骂攻击")
        reasonList.add("声音有害/不安全")
        reasonList.add("违法犯罪")
        reasonList.add("其他")
        val reasonView = holder?.getView<TagFlowLayout>(R.id.W1)
        // At most one reason tag can be selected at a time.
        reasonView?.setMaxSelectCount(1)
        reasonView?.adapter = object : TagAdapter<String>(reasonList) {
            override fun getView(parent: FlowLayout, position: Int, text: String?): View {
                // Each reason gets its own inflated TextView, using parent for layout params
                // without attaching to it.
                val textView = LayoutInflater.from(context).inflate(R.layout.j3, parent, false) as TextView
                textView.text = text
                return textView
            }
        }
        reasonView?.setOnTagClickListener { view, position, parent ->
            onTagSelected(view, position, parent)
        }

        val closeView = holder?.getView<ImageView>(R.id.P)
        closeView?.setOnClickListener {
            onCloseClick(it)
        }
        val reportSubmitView = holder?.getView<TextView>(R.id.h8)
        reportSubmitView?.setOnClickListener {
            onReportSubmitClick(it)
        }
    }

    private fun onReportSubmitClick(click: View) {
        showShort("举报成功")
        dismiss()
    }

    private fun onCloseClick(click: View) {
        dismiss()
    }

    /**
     * Flips the tapped view's selected flag itself and returns false.
     */
    private fun onTagSelected(view: View, position: Int, parent: FlowLayout): Boolean {
        view.isSelected = view.isSelected.not()
        return false
    }

}
