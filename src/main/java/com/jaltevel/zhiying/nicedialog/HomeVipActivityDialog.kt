/*
 * Shows a promotion dialog whose image path comes from fragment arguments set by newInstance.
 * Tapping the image opens the VIP purchase screen and dismisses the dialog, while tapping the
 * close icon only dismisses it.
 */
package com.jaltevel.zhiying.nicedialog

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.date.setDebouncedClickListener
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import org.libpag.PAGView

class HomeVipActivityDialog() : BaseNiceDialog() {

    companion object {
        // 新建实例函数，接收参数
        fun newInstance(activityImgPath: String) = HomeVipActivityDialog().apply {
            arguments = bundleOf(
                "activityImgPath" to activityImgPath
            )
        }
    }

    // 从 arguments 中获取 activityImgPath 的值
    private val imagePath: String by lazy {
        // Resolved once on first access, falling back to an empty string when the argument is
        // absent.
        arguments?.getString("activityImgPath") ?: ""
    }

    private val activityImagePath: String
        get() = imagePath

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_vip_activity
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val ivCLose = holder?.getView<ImageView>(R.id.iv_close)
        ivCLose?.let {
            it.setDebouncedClickListener {
                //这里写自己的点击回调内容
                onCloseClick(it)
            }

        }

        // 活动图片
        val ivActivity = holder?.getView<ImageView>(R.id.iv_activity)
        // pagView
        val mPageView = holder?.getView<PAGView>(R.id.pag_view)
        ivActivity?.let {
            it.loadImage(activityImagePath)
        }

        // 点击图片，跳转到会员的页面
        ivActivity?.let {
            it.setDebouncedClickListener {
                //这里写自己的点击回调内容
                onOpenVipClick(it)
            }

        }
    }

    fun onOpenVipClick(it: View?) {
        // Starts BuyVipScoreV2Act with false and a source label before closing this dialog.
        BuyVipScoreV2Act.startActivity(context,false,"首页-活动弹窗")
        dismiss()
    }

    fun onCloseClick(it: View?) {
        dismiss()
    }
}
