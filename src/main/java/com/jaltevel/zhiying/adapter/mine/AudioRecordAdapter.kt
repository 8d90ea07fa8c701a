/*
 * Binds audio records to rows whose text can be expanded or collapsed, and remembers each row's
 * expand state by adapter position so recycled rows restore it. convert hands the text to
 * bindContent, which tags the view with its position and registers this adapter as the expand
 * listener. onExpand and onCollapse then store the view's state under that tag. Width is measured
 * from a bound view after layout and kept once it is non-zero.
 */
package com.jaltevel.zhiying.adapter.mine

import android.annotation.SuppressLint
import android.util.SparseArray
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AudioRecordBean
import com.jaltevel.zhiying.view.DownloadProgress
import com.jaltevel.zhiying.view.ExpandableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AudioRecordAdapter : BaseQuickAdapter<AudioRecordBean, BaseViewHolder>(R.layout.item_audio_record),
    ExpandableTextView.ExpandListener {

    /**
     * Maps adapter position to the last reported expand state; positions never toggled read null
     * and fall back to 0 in bindContent.
     */
    @SuppressLint("UseSparseArrays")
    private val expandStates = SparseArray<Int>()

    init {
        //注册子控件：进度条与进度文字
        addChildClickViewIds(R.id.downloadProgress, R.id.progressText)
    }

    override fun convert(holder: BaseViewHolder, item: AudioRecordBean) {
        val expandTextView: ExpandableTextView = holder.getView(R.id.expandText)
        val downloadProgress: DownloadProgress = holder.getView(R.id.downloadProgress)
        val progressText: TextView = holder.getView(R.id.progressText)

        //内容
        val text = item.text
        bindContent(text ?: "", holder.adapterPosition, expandTextView)
    }

    private var width = 0
    fun bindContent(text: String, position: Int, etv: ExpandableTextView) {
        if (width == 0) {
            // The posted read runs after layout, so bindings made before it completes pass a width
            // of 0 to setContent.
            etv.post { width = etv.width }
        }
        etv.tag = position
        etv.setExpandListener(this@AudioRecordAdapter)

        val state = expandStates[position]
        etv.setContent(text, width, state ?: 0)
    }

    override fun onCollapse(etv: ExpandableTextView?) {
        val tag = etv!!.tag
        if (tag != null && tag is Int) {
            expandStates.put(tag, etv.expandState)
        }
    }

    override fun onExpand(etv: ExpandableTextView?) {
        val tag = etv!!.tag
        if (tag != null && tag is Int) {
            expandStates.put(tag, etv.expandState)
        }
    }
}
