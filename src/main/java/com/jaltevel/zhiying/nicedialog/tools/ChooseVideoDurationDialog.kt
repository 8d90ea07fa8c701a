/*
 * Shows a list of video durations in a popup and reports the one tapped. The constructor inflates
 * the binding, attaches a vertical RecyclerView with the inner adapter, fills it with each
 * duration as a string, and installs a click handler. The adapter styles each row and adds an "s"
 * suffix. Rows keep the input list's order, so a tapped position maps straight back to the
 * original Long, which goes to the callback before the popup closes.
 */
package com.jaltevel.zhiying.nicedialog.tools

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.databinding.DialogChooseVideoDurationBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import razerdp.basepopup.BasePopupWindow

class ChooseVideoDurationDialog(
    context: Context,
    videoDurationList: List<Long>,
    onSelectListener: (Long) -> Unit
) : BasePopupWindow(context) {
    
    private val binding by lazy { 
        DialogChooseVideoDurationBinding.inflate(LayoutInflater.from(context)) 
    }
    
    private val adapter by lazy { VideoDurationAdapter() }
    
    init {
        setContentView(binding.root)
        binding.rvVideoSize.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvVideoSize.adapter = adapter
        
        // Mapping keeps the order, so [15, 30] shows "15s" and "30s", and tapping position 1
        // passes 30L.
        adapter.setList(videoDurationList.map { it.toString() })
        
        // The range check means a position outside the list calls nothing and leaves the popup
        // open; an empty list has no rows to tap.
        adapter.setOnItemClickListener { _, view, position ->
            if (position in videoDurationList.indices) {
                onSelectListener(videoDurationList[position])
                dismiss()
            }
        }
    }
    
    private inner class VideoDurationAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_choose_option
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<TextView>(R.id.tv_option)?.apply {
                setTextColor(ContextCompat.getColor(this@VideoDurationAdapter.context, R.color.choose_option_text))
                setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(6f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(6f))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                text = "${item}s"
            }
        }
    }
}
