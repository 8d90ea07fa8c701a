package com.jaltevel.zhiying.adapter.tools

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.date.parseColorOrDefault
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.DubClassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows dubbing category names as text chips. The selected flag picks both the background drawable
 * and the text color, taking the selected color from a resource and the unselected color from a
 * hex string.
 */
class DubClassAdapter  :
    BaseQuickAdapter<DubClassBean, BaseViewHolder>(R.layout.I2) {

    override fun convert(holder: BaseViewHolder, item: DubClassBean) {

        // 获取视图
        val tvType = holder.getView<TextView>(R.id.T8)

        // 设置文本
        tvType.setText(item.name.toString())

        // 根据选中状态设置背景和文字颜色
        if (item.isSelected) {
            // Both branches set a background and a color, so a recycled chip always drops the
            // previous item's selected look.
            tvType.setBackgroundResource(R.drawable.A5) // 选中背景
            tvType.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.v1
                )
            ) // 选中文字颜色
        } else {
            tvType.setBackgroundResource(R.drawable.r5) // 未选中背景
            // parseColorOrDefault turns the hex string into a color int, falling back to its
            // default when it cannot.
            tvType.setTextColor(parseColorOrDefault("#8F8F8F")) // 未选中文字颜色
        }
    }
}
