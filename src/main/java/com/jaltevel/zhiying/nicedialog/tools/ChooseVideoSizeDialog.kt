/*
 * Shows the given strings as a vertical list in a popup placed with top gravity, and passes the
 * tapped string to the callback before closing. The list goes to the adapter unchanged, so an
 * adapter position is also an index into videoSizeList. The inner adapter only styles each row and
 * sets its text.
 */
package com.jaltevel.zhiying.nicedialog.tools

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.databinding.DialogChooseVideoSizeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import razerdp.basepopup.BasePopupWindow

class ChooseVideoSizeDialog(
    context: Context,
    videoSizeList: List<String>,
    onSelectListener: (String) -> Unit
) : BasePopupWindow(context) {
    
    private val binding by lazy { 
        DialogChooseVideoSizeBinding.inflate(LayoutInflater.from(context)) 
    }
    
    private val adapter by lazy { VideoSizeAdapter() }
    
    init {
        setPopupGravity(Gravity.TOP)
        setContentView(binding.root)
        binding.rvVideoSize.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvVideoSize.adapter = adapter
        adapter.setList(videoSizeList)
        // Only a position within the list's indices triggers the callback and dismiss(); any other
        // position is ignored and the popup stays open.
        adapter.setOnItemClickListener { _, view, position ->
            if (position in videoSizeList.indices) {
                onSelectListener(videoSizeList[position]) // 调用选择监听器
                dismiss()
            }
        }
    }
    
    private inner class VideoSizeAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_choose_option
    ) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // Color, 16dp horizontal and 6dp vertical padding (converted to pixels) and a 14sp
            // text size are set in code on every bind, so they replace the values declared in the
            // row layout.
            helper.getView<TextView>(R.id.tv_option)?.apply {
                setTextColor(ContextCompat.getColor(this@VideoSizeAdapter.context, R.color.choose_option_text))
                setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(6f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(6f))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                text = item
            }
        }
    }
}
