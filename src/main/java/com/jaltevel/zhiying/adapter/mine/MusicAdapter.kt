/*
 * Binds each background music entry to a title row and mirrors the item's selection flag onto the
 * title view's selected state, which is set again on every bind of a recycled row.
 */
package com.jaltevel.zhiying.adapter.mine

import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MusicAdapter : BaseQuickAdapter<BackgroundMusic, BaseViewHolder>(R.layout.item_music) {
    override fun convert(helper: BaseViewHolder, item: BackgroundMusic) {
        val title: TextView = helper.getView(R.id.title)
        helper.setText(R.id.title, item.title)

        title.isSelected = item.isSelect
    }
}
