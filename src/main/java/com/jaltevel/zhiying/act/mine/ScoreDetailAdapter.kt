/*
 * Binds each ScoreInfo to a p3 row, putting businessDesc, integral and createTime into Ja, Ia and
 * gb. LoadMoreModule lets the list load further pages.
 */
package com.jaltevel.zhiying.act.mine

import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ScoreInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ScoreDetailAdapter : BaseQuickAdapter<ScoreInfo, BaseViewHolder>(R.layout.p3), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ScoreInfo) {
        holder.setText(R.id.Ja, item.businessDesc)
            .setText(R.id.Ia, item.integral)
            .setText(R.id.gb, item.createTime)
    }
}
