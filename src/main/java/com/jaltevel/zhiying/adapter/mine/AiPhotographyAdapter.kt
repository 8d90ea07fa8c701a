/*
 * Binds one AI photography record per row: creation time, style text, a status label with or
 * without a trailing arrow, and a preview image. The preview source is picked in priority order:
 * result URL first, then local path, then a placeholder drawable.
 */
package com.jaltevel.zhiying.adapter.mine

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ImageStyleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiPhotographyAdapter :
    BaseQuickAdapter<ImageStyleRecord, BaseViewHolder>(R.layout.item_ai_photography) {
    override fun convert(helper: BaseViewHolder, item: ImageStyleRecord) {
        helper.setText(R.id.createTime, item.createTime)
            .setText(R.id.content, item.style)

        val resultStatus: TextView = helper.getView(R.id.resultStatus)
        if (item.resultUrl.isNullOrBlank()) {
            resultStatus.text = "查看结果"
            //单独设置某一方向的图标
            val icon: Drawable? = ContextCompat.getDrawable(
                context, R.drawable.ic_arrow_right
            )
            // Intrinsic bounds size the arrow to its own dimensions; the else branch clears the
            // drawables so a recycled row does not keep a stale arrow.
            resultStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        } else {
            resultStatus.text = "已完成"
            resultStatus.setCompoundDrawables(null, null, null, null)
        }

        // Example: an empty resultUrl with a non-empty localPath shows the local file; with both
        // empty, the placeholder is shown.
        val preview: ImageView = helper.getView(R.id.preview)
        if (!item.resultUrl.isNullOrEmpty()) {
            //展示生成结果
            preview.loadImage(item.resultUrl ?: "")
        }else if(!item.localPath.isNullOrEmpty()){
            preview.loadImage(item.localPath ?: "")
        }else{
            //使用占位图
            preview.loadImage(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }
}
