/*
 * Binds each dubbing record to the gallery cell layout with a fixed image, the creation time and
 * the record text. This adapter loads no remote image.
 */
package com.jaltevel.zhiying.frag.mine

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AudioRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class AudioRecordAdapter : BaseQuickAdapter<AudioRecordBean, BaseViewHolder>(R.layout.item_grid_gallery_record), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AudioRecordBean) {
        val imageView = holder.getView<ImageView>(R.id.img_horizontal)
        // The image is reset on every bind because the record has no picture, which also clears
        // whatever a recycled cell showed before.
        imageView.setImageResource(R.drawable.dst49)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_subtitle)
        tvTime.text = item.createTime
        tvTitle.text = "AI配音 | ${item.text}"
    }
}
