/*
 * Lets the user pick one photo from the gallery, choose a style from a server-supplied list, and
 * submit both to generate a restyled avatar. onCreate runs initViews, initData and bindListeners
 * in that order. initData fills styleAdapter asynchronously. The create button reads the selected
 * style, plus the imagePath and mimeType fields that the gallery callback sets. Submission needs a
 * chosen image and style, and then VIP status when the launching bean is members-only. A success
 * response opens the result screen, and a 402 response leads to a score-purchase dialog.
 */
package com.jaltevel.zhiying.act.tools.image

import analytics.Analytics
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
import com.jaltevel.zhiying.databinding.ActGenerateAvatarBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import config.AppConfig
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import kotlin.math.max
import kotlinx.coroutines.launch
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort

class GenerateAvatarAct : BaseViewBindingAct<ActGenerateAvatarBinding>() {
    companion object {
        /**
         * The caller passes the bean that supplies the title, jumpType and isMember flag; it is
         * stored under the "imageRepairBean" extra, which the lazy property below reads back.
         */
        fun start(context: Context, imageRepairBean: AiImageRepairBean) {
            context.startActivity(Intent(context, GenerateAvatarAct::class.java).apply {
                putExtra("imageRepairBean", imageRepairBean)
            })
        }
    }


    private val configViewModel: ConfigViewModel by viewModels()
    private val viewModel: ImageRepairViewModel by viewModels()

    /**
     * Lazy and nullable: when the extra is missing, the title falls back to an empty string and
     * the jumpType to an empty string.
     */
    private val imageRepairBean: AiImageRepairBean? by lazy { intent?.getParcelableExtra("imageRepairBean") }

    /**
     * Stays empty until a gallery pick; the create button refuses to submit while it is empty.
     */
    private var imagePath = ""
    /**
     * Lower-cased MIME type of the picked image, defaulting to image/jpeg when the media record
     * has none.
     */
    private var mimeType = ""
    private val styleAdapter: ImageStyleAdapter by lazy { ImageStyleAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        bindListeners()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActGenerateAvatarBinding {
        return ActGenerateAvatarBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setText(imageRepairBean?.title ?: "")
        binding.styleList.layoutManager = GridLayoutManager(this, 4)
        binding.styleList.adapter = styleAdapter
        // The cost comes from the "ai_img_head_change" config key, default 1; a cost of 3 gives
        // the base label plus a score suffix showing 3, while zero or a negative value shows the
        // base label alone.
        val score = AppConfig.getInt("ai_img_head_change", 1)
        binding.createButton.text = if (score > 0) getString(R.string.M0) + "(积分-${max(score, 1)})"
        else getString(R.string.M0)
    }

    private fun initData() {
        lifecycleScope.launch {
            // The style list is requested with the bean's jumpType; a null response or a failed
            // result leaves the grid empty, so the create button later stops with the style
            // prompt.
            configViewModel.getConfigList(imageRepairBean?.jumpType ?: "")?.let {
                if (it.isSuccess()) {
                    val list = ArrayList<ImageStyleBean>()
                    it.data.forEach { item ->
                        list.add(
                            ImageStyleBean(
                                item.dictLabel, item.listClass,
                                getStyleResId(item.dictValue),
                                item.dictValue, false, item.isMember
                            )
                        )
                    }
                    // Preselects the first style, so a user who never taps a style can still
                    // submit; an empty list selects nothing.
                    list.firstOrNull()?.isSelect = true
                    styleAdapter.setList(list)
                }
            }
        }
    }

    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val localMedia = result[0]
                        // getLocalMediaPath may return null; the path then becomes empty, and the
                        // create button treats that as no image chosen.
                        imagePath = getLocalMediaPath(localMedia) ?: ""
                        mimeType = localMedia.mimeType?.lowercase() ?: "image/jpeg"
                        binding.chooseImageText.visibility = View.GONE
                        binding.originalImage.loadImage(imagePath)
                    }
                }

                override fun onCancel() {}
            })
    }



    /**
     * Maps known dictValue codes to bundled preview drawables; any other code, or null, yields 0,
     * meaning no local resource.
     */
    private fun getStyleResId(dictValue: String?): Int {
        return when (dictValue) {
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

    private fun bindListeners() {

        binding.titleBar.setOnBackListener { onBackPressed() }

        binding.originalImage.setDebouncedClickListener {
            // The requested permissions depend on the API level: Android 13 and later ask for the
            // media-read permissions, older versions for external storage write.
            val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                )
            } else {
                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
            }
            permission.plus(storagePermission)
            // The gallery opens only when every requested permission is granted; a partial grant
            // or a denial does nothing.
            XXPermissions.with(this).permission(permission)
                .request { _, all ->
                    if (all) {
                        openGallery()
                    }
                }
        }

        // 风格点击事件
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < styleAdapter.data.size) {
                // Keeps a single selection by clearing the previously selected item, and a tap on
                // the already selected item returns early with no change; only the two affected
                // positions are refreshed, not the whole list.
                styleAdapter.data.firstOrNull { it.isSelect == true }?.let {
                    val oldPosition = styleAdapter.data.indexOf(it)
                    if (oldPosition == position) {
                        return@setOnItemClickListener
                    }
                    styleAdapter.data[oldPosition].isSelect = false
                    styleAdapter.notifyItemChanged(oldPosition)
                }
                styleAdapter.data[position].isSelect = true
                styleAdapter.notifyItemChanged(position)
            }
        }

        // 制作按钮点击事件
        binding.createButton.setDebouncedClickListener {
            if (imagePath.isEmpty()) {
                showShort("请选择图片")
                return@setDebouncedClickListener
            }
            // The chosen style is the first item flagged as selected; the click handler keeps at
            // most one item flagged.
            val model = styleAdapter.data.firstOrNull { it.isSelect == true }
            if (model == null) {
                showShort("请选择风格")
                return@setDebouncedClickListener
            }
            // For members-only features (isMember == 1), a non-VIP user gets the VIP dialog and a
            // pay-dialog analytics event tagged with the jumpType, and the handler stops before
            // any request is sent.
            if (imageRepairBean?.isMember == 1 && !SPUtil.isVip()) {
                BuyVipDialog(openVipListener = object : () -> Unit {
                    override fun invoke() {
                        BuyVipScoreV2Act.startActivity(
                            this@GenerateAvatarAct,
                            false, "百变头像-" + imageRepairBean?.jumpType
                        )
                    }
                }).show(supportFragmentManager)
                Analytics.onEvent(
                    "event_pay_dialog_show", mapOf(
                        Pair("from", "百变头像-" + imageRepairBean?.jumpType),
                    )
                )
                return@setDebouncedClickListener
            }
            lifecycleScope.launch {
                // The loading view is shown non-cancelable; dismissLoading runs after the whole
                // if/else chain, so it closes after every outcome.
                showLoading("处理中...", false)
                // A null style type is sent as an empty string.
                val res = viewModel.generateAvatar(mimeType, model.styleType ?: "", imagePath)
                // Success opens the result screen with res.data, or an empty string if that is
                // null; code 402 opens the score-purchase dialog; any other result, including a
                // null response, shows the server message or a generic failure text.
                if (res?.isSuccess() == true) {
                    AiImageRepairResultAct.startActivity(this@GenerateAvatarAct, res.data ?: "")
                } else if (res?.code == 402) {
                    BuyScoreDialog {
                        BuyVipScoreV2Act.startActivity(this@GenerateAvatarAct, true, "百变头像_积分不足")
                    }.show(supportFragmentManager)
                } else {
                    showShort(res?.msg ?: "图片处理失败，请稍候重试")
                }
                dismissLoading()
            }

        }
    }

}
