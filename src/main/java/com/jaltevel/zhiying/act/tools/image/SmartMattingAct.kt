package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import app.image.requestDownloadImages
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActSmartMattingBinding
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.SmartMattingViewModel
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch

/**
 * 智能抠图：选择照片后按所选模式（人像 / 通用 / 商品）抠图，结果可保存到相册
 */
class SmartMattingAct : BaseViewBindingAct<ActSmartMattingBinding>() {

    private val viewModel by viewModels<SmartMattingViewModel>()

    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    private var imagePath: String = ""
    private var resultImagePath: String = ""

    // 抠图模式，与选中的模式按钮一致
    private var method = "human"

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, SmartMattingAct::class.java)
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

    override fun createBinding(layoutInflater: LayoutInflater): ActSmartMattingBinding = ActSmartMattingBinding.inflate(layoutInflater)

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setTitle(dictLabel)
        selectMethod("human")
        binding.btnSaveImage.isVisible = false
    }

    private fun event() {
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 选择图片
        binding.btnChooseImg.setDebouncedClickListener {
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

        // 模式切换，已选图片时按新模式重新抠图
        binding.tvHuman.setDebouncedClickListener { onMethodClick("human") }
        binding.tvNormal.setDebouncedClickListener { onMethodClick("normal") }
        binding.tvProducts.setDebouncedClickListener { onMethodClick("products") }

        // 保存到相册
        binding.btnSaveImage.setDebouncedClickListener {
            requestDownloadImages(this, listOf(resultImagePath))
        }
    }

    private fun selectMethod(value: String) {
        method = value
        binding.tvHuman.isSelected = value == "human"
        binding.tvNormal.isSelected = value == "normal"
        binding.tvProducts.isSelected = value == "products"
    }

    private fun onMethodClick(value: String) {
        if (value == method) return
        selectMethod(value)
        if (imagePath.isNotBlank()) {
            smartMatting()
        }
    }

    /** 开始抠图 */
    private fun smartMatting() {
        // 配置需要会员并且用户是非会员，引导开通会员
        if (needVip && !SPUtil.isVip()) {
            BuyVipDialog {
                BuyVipScoreV2Act.startActivity(this, from = "智能抠图")
            }.show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "智能抠图"))
            return
        }
        lifecycleScope.launch {
            showLoading("处理中...", false)
            val res = viewModel.smartMattingPic(imagePath, method)
            if (res?.isSuccess == true) {
                resultImagePath = res.data ?: ""
                binding.ivImage.loadImage(resultImagePath)
                binding.btnSaveImage.isVisible = true
            } else if (res?.code == 402) {
                // 积分不足，跳转积分充值
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@SmartMattingAct, true, "智能抠图_积分不足")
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
                        imagePath = getLocalMediaPath(result[0]) ?: ""
                        binding.btnSaveImage.isVisible = false
                        binding.ivImage.loadImage(imagePath)
                        smartMatting()
                    }
                }

                override fun onCancel() {}
            })
    }
}
