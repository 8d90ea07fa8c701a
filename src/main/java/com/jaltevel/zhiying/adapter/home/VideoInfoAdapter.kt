/*
 * Binds video category cards from AiClassInfo, replacing null fields with empty strings and
 * turning the dictValue code into a fixed subtitle.
 */
package com.jaltevel.zhiying.adapter.home

import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiClassInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoInfoAdapter : BaseQuickAdapter<AiClassInfo, BaseViewHolder>(R.layout.item_video_info) {
    override fun convert(helper: BaseViewHolder, item: AiClassInfo) {
        helper.getView<ImageView>(R.id.coverView).loadImage(item.listClass ?: "")
        helper.setText(R.id.titleView, item.dictLabel ?: "")
        helper.setText(R.id.subtitleView, item.dictValue?.let {
            // Only the three listed codes produce a subtitle; an unknown code or a null dictValue
            // leaves the subtitle empty.
            when (it) {
                "spzdm" -> "动漫视频活力四射创意无限"
                "wssp" -> "输入文字一键Ai生成视频"
                "tssp" -> "上传图片一键生Ai成视频"
                else -> ""
            }
        } ?: "")
    }
}
