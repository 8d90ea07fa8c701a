/*
 * Binds generated-video records to rows showing a one-character type label, the text and the
 * creation time.
 */
package com.jaltevel.zhiying.adapter.mine

import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.GenerateVideoItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GenerateVideoRecordAdapter :
    BaseQuickAdapter<GenerateVideoItem, BaseViewHolder>(R.layout.item_generate_video_record) {
    override fun convert(helper: BaseViewHolder, item: GenerateVideoItem) {
        val typeLabel = helper.getView<TextView>(R.id.typeLabel)
        val content = helper.getView<TextView>(R.id.content)
        val createTime = helper.getView<TextView>(R.id.createTime)

        // Type 1 shows "文"; every other value, including unknown ones, shows "图".
        typeLabel.text = if (item.type == 1) "文" else "图"
        content.text = item.text
        createTime.text = item.createTime
    }
}
