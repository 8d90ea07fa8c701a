/*
 * Binds each generated-video record to the gallery cell. The cell shows a frame from the video
 * URL, a subtitle built from the record's type and text, and its creation time.
 */
package com.jaltevel.zhiying.frag.mine

import android.widget.ImageView
import app.image.loadVideoFrame
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.GenerateVideoItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class VideoRecordAdapter : BaseQuickAdapter<GenerateVideoItem, BaseViewHolder>(R.layout.item_grid_gallery_record), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GenerateVideoItem) {
        val imageView = helper.getView<ImageView>(R.id.img_horizontal)
        if (item.url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.dst49)
        } else {
            imageView.loadVideoFrame(item.url)
        }
        //1 文生视频，2 图生视频，3 ai特效
        var subtitle = when (item.type) {
            1 -> "文生视频"
            2 -> "图生视频"
            3 -> "AI特效"
            else -> ""
        }
        if (!item.text.isNullOrEmpty()) subtitle += " | ${item.text}"
        helper.setText(R.id.tv_subtitle, subtitle)
            .setText(R.id.tv_time, item.createTime)
    }
}
