/*
 * Binds config items into rows showing a dict label and a list class, and highlights the single
 * row whose layout position matches selectedPosition.
 */
package com.jaltevel.zhiying.frag.tools

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoModelAdapter : BaseQuickAdapter<ConfigListItem, BaseViewHolder>(R.layout.item_video_model) {

    /**
     * Starts at 0, so the first row is selected at first. Each assignment redraws every row, so
     * both the old and the new selection rebind.
     */
    var selectedPosition = 0
        get() = field
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(helper: BaseViewHolder, item: ConfigListItem) {
        helper.getView<TextView>(R.id.tv_dict_label).text = item.dictLabel
        helper.getView<TextView>(R.id.tv_list_class).text = item.listClass
        // The selection is compared by layout position, not by item identity.
        helper.getView<ConstraintLayout>(R.id.cl_item).isSelected = helper.layoutPosition == selectedPosition
    }
}
