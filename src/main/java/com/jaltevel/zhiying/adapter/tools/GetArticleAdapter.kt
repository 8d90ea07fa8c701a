/*
 * Lists article types as rows with a network icon, a title and a description. It has no selection
 * state and registers no child clicks, so taps arrive only through the row click listener.
 */
package com.jaltevel.zhiying.adapter.tools

import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.GetArticleTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GetArticleAdapter :
    BaseQuickAdapter<GetArticleTypeBean, BaseViewHolder>(R.layout.M2) {

    override fun convert(holder: BaseViewHolder, item: GetArticleTypeBean) {
        // 获取视图
        val ivIcon = holder.getView<ImageView>(R.id.v3)
        val tvTitle = holder.getView<TextView>(R.id.kb)
        val tvDescription = holder.getView<TextView>(R.id.h9)
        // 使用加载器显示网络图片
        ivIcon.loadImage(item.icon)
        // 设置文本
        tvTitle.setText(item.title ?: "")
        // Null text is replaced with an empty string, so a recycled row is cleared instead of
        // keeping the earlier item's text.
        tvDescription.setText(item.description ?: "")
    }
}
