/*
 * Binds AiClassInfo items to the item_hot_tool layout, showing one image per entry.
 */
package com.jaltevel.zhiying.frag.home

import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AiClassInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotToolAdapter :
    BaseQuickAdapter<AiClassInfo, BaseViewHolder>(layoutResId = R.layout.item_hot_tool) {
    override fun convert(
        helper: BaseViewHolder,
        item: AiClassInfo,
    ) {
        // Only listClass is bound, as the image source for iv_tool; no text is set.
        helper.getView<ImageView>(R.id.iv_tool).loadImage(item.listClass)
    }
}
