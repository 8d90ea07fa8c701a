package com.jaltevel.zhiying.adapter.tools

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.HotSampleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Lists hot sample templates as text rows with a selection indicator that follows isSelected. One
 * child view is registered for clicks, which lets the host tell a tap on it apart from a tap on
 * the row.
 */
class HotSampleAdapter :
    BaseQuickAdapter<HotSampleBean, BaseViewHolder>(R.layout.N2) {

    init {
        addChildClickViewIds(R.id.R)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HotSampleBean) {
        val tvTemplate = helper.getView<TextView>(R.id.Ha)
        val selectedView = helper.getView<View>(R.id.rc)
        // The selected state is set on every bind, so a recycled view drops the highlight of the
        // item it showed before.
        selectedView.setSelected(item.isSelected)
        // 设置文本
        tvTemplate.setText(item.template.toString())
    }

}
