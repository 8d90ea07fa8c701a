/*
 * Binds ConfigListItem entries as rights rows: dictLabel becomes the title and listClass is used
 * as the icon image source.
 */
package com.jaltevel.zhiying.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScoreVipRightsAdapter : BaseQuickAdapter<ConfigListItem, BaseViewHolder>(R.layout.item_score_vip_rights) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ConfigListItem) {
        val tvTitle: TextView = holder.getView<TextView>(R.id.tv_right_title)
        val ivIcon: ImageView = holder.getView<ImageView>(R.id.iv_icon)
        // A null dictLabel shows as the text "null", because of toString.
        tvTitle.setText(item.dictLabel.toString())
        // listClass is handed to loadImage as the image source for the icon.
        ivIcon.loadImage(item.listClass)
    }
}
