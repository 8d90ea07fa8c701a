/*
 * Lets the user pick one gallery image, choose a style from a server-provided list shown in a
 * four-column grid, and send both off for stylizing, opening the result screen on success.
 * onCreate runs initView, then loadData, then event. loadData fetches the price label and style
 * list in a coroutine, while event wires the pickers, the style grid and the create button. The
 * picker callback fills imagePath and mimeType, which the create button later reads. The chosen
 * style lives only in the adapter's items as the one item whose isSelect is true.
 */
package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityImageStyleBinding
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import config.AppConfig
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import kotlinx.coroutines.launch
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import kotlin.math.max

/**
 * 照片风格化 Act
 */
class ImageStyleActivity : BaseViewBindingAct<ActivityImageStyleBinding>() {

    // 存储网络请求数据
    private val configViewModel by viewModels<ConfigViewModel>()
    /**
     * Sends the stylize request through picStyle in createImageStyle.
     */
    private val imageRepairViewModel by viewModels<ImageRepairViewModel>()

    /**
     * When true, every style is gated behind membership whatever its own isMember value; a missing
     * extra or intent counts as false.
     */
    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    /**
     * Used as the screen title; startActivity may store null here, which this turns into an empty
     * string.
     */
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    //图片
    private var imagePath: String = ""
    /**
     * Stays empty until an image is picked; the picker fills it with the lowercased MIME type,
     * falling back to image/jpeg.
     */
    private var mimeType: String = ""

    /**
     * Created lazily on first use in initView, so the same adapter instance holds both the grid
     * and the selection state.
     */
    private val styleAdapter by lazy { ImageStyleAdapter() }

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, ImageStyleActivity::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    /**
     * initView attaches the adapter before loadData's coroutine can fill it, and event then binds
     * listeners to views that are already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
        event()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityImageStyleBinding = ActivityImageStyleBinding.inflate(layoutInflater)

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setTitle(dictLabel)

        // 初始化风格列表
        binding.rvStyle.layoutManager = GridLayoutManager(this, 4)
        binding.rvStyle.adapter = styleAdapter
    }

    /** 加载数据 */
    @SuppressLint("SetTextI18n")
    private fun loadData() {
        // Runs in lifecycleScope, so the config fetch is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            // 显示需要的积分
            val needScore = AppConfig.getInt("ai_img_style", 4)
            // The shown cost is never below 4: a configured value of 2 displays 4, and 6 displays
            // 6; 4 is also passed as the fallback for the config key.
            binding.btnCreate.text = getString(R.string.M0) + "(积分-${max(needScore, 4)})"
            // 加载风格列表
            val styleListRes = configViewModel.getConfigList("imgStyle")
            // A null or failed response leaves the grid empty with no message, so create will
            // later report that no style is chosen.
            if (styleListRes?.isSuccess == true) {
                val styleList = mutableListOf<ImageStyleBean>()
                styleListRes.data.forEach { item ->
                    val iconResId = mapStyleToIcon(item.dictValue)
                    // Each config entry becomes an unselected item whose icon comes from its
                    // dictValue via mapStyleToIcon.
                    styleList.add(ImageStyleBean(item.dictLabel, item.listClass, iconResId, item.dictValue, false, item.isMember))
                }
                // Preselecting the first style means create always finds a selection once a
                // non-empty list has loaded.
                if (styleList.isNotEmpty()) {
                    styleList[0].isSelect = true
                }
                styleAdapter.setList(styleList)
            }
        }
    }

    private fun event() {
        // 返回
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 选择图片
        binding.ivChooseImage.setDebouncedClickListener {
            // 需要请求相册权限
            val fileOperatePermission: String
            val imageOperatePermission: Array<String>
            // Picks the file permission by API level: MANAGE_EXTERNAL_STORAGE from API 30,
            // WRITE_EXTERNAL_STORAGE below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fileOperatePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
            } else {
                fileOperatePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            // Picks the image-read permission: READ_MEDIA_IMAGES from API 33,
            // READ_EXTERNAL_STORAGE below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                imageOperatePermission = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                imageOperatePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            imageOperatePermission.plus(fileOperatePermission)
            // The gallery opens only when allGranted is true; a partial or full denial ends the
            // click silently.
            XXPermissions.with(this)
                .permission(imageOperatePermission).request { permissions, allGranted ->
                    if (allGranted) {
                        openGalleryPicker()
                    }
                }
        }

        // 更换图片
        binding.btnChangeImage.setDebouncedClickListener {
            // 需要请求相册和文件读写权限
            val fileOperatePermission: String
            val imageOperatePermission: Array<String>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fileOperatePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
            } else {
                fileOperatePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                imageOperatePermission = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                imageOperatePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            imageOperatePermission.plus(fileOperatePermission)
            // Same permission flow as the image tap; a new pick overwrites imagePath and mimeType.
            XXPermissions.with(this)
                .permission(imageOperatePermission).request { permissions, allGranted ->
                    if (allGranted) {
                        openGalleryPicker()
                    }
                }
        }

        // 风格选择
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= styleAdapter.data.size) return@setOnItemClickListener
            // 逻辑：当前选中的风格变为未选中，之前未选中的风格变为选中
            val oldSelectItem = styleAdapter.data.firstOrNull { it.isSelect == true }
            // Keeps at most one selected item: the old one is cleared before the new one is set,
            // and tapping the current selection returns without redrawing.
            if (oldSelectItem != null) {
                val oldSelectIndex = styleAdapter.data.indexOf(oldSelectItem)
                if (oldSelectIndex == position) return@setOnItemClickListener
                // 更新旧选中项为未选中
                styleAdapter.data[oldSelectIndex].isSelect = false
                // Only the two affected rows are redrawn instead of the whole grid.
                styleAdapter.notifyItemChanged(oldSelectIndex)
            }

            // 更新新选中项为选中
            styleAdapter.data[position].isSelect = true
            styleAdapter.notifyItemChanged(position)
        }

        // 立即生成
        binding.btnCreate.setDebouncedClickListener {
            // Checks run in order: image, then style, then membership, and only then the paid
            // request.
            if (imagePath.isBlank()) {
                showShort("请选择照片")
                return@setDebouncedClickListener
            }
            val selectStyle = styleAdapter.data.firstOrNull { it.isSelect == true }
            if (selectStyle == null) {
                showShort("请选择风格")
                return@setDebouncedClickListener
            }
            // 判断是否需要会员，如果配置需要会员并且用户是非会员，引导开通会员
            if (needVip || selectStyle.isMember == 1) {
                if (!SPUtil.isVip()) {
                    BuyVipDialog {
                        // 跳转到购买vip
                        BuyVipScoreV2Act.startActivity(this, from = "照片风格化-${selectStyle.styleName}")
                    }.show(supportFragmentManager)
                    // 上报数据
                    Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "照片风格化-${selectStyle.styleName}"))
                    return@setDebouncedClickListener
                }
            }
            createImageStyle(selectStyle)
        }
    }

    /** 风格对应的图标资源 */
    private fun mapStyleToIcon(dictValue: String?): Int {
        // A null or unlisted dictValue yields 0 as the icon resource.
        return when (dictValue) {
            "cartoon" -> R.drawable.d2
            "color_pencil" -> R.drawable.e2
            "gothic" -> R.drawable.f2
            "lavender" -> R.drawable.g2
            "mononoke" -> R.drawable.h2
            "pencil" -> R.drawable.i2
            "scream" -> R.drawable.j2
            "wave" -> R.drawable.k2
            else -> 0
        }
    }

    /** 开始创作 */
    private fun createImageStyle(selectStyle: ImageStyleBean) {
        // The loading dialog goes up before the suspending request, and dismissLoading runs after
        // every branch, including errors.
        lifecycleScope.launch {
            // 显示loading
            showLoading("处理中...", false)
            // A null styleType is sent as an empty string.
            val res = imageRepairViewModel.picStyle(imagePath, mimeType.lowercase(), selectStyle.styleType ?: "")
            // A null response skips the first two branches and shows the fallback message. Code
            // 402 opens the score purchase dialog, which leads to the purchase screen with the
            // score tab first.
            if (res?.isSuccess == true) {
                // A null result payload is passed on as an empty string.
                AiImageRepairResultAct.startActivity(this@ImageStyleActivity, res.data ?: "")
            } else if (res?.code == 402) {
                // 积分不足，跳转积分充值
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@ImageStyleActivity, showScoreFirst = true, from = "照片风格化_积分不足")
                }.show(supportFragmentManager)
            } else {
                showShort(res?.msg ?: "图片处理失败，请稍候重试")
            }
            // 隐藏loading
            dismissLoading()
        }
    }


    private fun openGalleryPicker() {
        // Single-image selection with the camera entry hidden.
        PictureSelector.create(this).openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result keeps the earlier image and path.
                    if (result.isNotEmpty()) {
                        val localMedia = result[0]
                        // If no path can be resolved, imagePath becomes empty, and create will
                        // then ask for a photo again.
                        imagePath = getLocalMediaPath(localMedia) ?: ""
                        mimeType = (localMedia.mimeType ?: "image/jpeg").lowercase()
                        // Hides the hint text and shows the picked image in the same view that
                        // opens the picker.
                        binding.tvChooseImage.isVisible = false
                        binding.ivChooseImage.loadImage(imagePath)
                    }
                }

                // Cancelling keeps whatever image was chosen before.
                override fun onCancel() {}
            })
    }

}
