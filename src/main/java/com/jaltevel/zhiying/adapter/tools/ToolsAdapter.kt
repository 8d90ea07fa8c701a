/*
 * Binds each HomeToolBean into a row of layout z3, with a label, an icon chosen from ivFuncDesc,
 * and a preview loaded from listClass whose measured size is written back onto the bean.
 */
package com.jaltevel.zhiying.adapter.tools

import android.widget.ImageView
import app.date.parseIntOrZero
import app.image.loadImage
import app.image.loadImageWithDimensions
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.HomeToolBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ToolsAdapter : BaseQuickAdapter<HomeToolBean, BaseViewHolder>(R.layout.z3) {

    override fun convert(holder: BaseViewHolder, item: HomeToolBean) {
        holder.setText(R.id.mb, item.dictLabel)

        val icon = holder.getView<ImageView>(R.id.q3)
        // A value above zero goes to the integer overload, so "12" loads 12, while "abc" parses to
        // 0 and goes to the string overload with the raw text.
        val desc = item.ivFuncDesc.parseIntOrZero()

        if (desc > 0) {
            icon.loadImage(desc)
        } else {
            icon.loadImage(item.ivFuncDesc)
        }

        val preview = holder.getView<ImageView>(R.id.f4)

        preview.loadImageWithDimensions(
            item.listClass
        ) { width, height, bitmap ->
            item.width = width
            item.height = height
            preview.setImageBitmap(bitmap)
        }
    }
}
