/*
 * Binds each item's icon from its URL, then resizes the icon view after the bitmap arrives so its
 * height follows the bitmap's aspect ratio at the view's current measured width.
 */
package com.jaltevel.zhiying.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadImageWithDimensions
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.HomeCreateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpecialToolAdapter : BaseQuickAdapter<HomeCreateBean, BaseViewHolder>(R.layout.item_special_tool) {
    override fun convert(holder: BaseViewHolder, item: HomeCreateBean) {
        val iconView = holder.getView<ImageView>(R.id.iconView)
        iconView.loadImageWithDimensions(item.iconUrl) { width, height, bitmap ->
            iconView.setImageBitmap(bitmap)
            val lp = iconView.layoutParams as ConstraintLayout.LayoutParams
            // Float division keeps the ratio exact: a view measured 300 px wide showing a 600×400
            // bitmap gets 300 / 600 × 400 = 200 px height.
            lp.height = (iconView.measuredWidth.toFloat() / width * height).toInt()
            // Reassigning the layout params is what makes the view apply the new height.
            iconView.layoutParams = lp
        }
    }

}
