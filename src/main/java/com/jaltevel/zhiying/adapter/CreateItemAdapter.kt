/*
 * Binds AssistItemBean cards: a cover image, the title, the description, a usage count and a
 * per-use points cost read from the ai_chat config key.
 */
package com.jaltevel.zhiying.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AssistItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import config.AppConfig

class CreateItemAdapter : BaseQuickAdapter<AssistItemBean, BaseViewHolder>(R.layout.item_create_item) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AssistItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvUsers = holder.getView<TextView>(R.id.tv_use_users)
        val tvIntegral = holder.getView<TextView>(R.id.tv_integral)
        ivCover.loadImage(item.iconUrl)
        // toString makes a null title or description show as "null".
        tvTitle.setText(item.title.toString())
        tvDesc.setText(item.description.toString())
        // A null useNum is shown as 0.
        tvUsers.setText(context.getString(R.string.create_use_num, item.useNum ?: 0))
        // 获取积分配置
        val integral = AppConfig.getInt("ai_chat", 1)
        // A zero or negative cost hides the label, and the else branch shows it again, so recycled
        // rows stay correct.
        if (integral <= 0) {
            tvIntegral.setVisibility(View.GONE)
        } else {
            tvIntegral.setText("每次使用积分-" + Math.max(integral, 1))
            tvIntegral.setVisibility(View.VISIBLE)
        }
    }
}
