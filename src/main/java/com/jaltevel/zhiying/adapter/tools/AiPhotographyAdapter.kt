/*
 * Shows each AI photography item as a single image, loaded from aiCover through
 * loadTransformedImage; the row has no text and registers no child clicks.
 */
package com.jaltevel.zhiying.adapter.tools

import android.widget.ImageView
import app.image.loadTransformedImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiPhotographyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiPhotographyAdapter :
    BaseQuickAdapter<AiPhotographyBean, BaseViewHolder>(R.layout.q2) {

    override fun convert(helper: BaseViewHolder, item: AiPhotographyBean) {
        val iv = helper.getView<ImageView>(R.id.w3)
        iv.loadTransformedImage(item.aiCover)
    }
}
