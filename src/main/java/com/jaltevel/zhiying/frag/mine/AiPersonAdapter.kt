/*
 * Binds each digital-person record to the gallery cell. The cell shows a frame taken from the
 * record's video, a title based on its type, and its creation time.
 */
package com.jaltevel.zhiying.frag.mine

import android.widget.ImageView
import app.image.loadVideoFrame
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiPersonRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class AiPersonAdapter :
    BaseQuickAdapter<AiPersonRecordBean, BaseViewHolder>(R.layout.item_grid_gallery_record),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: AiPersonRecordBean) {
        val imageView = helper.getView<ImageView>(R.id.img_horizontal)
        if (item.videoUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.dst49)
        } else {
            imageView.loadVideoFrame(item.videoUrl)
        }
        // Types 1 and 2 get their own labels, and every other type value gets the third label.
        var title = when (item.type) {
            1 -> "数字人"
            2 -> "图片唱歌"
            else -> "AI对口型"
        }
        // The record text is appended after a separator only when it is present, so an empty text
        // leaves just the type label.
        if (!item.text.isNullOrEmpty()) title += " | ${item.text}"
        helper.setText(R.id.tv_subtitle, title)
            .setText(R.id.tv_time, item.createTime)
    }
}
