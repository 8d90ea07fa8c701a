package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.date.IMAGE_REPAIR_KEY
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityImageRepairBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector

/**
 * 图片高清修复：选择照片，再到 AiImageRepairNextAct 修复
 */
class ImageRepairActivity : BaseViewBindingAct<ActivityImageRepairBinding>() {

    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    //图片
    private var imagePath: String = ""
    private var mimeType: String = ""

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, ImageRepairActivity::class.java)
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

    override fun createBinding(layoutInflater: LayoutInflater): ActivityImageRepairBinding = ActivityImageRepairBinding.inflate(layoutInflater)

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

        // 下一步：修复页（会员与积分在修复页判断）
        binding.btnCreate.setDebouncedClickListener {
            if (imagePath.isBlank()) {
                showShort("请选择照片")
                return@setDebouncedClickListener
            }
            val bean = AiImageRepairBean(
                jumpType = IMAGE_REPAIR_KEY,
                title = dictLabel,
                isMember = if (needVip) 1 else 0
            )
            AiImageRepairNextAct.startActivity(this, bean, imagePath, mimeType)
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
