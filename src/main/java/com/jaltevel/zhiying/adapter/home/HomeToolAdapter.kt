/*
 * Binds a tool card: a rounded icon from listClass, a secondary function icon, and the label text.
 */
package com.jaltevel.zhiying.adapter.home

import android.widget.ImageView
import android.widget.TextView
import app.date.parseIntOrZero
import app.image.loadImage
import app.image.loadImageWithTransform
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeToolAdapter: BaseQuickAdapter<ConfigListItem, BaseViewHolder>(R.layout.item_home_tool) {
    override fun convert(helper: BaseViewHolder, item: ConfigListItem) {
        val toolIcon=helper.getView<ImageView>(R.id.toolIcon)
        val funcIcon=helper.getView<ImageView>(R.id.funcIcon)
        val toolLabel=helper.getView<TextView>(R.id.toolLabel)
        // The corner radius is 8 dp, converted to pixels for the current screen density.
        toolIcon.loadImageWithTransform(item.listClass, SizeUtils.dp2px(8f))
        // If ivFuncDesc parses to a positive number, that Int is passed to loadImage; otherwise
        // the original string is passed. For example, "12" gives 12, while "abc" or "-3" is passed
        // on as the text itself.
        funcIcon.loadImage(item.ivFuncDesc.parseIntOrZero().run{
            if (this>0)this else{
                item.ivFuncDesc
            }
        })
        toolLabel.text=item.dictLabel
    }

}
