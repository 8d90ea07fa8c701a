package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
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
import com.jaltevel.zhiying.databinding.ActivityBlackWhiteColorBinding
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch

/**
 * 黑白照片上色 Act
 */
class BlackWhiteColorActivity : BaseViewBindingAct<ActivityBlackWhiteColorBinding>() {

    private val imageRepairViewModel by viewModels<ImageRepairViewModel>()

    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    //图片
    private var imagePath: String = ""
    private var mimeType: String = ""

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, BlackWhiteColorActivity::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        event()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityBlackWhiteColorBinding = ActivityBlackWhiteColorBinding.inflate(layoutInflater)

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setTitle(dictLabel)
    }

    private fun event() {
        // 返回
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 选择图片
        binding.ivChooseImage.setDebouncedClickListener {
            val imageOperatePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            XXPermissions.with(this)
                .permission(imageOperatePermission).request { _, allGranted ->
                    if (allGranted) {
                        openGalleryPicker()
                    }
                }
        }

        // 立即生成
        binding.btnCreate.setDebouncedClickListener {
            if (imagePath.isBlank()) {
                showShort("请选择照片")
                return@setDebouncedClickListener
            }
            // 配置需要会员并且用户是非会员，引导开通会员
            if (needVip && !SPUtil.isVip()) {
                BuyVipDialog {
                    BuyVipScoreV2Act.startActivity(this, from = "黑白上色")
                }.show(supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "黑白上色"))
                return@setDebouncedClickListener
            }
            createColorful()
        }
    }

    /** 开始上色 */
    private fun createColorful() {
        lifecycleScope.launch {
            showLoading("处理中...", false)
            val res = imageRepairViewModel.picToColorful(imagePath, mimeType.lowercase())
            if (res?.isSuccess == true) {
                AiImageRepairResultAct.startActivity(this@BlackWhiteColorActivity, res.data ?: "")
            } else if (res?.code == 402) {
                // 积分不足，跳转积分充值
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@BlackWhiteColorActivity, true, "黑白上色_积分不足")
                }.show(supportFragmentManager)
            } else {
                showShort(res?.msg ?: "图片处理失败，请稍候重试")
            }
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
                        imagePath = getLocalMediaPath(localMedia) ?: ""
                        mimeType = (localMedia.mimeType ?: "image/jpeg").lowercase()
                        binding.ivChooseImage.loadImage(imagePath)
                    }
                }

                override fun onCancel() {}
            })
    }
}
