/*
 * Base screen for tools that work on one picked photo. It reads the needVip and dictLabel extras,
 * sets up the status bar and title, asks for image-read permission and opens a single-image
 * gallery picker, storing the chosen path and mime type for subclasses. Subclasses supply their
 * views as getters over their binding, then call hasImage and process from their own buttons.
 * process keeps the shared order: VIP gate, loading, request, outcome handling, then dismissing
 * the loading. start is the common launcher that writes the two extras this class reads.
 */
package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.view.TitleView
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch

/**
 * 选一张照片再处理的工具页（图片修复、黑白上色、智能抠图）共用：入参、标题栏、选图、会员与积分判断
 */
abstract class PickImageAct<VB : ViewBinding> : BaseViewBindingAct<VB>() {

    protected val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    protected val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    //图片
    protected var imagePath: String = ""
    /**
     * Both stay empty until a pick succeeds; mimeType is stored in lowercase.
     */
    protected var mimeType: String = ""

    protected abstract val statusView: View
    protected abstract val titleView: TitleView
    // 显示所选图片的控件；点击选图的控件，默认即是它
    protected abstract val imageView: ImageView
    /**
     * Override this to open the picker from a different view.
     */
    protected open val chooseView: View get() = imageView

    companion object {
        fun start(context: Context, act: Class<*>, needVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, act)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the abstract views, which are read through the subclass
        // binding, are only touched here and later.
        ImmersionBar.with(this)
            .statusBarView(statusView)
            .statusBarDarkFont(false)
            .init()
        titleView.setTitle(dictLabel)
        // 返回
        titleView.setOnBackListener { onBackPressed() }

        // 选择图片
        chooseView.setDebouncedClickListener {
            // Android 13 (TIRAMISU) and later use the media-image permission; older versions use
            // the external-storage read permission.
            val imageOperatePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            XXPermissions.with(this)
                .permission(imageOperatePermission).request { _, allGranted ->
                    if (allGranted) {
                        // Reached only when every permission was granted; a refusal opens nothing
                        // and shows no message.
                        openGalleryPicker()
                    }
                }
        }
    }

    /** 已选照片并显示后 */
    protected open fun onImagePicked() {}

    /** 未选照片时提示 */
    protected fun hasImage(): Boolean {
        // Shows the prompt as a side effect, so callers just return on false.
        if (imagePath.isBlank()) showShort("请选择照片")
        return imagePath.isNotBlank()
    }

    /**
     * 处理照片：配置需要会员而用户非会员时引导开通会员；成功交 onSuccess，积分不足引导充值
     */
    protected fun process(from: String, request: suspend () -> HttpRes<String>?, onSuccess: (String) -> Unit) {
        // Checked before anything is launched; the from label reaches both the purchase screen and
        // the analytics event.
        if (needVip && !SPUtil.isVip()) {
            BuyVipDialog {
                BuyVipScoreV2Act.startActivity(this, from = from)
            }.show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to from))
            return
        }
        lifecycleScope.launch {
            showLoading("处理中...", false)
            val res = request()
            if (res?.isSuccess == true) {
                // Null success data is handed on as an empty string.
                onSuccess(res.data ?: "")
            } else if (res?.code == 402) {
                // 积分不足，跳转积分充值
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@PickImageAct, true, "${from}_积分不足")
                }.show(supportFragmentManager)
            } else {
                showShort(res?.msg ?: "图片处理失败，请稍候重试")
            }
            // Dismissed only after the outcome is handled, so onSuccess runs while the loading is
            // still showing.
            dismissLoading()
        }
    }

    private fun openGalleryPicker() {
        PictureSelector.create(this).openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val localMedia = result[0]
                        // A path that cannot be resolved becomes empty, which hasImage later
                        // reports as no photo.
                        imagePath = getLocalMediaPath(localMedia) ?: ""
                        // Media without a mime type counts as image/jpeg.
                        mimeType = (localMedia.mimeType ?: "image/jpeg").lowercase()
                        imageView.loadImage(imagePath)
                        onImagePicked()
                    }
                }

                override fun onCancel() {}
            })
    }
}
