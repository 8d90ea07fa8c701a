/*
 * Binds each text-to-image record to a grid gallery cell. The cell shows the result image or the
 * fallback drawable dst49, along with the creation time and the prompt text. LoadMoreModule adds
 * the adapter's paged load-more support.
 */
package com.jaltevel.zhiying.frag.mine

import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.Text2ImageRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class AIDrawAdapter : BaseQuickAdapter<Text2ImageRecord, BaseViewHolder>(R.layout.item_grid_gallery_record),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: Text2ImageRecord) {
        val imageView = helper.getView<ImageView>(R.id.img_horizontal)
        // Both branches set the image, so a recycled cell never keeps the picture from the row it
        // showed before.
        if (item.resultImage.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.dst49)
        } else {
            imageView.loadImage(item.resultImage)
        }
        helper.setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_subtitle, "AI绘画 | ${item.imgText}")
    }
}
