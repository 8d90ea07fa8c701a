/*
 * Binds video style records to rows with the style name, creation time and a preview whose loader
 * depends on where the video path points.
 */
package com.jaltevel.zhiying.adapter.mine

import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import app.image.loadVideoFrame
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.VideoStyleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoStyleRecordAdapter :
    BaseQuickAdapter<VideoStyleRecord, BaseViewHolder>(R.layout.item_video_style_record) {
    override fun convert(helper: BaseViewHolder, item: VideoStyleRecord) {
        val styleName = helper.getView<TextView>(R.id.content)
        val createTime = helper.getView<TextView>(R.id.createTime)
        val preview = helper.getView<ImageView>(R.id.preview)

        styleName.text = item.styleName
        createTime.text = item.createTime

        // Paths starting with "http" go to the image loader; anything else is passed to
        // loadVideoFrame, and a null path arrives there as an empty string.
        if (item.localVideoPath?.startsWith("http") == true) {
            preview.loadImage(item.localVideoPath ?: "")
        } else {
            preview.loadVideoFrame(item.localVideoPath ?: "")
        }
    }
}
