/*
 * Binds special-effect items into rows that show a cover image, a title and a selection marker. A
 * video tag appears only for items whose videoUrl is non-empty.
 */
package com.jaltevel.zhiying.frag.tools

import android.view.View
import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImageSpecialEffectsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImgSpecialEffectsAdapter : BaseQuickAdapter<ImageSpecialEffectsBean, BaseViewHolder>(R.layout.item_img_special_effects){
    init {
        // Registers the video tag for child clicks, so taps on it are reported to the adapter's
        // child click listener.
        addChildClickViewIds(R.id.video_tag)
    }

    override fun convert(holder: BaseViewHolder, item: ImageSpecialEffectsBean) {
        holder.getView<ImageView>(R.id.iv_cover)
            .loadImage(item.coverUrl)
        // A null title is shown as empty text.
        holder.setText(R.id.tv_title,item.title ?: "")
        holder.getView<View>(R.id.v_select).isSelected = item.isSelect
        // Only shown for effects that come with a video
        holder.getView<View>(R.id.video_tag).visibility = if (item.videoUrl.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
    }
}
