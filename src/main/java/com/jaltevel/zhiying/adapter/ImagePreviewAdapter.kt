/*
 * Shows each string as an image source in iv_image through the loadImage extension, with a single
 * layout and no clicks handled.
 */
package com.jaltevel.zhiying.adapter

import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImagePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_preview) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_image).loadImage(item)
    }
}
