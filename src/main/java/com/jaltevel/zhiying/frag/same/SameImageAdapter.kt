/*
 * Binds each SameItemBean to a grid cell that shows its image, a title made of typeName and
 * sameKeyword, a formatted collect count and a selected state that reflects isCollect.
 * LoadMoreModule gives the adapter paging support. The init block registers the collect view for
 * child clicks, so a host receives those clicks through its child click listener.
 */
package com.jaltevel.zhiying.frag.same

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.date.formatCount
import app.image.loadImageWithPlaceholder
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.SameItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SameImageAdapter :
    BaseQuickAdapter<SameItemBean, BaseViewHolder>(R.layout.l3),
    LoadMoreModule {

    init {
        // 为收藏点击注册子点击事件
        addChildClickViewIds(R.id.xc) // 收藏子控件ID
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SameItemBean) {
        val imageView = holder.getView<ImageView>(R.id.L3)
        val cbCollect = holder.getView<ImageView>(R.id.c3)
        val tvTitle = holder.getView<TextView>(R.id.Y8)
        val collectNum = holder.getView<TextView>(R.id.V8)

        imageView.loadImageWithPlaceholder(item.imgUrl, R.mipmap.I)
        // Kotlin string concatenation writes "null" for a null typeName or sameKeyword, for
        // example "null  |  keyword".
        tvTitle.text = item.typeName + "  |  " + item.sameKeyword
        collectNum.text = item.collectNum.formatCount()

        cbCollect.isSelected = item.isCollect
    }
}
