/*
 * Binds music categories to rows with the tag name as title and a selection mark that is visible
 * only for the selected item.
 */
package com.jaltevel.zhiying.adapter.mine

import android.view.View
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.BackgroundMusicClass
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MusicClassAdapter : BaseQuickAdapter<BackgroundMusicClass, BaseViewHolder>(R.layout.item_music_class) {
    override fun convert(helper: BaseViewHolder, item: BackgroundMusicClass) {
        val title: TextView = helper.getView(R.id.title)
        val selectedMark: View = helper.getView(R.id.selectedMark)
        helper.setText(R.id.title, item.tagName)

        if (item.isSelect) {
            selectedMark.visibility = View.VISIBLE
            title.isSelected = true
        } else {
            // INVISIBLE keeps the mark's space in the layout, so the row does not shift; both
            // branches are needed because rows are recycled.
            selectedMark.visibility = View.INVISIBLE
            title.isSelected = false
        }
    }
}
