package com.jaltevel.zhiying.adapter.tools

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loadRoundedImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows dubbing voices as rows with a rounded avatar, a name, a sound tag and a selection mark
 * that is visible only for the selected item. Selection lives on the bean, so the mark changes
 * only when the host updates isSelected and the row is rebound.
 */
class DubVoiceAdapter  :
    BaseQuickAdapter<DubVoiceItem, BaseViewHolder>(R.layout.J2) {

    override fun convert(holder: BaseViewHolder, item: DubVoiceItem) {
        val ivHead = holder.getView<ImageView>(R.id.p4)
        val ivSelect = holder.getView<ImageView>(R.id.W3)
        val tvName = holder.getView<TextView>(R.id.Ob)
        val tvTag = holder.getView<TextView>(R.id.Nb)

        ivHead.loadRoundedImage(item.icoUrl,true)
        // GONE, not INVISIBLE, so an unselected row leaves no space for the mark.
        ivSelect.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
        tvName.setText(item.name.toString())
        tvTag.setText(item.soundTag.toString())
    }

}
