/*
 * Shows each HomeChatBean in an item_chat_empty row by copying its description into
 * tv_chat_description; nothing else is bound and no clicks are handled.
 */
package com.jaltevel.zhiying.adapter

import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.HomeChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatEmptyAdapter : BaseQuickAdapter<HomeChatBean, BaseViewHolder>(R.layout.item_chat_empty) {
    override fun convert(hold: BaseViewHolder, item: HomeChatBean) {

        hold.setText(R.id.tv_chat_description, item.description)
    }
}
