/*
 * Lets the user pick one photo and one style, sends both for conversion, and opens the result
 * screen on success. onCreate builds the view first. A coroutine then fills the style grid from
 * the "imageComic" config list and labels the create button with its point cost. The gallery
 * picker, opened only after a full permission grant, stores imagePath and mimeType. onCreateClick
 * checks those values and the selected style, applies the VIP rule, and then imageStyleCreate
 * uploads them through ImageRepairViewModel and routes the result.
 */
package com.jaltevel.zhiying.act.tools.image

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityImageComicBinding
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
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
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import java.util.Locale
import kotlin.math.max

class ImageComicActivity() : BaseViewBindingAct<ActivityImageComicBinding>() {


    private val configViewModel: ConfigViewModel by viewModels()
    private val imageRepairViewModel: ImageRepairViewModel by viewModels()



    /**
     * Read once on first use. A missing intent or extra gives false, so only styles with isMember
     * == 1 then require VIP (see onCreateClick).
     */
    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    /**
     * Used as the title bar text. startActivity may store a null String here, so the lookup falls
     * back to an empty title.
     */
    private val dictLabel by lazy {
        intent?.getStringExtra("dictLabel") ?: ""
    }


    companion object {
        /**
         * The extra keys written here must match the lazy lookups above.
         */
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, ImageComicActivity::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    /**
     * Written by the picker callback and read by onCreateClick and imageStyleCreate. A blank value
     * means no photo has been chosen, and that blocks creation.
     */
    var imagePath: String = ""
    var mimeType: String = ""

    private val styleAdapter by lazy {
        ImageStyleAdapter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView attaches the adapter before initData can call setList on it. Listeners are
        // bound last.
        initView()
        initData()
        bindListeners()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityImageComicBinding {
        return ActivityImageComicBinding.inflate(layoutInflater)
    }


    private fun initView() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()


        binding.titleBar.setTitle(dictLabel)

        // Four styles per row.
        binding.rvStyle.layoutManager = GridLayoutManager(this, 4)
        binding.rvStyle.adapter = styleAdapter
    }


    @SuppressLint("SetTextI18n")
    private fun initData() {
        lifecycleScope.launch {
            // The cost comes from the AppConfig key ai_img_comic, defaulting to 4. The label never
            // shows less than 4: a config of 2 reads (积分-4), and 6 reads (积分-6).
            val amount = AppConfig.getInt("ai_img_comic", 4)
            binding.btnCreate.text = getString(R.string.M0) + "(积分-${max(amount, 4)})"

            // Suspends until the list loads. If the result is null or failed, the grid stays empty
            // and the create button later shows 请选择风格.
            val configRes = configViewModel.getConfigList("imageComic")
            if (configRes?.isSuccess() == true) {
                val styleList = mutableListOf<ImageStyleBean>()
                configRes.data.forEach { configItem ->
                    styleList.add(
                        ImageStyleBean(
                            styleName = configItem.dictLabel,
                            resId = getStyleResource(configItem.dictValue),
                            styleType = configItem.dictValue,
                            isSelect = false ,

                            styleUrl = configItem.listClass,
                            isMember = configItem.isMember,
                        )
                    )
                }
                // Preselecting the first style lets the user create without tapping one.
                if (styleList.isNotEmpty()) {
                    styleList[0].isSelect = true
                }
                styleAdapter.setList(styleList)
            }
        }
    }

    private fun bindListeners() {
        // 返回按钮
        binding.titleBar.setOnBackListener {
            goBack()
        }

        // 选择照片
        binding.ivChooseImage.setDebouncedClickListener {
            onChooseImageClick(it)
        }

        // 更换照片
        binding.btnChangeImage.setDebouncedClickListener {
            onChangeImageClick(it)
        }

        // 风格 Item 点击
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            onStyleItemClick(adapter, view, position)
        }

        // 点击生成按钮
        binding.btnCreate.setDebouncedClickListener {
            onCreateClick(it)
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun onChooseImageClick(v: View) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
        // Only this array is requested from the user. The single permission above is passed only
        // to plus.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES") else arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        permissions.plus(permission)
        // The callback receives the granted permissions and a flag that is true only when all were
        // granted.
        XXPermissions.with(this)
            .permission(permissions)
            .request { permissions, all ->
                onChoosePermissionResult(permissions, all)
            }
    }

    private fun onChoosePermissionResult(
        permissions: MutableList<String>,
        all: Boolean
    ) {
        // A partial grant does nothing and shows no message.
        if (all) {
            // 选择图片
            openImagePicker()
        }
    }

    private fun onStyleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Moves the selection. With item 0 selected, tapping 2 clears 0, sets 2 and refreshes both
        // rows. Tapping 0 again returns early with no refresh. Out-of-range positions are ignored.
        if (position in styleAdapter.data.indices) {
            val selectBean = styleAdapter.data.find { it.isSelect == true }
            if (selectBean != null) {
                val selectIndex = styleAdapter.data.indexOf(selectBean)
                if (selectIndex == position) return
                styleAdapter.data[selectIndex].isSelect = false
                styleAdapter.notifyItemChanged(selectIndex)
            }
            styleAdapter.data[position].isSelect = true
            styleAdapter.notifyItemChanged(position)
        }
    }

    private fun onChangeImageClick(v: View) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
        // Unlike onChooseImageClick, the array requested on older versions holds
        // WRITE_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES") else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        permissions.plus(permission)
        XXPermissions.with(this)
            .permission(permissions)
            .request { permissions, all ->
                onChangePermissionResult(permissions, all)
            }
    }

    private fun onChangePermissionResult(
        permissions: MutableList<String>,
        all: Boolean
    ) {
        if (all) {
            // 选择图片
            openImagePicker()
        }
    }


    private fun onCreateClick(v: View) {
        // Checks run in order: photo, then style, then access. Each failure shows a toast and
        // stops.
        if (imagePath.isBlank()) {
            showShort("请选择照片")
            return
        }
        val selectBean = styleAdapter.data.find { it.isSelect == true }
        if (selectBean == null) {
            showShort("请选择风格")
            return
        }
        // Creation starts at once only when the screen was not opened with needVip and the style
        // has isMember other than 1. For example, needVip false with isMember 0 creates directly,
        // while needVip false with isMember 1 falls through to the VIP check.
        if (!(needVip || selectBean.isMember == 1)) {
            imageStyleCreate(selectBean)
            return
        }
        // A non-VIP user gets the purchase dialog and an analytics event tagged with the style
        // name, and nothing is created.
        if (!SPUtil.isVip()) {
            BuyVipDialog(
                openVipListener = {
                    BuyVipScoreV2Act.startActivity(
                        this@ImageComicActivity,
                        from = "图片转动漫-${selectBean.styleName}"
                    )
                },
            ).show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "图片转动漫-${selectBean.styleName}"))
            return
        } else {
            imageStyleCreate(selectBean)
        }
    }

    private fun openImagePicker() {

        PictureSelector.create(this@ImageComicActivity)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val media = result[0]
                        // 获取本地路径
                        val finalPath = getLocalMediaPath(media)
                        // A null path is stored as empty, which onCreateClick then treats as no
                        // photo.
                        imagePath = finalPath ?: ""
                        // Falls back to image/jpeg when the media has no MIME type.
                        mimeType = (media.mimeType ?: "image/jpeg").lowercase(Locale.ROOT)

                        // 更新UI
                        binding.tvChooseImage.visibility = View.GONE
                        // Shows the chosen photo in the same view that opens the picker, after
                        // hiding the prompt text.
                        binding.ivChooseImage.loadImage(imagePath)
                    }
                }

                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }

    private fun getStyleResource(styleType: String?): Int {
        // A null or unlisted style type returns 0, which is not a valid resource id.
        return when (styleType) {
            "color_pencil" -> R.drawable.e2
            "lavender" -> R.drawable.g2
            "gothic" -> R.drawable.f2
            "pencil" -> R.drawable.i2
            "scream" -> R.drawable.j2
            "mononoke" -> R.drawable.h2
            "wave" -> R.drawable.k2
            "cartoon" -> R.drawable.d2
            else -> 0
        }
    }


    fun imageStyleCreate(
        style: ImageStyleBean,
    ) {
        lifecycleScope.launch {
            showLoading("处理中...", false)

            val res = imageRepairViewModel.animeAvatar(
                filePath = imagePath,
                type = mimeType.lowercase(Locale.ROOT),
                style = style.styleType ?: "cartoon"
            )

            if (res?.isSuccess() == true) {
                // On success, the result screen receives the returned data, or an empty string if
                // it is null.
                AiImageRepairResultAct.startActivity(this@ImageComicActivity, res.data ?: "")
            } else if (res?.code == 402) {
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(
                        this@ImageComicActivity,
                        true,
                        "图片转动漫_积分不足"
                    )
                }
                    .show(supportFragmentManager)

            } else {

                // Any other outcome, including a null response, shows the server message or a
                // default retry hint.
                showShort(res?.msg ?: "图片处理失败，请稍候重试")
            }
            // Reached after every result branch, so the loading dialog closes whether or not the
            // call succeeded.
            dismissLoading()
        }
    }
}
