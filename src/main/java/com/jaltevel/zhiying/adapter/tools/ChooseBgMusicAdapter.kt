package com.jaltevel.zhiying.adapter.tools

import app.date.DateUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Lists background music tracks with a title, a duration label and an icon that depends on the
 * playing flag. The icon view is registered for child clicks, so the host receives taps on it
 * separately from taps on the row.
 */
class ChooseBgMusicAdapter :
    BaseQuickAdapter<BackgroundMusic, BaseViewHolder>(R.layout.A2) {

    init {
        addChildClickViewIds(R.id.C3)
    }

    override fun convert(helper: BaseViewHolder, item: BackgroundMusic) {
        helper.setText(R.id.ia, item.title.toString())
        helper.setText(R.id.ha, DateUtils.formatDuration(6))
        // Both branches set a drawable on every bind, so a recycled row never keeps the icon of
        // the track it showed before.
        if (item.playing) {
            helper.setImageResource(R.id.C3, R.drawable.o1)
        } else {
            helper.setImageResource(R.id.C3, R.drawable.n1)
        }

    }

}
