package com.jaltevel.zhiying.adapter.tools

import android.view.View
import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows image styles as a picture with a name and a selection mark. The picture comes from
 * styleUrl when one is present, otherwise from a bundled resource.
 */
class ImageStyleAdapter :
    BaseQuickAdapter<ImageStyleBean, BaseViewHolder>(R.layout.n2) {

    override fun convert(helper: BaseViewHolder, item: ImageStyleBean) {
        val iv = helper.getView<ImageView>(R.id.Y3)
        // A blank URL counts as missing, the same as null.
        if (!item.styleUrl.isNullOrBlank()) {
            iv.loadImage(item.styleUrl)
        } else {
            iv.setImageResource(item.resId?:0)
        }
        helper.setText(R.id.Xa, item.styleName  ?: "")
        // Comparing with == true treats a null isSelect as unselected.
        helper.getView<View>(R.id.dd).setVisibility(if (item.isSelect ==true) View.VISIBLE else View.GONE)
    }

}
