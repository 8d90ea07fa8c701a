/*
 * Binds each image-dance record to the gallery cell. The cell shows a frame from the result video,
 * the dance template name and the creation time.
 */
package com.jaltevel.zhiying.frag.mine

import android.widget.ImageView
import app.image.loadVideoFrame
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImgDanceRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ImageDanceAdapter :
    BaseQuickAdapter<ImgDanceRecordBean, BaseViewHolder>(R.layout.item_grid_gallery_record),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ImgDanceRecordBean) {
        val imageView = helper.getView<ImageView>(R.id.img_horizontal)
        // Falling back to dst49 when there is no result URL keeps a recycled cell from showing an
        // older row's frame.
        if (item.taskResultUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.dst49)
        } else {
            imageView.loadVideoFrame(item.taskResultUrl ?: "")
        }
        helper.setText(R.id.tv_subtitle, "图片跳舞 | ${item.danceTempName}")
            .setText(R.id.tv_time, item.createTime)
    }
}
