/*
 * Binds video-creation cards: loads a cover frame from the image or video source, sizes it to the
 * parent's width, and picks a title and subtitle depending on whether the item has an image URL.
 */
package com.jaltevel.zhiying.adapter.home

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadVideoBitmapWithCallback
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CreateVideoItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoCreateAdapter : BaseQuickAdapter<CreateVideoItemBean, BaseViewHolder>(R.layout.item_video_create) {
    override fun convert(helper: BaseViewHolder, item: CreateVideoItemBean) {
        val coverLayout = helper.getView<ImageView>(R.id.coverView)
        // The image URL takes priority over the source URL; if both are null, an empty string is
        // passed.
        coverLayout.loadVideoBitmapWithCallback(item.imgUrl ?: item.sourceUrl ?: "") {
            val layoutParams = coverLayout.layoutParams as ConstraintLayout.LayoutParams
            val parent = coverLayout.parent as ViewGroup
            val width = parent.measuredWidth
            layoutParams.width = width
            // Multiplying before dividing keeps integer precision: a 360 px wide parent with a
            // 1080×1920 frame gives 360 × 1920 / 1080 = 640 px.
            layoutParams.height = width * it.height / it.width
            coverLayout.layoutParams = layoutParams
            coverLayout.setImageBitmap(it)
        }
        // An empty or null imgUrl selects the first caption and any other value selects the
        // second; the subtitle below follows the same rule.
        helper.setText(R.id.titleView, if (item.imgUrl.isNullOrEmpty()) "文生视频" else  "图生视频")
        // A non-null sameKeyword always wins; the default caption is used only when it is null.
        helper.setText(R.id.subtitleView, item.sameKeyword ?: if (item.imgUrl.isNullOrEmpty()) "输入文字一键Ai生成视频" else "上传图片一键生Ai成视频")
    }
}
