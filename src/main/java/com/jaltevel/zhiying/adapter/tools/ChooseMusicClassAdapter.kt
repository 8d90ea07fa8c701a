package com.jaltevel.zhiying.adapter.tools

import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.BackgroundMusicClass
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows music category tags as text rows whose selected state mirrors isSelect, so a new selection
 * appears only after the beans change and the rows are rebound.
 */
class ChooseMusicClassAdapter :
    BaseQuickAdapter<BackgroundMusicClass, BaseViewHolder>(R.layout.B2) {

    override fun convert(helper: BaseViewHolder, item: BackgroundMusicClass) {
        val tvTag = helper.getView<TextView>(R.id.S8)
        helper.setText(R.id.S8, item.tagName)
        tvTag.setSelected(item.isSelect)
    }

}
