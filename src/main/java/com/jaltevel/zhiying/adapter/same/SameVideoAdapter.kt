/*
 * Binds same-style video entries to list rows: a cover image with a placeholder, a tag line, a
 * formatted collect count, and a collect icon whose selected state follows isCollect.
 * LoadMoreModule gives the list load-more support. Taps on the child view registered in init reach
 * the adapter's child click listener rather than the row click.
 */
package com.jaltevel.zhiying.adapter.same

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.date.formatCount
import app.image.loadImageWithPlaceholder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.SameItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 同款视频列表适配器
 */
class SameVideoAdapter :
    BaseQuickAdapter<SameItemBean, BaseViewHolder>(R.layout.o3),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.xc)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SameItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.L3)
        val ivCollect = holder.getView<ImageView>(R.id.c3)
        val tvTag = holder.getView<TextView>(R.id.Y8)
        val tvCollect = holder.getView<TextView>(R.id.V8)
        ivCover.loadImageWithPlaceholder(item.exampleUrl,R.mipmap.I)
        // Example: typeName "Dance" and sameKeyword "Summer" show as "Dance  |  Summer", with two
        // spaces on each side of the bar.
        tvTag.setText(item.typeName + "  |  " + item.sameKeyword)
        tvCollect.setText(item.collectNum.formatCount())
        ivCollect.setSelected(item.isCollect)
    }
}
