/*
 * Binds DubVoiceItem entries to item_voice rows: a rounded avatar from icoUrl, the name and the
 * sound tag. One ImageView, ico_select, shows both states: it is shown only for the selected item,
 * and its drawable changes between playing and idle images.
 */
package com.jaltevel.zhiying.act.tools.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.loadRoundedImage

class VoiceAdapter : BaseQuickAdapter<DubVoiceItem, BaseViewHolder>(R.layout.item_voice) {
    override fun convert(holder: BaseViewHolder, item: DubVoiceItem) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val icoSelect = holder.getView<ImageView>(R.id.ico_select)
        val textName = holder.getView<TextView>(R.id.text_name)
        val textContent = holder.getView<TextView>(R.id.text_content)

        ivHead.loadRoundedImage(item.icoUrl, true)
        // Unselected rows hide the icon, so the playing image is only seen on the selected row.
        icoSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // If name or soundTag is null, toString() shows the literal text "null".
        textName.text = item.name.toString()
        textContent.text = item.soundTag.toString()
        if (item.isPlaying) {
            icoSelect.setImageResource(R.drawable.ic_voice_playing)
        } else {
            icoSelect.setImageResource(R.drawable.ic_voice_idle)
        }
    }
}
