/*
 * Fills repair-tool rows with an icon, title and description. An item with a usable gifUrl plays a
 * PAG animation, and any other item shows a bundled drawable.
 */
package com.jaltevel.zhiying.adapter.tools

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.image.loadPagAnimation
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.libpag.PAGView

class AiImageRepairAdapter :
    BaseQuickAdapter<AiImageRepairBean, BaseViewHolder>(R.layout.m2) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: AiImageRepairBean) {
        val img = helper.getView<ImageView>(R.id.s3)
        val iv = helper.getView<PAGView>(R.id.u5)
        val tvTitle = helper.getView<TextView>(R.id.K9)
        val tvDesc = helper.getView<TextView>(R.id.I9)
        // isNullOrBlank sends a whitespace-only URL to the drawable branch as well.
        if (!item.gifUrl.isNullOrBlank()) {
            // Both the PAGView and the ImageView are passed, so loadPagAnimation decides which of
            // the two ends up showing the result.
            loadPagAnimation(item.gifUrl.orEmpty(), iv, img)
        } else {
            img.setImageResource(item.resId ?: 0)
        }
        tvTitle.setText(item.title.toString())
        tvDesc.setText(item.desc.toString())
    }
}
