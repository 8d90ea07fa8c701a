/*
 * Fills each chat option row with its label, selection state and an optional icon.
 */
package com.jaltevel.zhiying.adapter.home

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatOptionAdapter: BaseQuickAdapter<ConfigListItem, BaseViewHolder>(R.layout.item_chat_option) {
    override fun convert(helper: BaseViewHolder, item: ConfigListItem) {
        // The row's selected flag mirrors the item's flag on every bind, so a recycled row does
        // not keep another item's state.
        helper.getView<View>(R.id.itemRoot).isSelected=item.isSelected
        helper.setText(R.id.labelView,item.dictLabel)
        val listIcon=helper.getView<ImageView>(R.id.listIcon)
        // Both branches set visibility explicitly because holders are reused; an item without an
        // icon must hide an icon left by a previous item.
        if (item.listClass.isNullOrEmpty()){
            listIcon.isVisible=false
        }else{
            listIcon.isVisible=true
            listIcon.loadImage(item.listClass)
        }
    }
}
