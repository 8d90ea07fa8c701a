/*
 * Shows RemoveWatermarkResult images in two columns. Each cell's size is set from the loaded
 * bitmap so the image keeps its aspect ratio. The W3 view is visible only for selected items, and
 * a Boolean payload updates just that view.
 */
package com.jaltevel.zhiying.adapter.tools

import android.view.View
import android.widget.ImageView
import app.image.loadImageWithDimensions
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.RemoveWatermarkResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RemoveWatermarkResultAdapter :
    BaseQuickAdapter<RemoveWatermarkResult, BaseViewHolder>(R.layout.i3) {
    override fun convert(holder: BaseViewHolder, item: RemoveWatermarkResult) {
        val image: ImageView = holder.getView(R.id.e4)
        image.loadImageWithDimensions(item.imageUrl) { w, h, bitmap->
            val width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(37f))/2
            val params = image.layoutParams
            // The height keeps the bitmap's ratio: an 800x1200 bitmap in a 484px column gives
            // 1.5*484 = 726px.
            params.height = (h/w.toFloat()*width).toInt()
            params.width = width
            image.setLayoutParams(params)
            image.setImageBitmap(bitmap)
        }
        holder.getView<View>(R.id.W3).visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: RemoveWatermarkResult, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A non-empty payload's first element must be a Boolean, or the cast below throws.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            //刷新是否选中
            val selected = payloads[0] as Boolean
            // With a payload, only the marker's selection state changes, so the image is not loaded
            // again.
            holder.getView<ImageView>(R.id.W3).isSelected = selected
            holder.getView<View>(R.id.W3).visibility = if (selected) View.VISIBLE else View.GONE
        }
    }


}
