/*
 * Binds each top-tool cell by loading the item's listClass string as the icon image.
 */
package com.jaltevel.zhiying.adapter.home

import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopToolAdapter: BaseQuickAdapter<ConfigListItem, BaseViewHolder>(R.layout.item_top_tool) {
    override fun convert(helper: BaseViewHolder, item: ConfigListItem) {
        helper.getView<ImageView>(R.id.iconView).loadImage(item.listClass)
    }

}
