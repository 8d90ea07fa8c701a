/*
 * Binds each AiImageRepairBean to an effect card showing an image, a title and a description.
 * Items with a non-blank gifUrl load the remote image, and the image view is resized to the width
 * and height handed to the callback and pinned between the container's start and end. All other
 * items show the local resId drawable instead.
 */
package com.jaltevel.zhiying.frag.home

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadImage
import app.image.loadImageWithDimensions
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class SpecialEffectsAdapter : BaseQuickAdapter<AiImageRepairBean, BaseViewHolder>(R.layout.item_special_effects) {
    override fun convert(holder: BaseViewHolder, imageModel: AiImageRepairBean) {
        val imageLeft = holder.getView<RoundedImageView>(R.id.iv_image)
        val title = holder.getView<TextView>(R.id.tv_title)
        val describe = holder.getView<TextView>(R.id.tv_describe)

        val gifUrl = imageModel.gifUrl
        // The GIF path needs a non-null gifUrl that also passes the isBlank check; otherwise the
        // static resId is used.
        if (gifUrl != null && !gifUrl.isBlank()) {
            imageLeft.loadImageWithDimensions(
                imageModel.gifUrl ?: ""
            ) { width, height, resource ->
                // 设置布局参数
                val layoutParams = imageLeft.layoutParams as ConstraintLayout.LayoutParams
                // The size comes from the loaded resource, so each card's image box follows its
                // own image rather than the layout's fixed dimensions.
                layoutParams.width = width
                layoutParams.height = height
                // 设置约束，确保居中
                layoutParams.endToEnd = R.id.cl_container
                layoutParams.startToStart = R.id.cl_container
                imageLeft.layoutParams = layoutParams
                imageLeft.loadImage(resource)
            }
        } else {
            imageLeft.setImageResource(imageModel.resId ?: 0)
        }
        // Kotlin's toString on a null title or desc produces the text "null", not an empty string.
        title.text = imageModel.title.toString()
        describe.text = imageModel.desc.toString()
    }
}
