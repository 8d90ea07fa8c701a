/*
 * Binds BackgroundMusic rows with a title, a duration text, a play-state icon taken from playing
 * and a selection icon taken from isSelect. Taps on the two icons go to the child-click listener.
 * A changed flag shows only when that row is rebound.
 */
package com.jaltevel.zhiying.adapter.tools

import app.date.DateUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StitchingMusicAdapter : BaseQuickAdapter<BackgroundMusic, BaseViewHolder>(R.layout.u3) {
    init {
        addChildClickViewIds(R.id.C3, R.id.W3)
    }

    override fun convert(helper: BaseViewHolder, item: BackgroundMusic) {
        helper.setText(R.id.ia, item.title.toString())
        // The duration is formatted from the constant 6, so every row shows the same text.
        helper.setText(R.id.ha, DateUtils.formatDuration(6))
        if (item.playing) {
            helper.setImageResource(R.id.C3, R.drawable.o1)
        } else {
            helper.setImageResource(R.id.C3, R.drawable.n1)
        }
        helper.setImageResource(
            R.id.W3,
            (if (item.isSelect) R.drawable.p1 else R.drawable.m1)
        )
    }
}
