/*
 * Shows drawing-video templates as an image with a title and a function description. Null text
 * becomes an empty string, so a recycled row never keeps the previous item's text.
 */
package com.jaltevel.zhiying.adapter.tools

import android.widget.ImageView
import app.image.loadImage
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.DrawVideoTemplateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DrawVideoAdapter :
    BaseQuickAdapter<DrawVideoTemplateBean, BaseViewHolder>(R.layout.C3) {

    override fun convert(helper: BaseViewHolder, item: DrawVideoTemplateBean) {
        // 获取视图
        val imageView = helper.getView<ImageView>(R.id.j4)
        // 无图片地址时使用默认图片
        if (AppUtils.isAppDebug()) {
            // Only in debug builds, a null or empty imgUrl is overwritten on the bean itself with
            // a fixed sample image address, so later binds of the same item see that address too.
            if (item.imgUrl.isNullOrEmpty()) {
                item.imgUrl = "https://q8.itc.cn/q_70/images01/20240301/28b08560057540b0b675930200d1ab97.jpeg"
            }
        }
        // 加载图片
        imageView.loadImage(item.imgUrl)
        // 设置文本
        helper.setText(R.id.Bb, item.title ?: "")
            .setText(R.id.Y8, item.funDesc ?: "")
    }

}
