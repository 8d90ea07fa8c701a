/*
 * Binds each image-style record to the shared gallery cell layout. The cell is labelled with the
 * record's style and creation time, and shows one image source picked per row.
 */
package com.jaltevel.zhiying.frag.mine

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImageStyleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class AIPhotographyAdapter :
    BaseQuickAdapter<ImageStyleRecord, BaseViewHolder>(R.layout.item_grid_gallery_record), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ImageStyleRecord) {
        val imageView = helper.getView<ImageView>(R.id.img_horizontal)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvSubtitle = helper.getView<TextView>(R.id.tv_subtitle)
        tvTime.text = item.createTime
        tvSubtitle.text = "AI写真 | ${item.style}"
        // resultUrl wins; savePath is used only when resultUrl is null or empty, and dst49 only
        // when both are. For example, an empty resultUrl with a non-empty savePath loads the
        // savePath.
        if (item.resultUrl.isNullOrEmpty() && item.savePath.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.dst49)
        } else if (item.resultUrl.isNullOrEmpty()){
            imageView.loadImage(item.savePath)
        } else {
            imageView.loadImage(item.resultUrl)
        }
    }
}
