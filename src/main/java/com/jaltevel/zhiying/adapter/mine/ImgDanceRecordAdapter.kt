/*
 * Binds each dance record to a row with its creation time, using the dance template name as the
 * content text; no other field of the record is read.
 */
package com.jaltevel.zhiying.adapter.mine

import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImgDanceRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImgDanceRecordAdapter :
    BaseQuickAdapter<ImgDanceRecordBean, BaseViewHolder>(R.layout.item_img_dance_record) {
    override fun convert(holder: BaseViewHolder, item: ImgDanceRecordBean) {
        val itemContentTxtView: TextView = holder.getView(R.id.content)
        val itemCreateTimeTxtView: TextView = holder.getView(R.id.createTime)

        itemCreateTimeTxtView.text = item.createTime
        itemContentTxtView.text = item.danceTempName
    }

}
