/*
 * Lets the user pick one gallery photo and a dance model from a grid, then submits both to create
 * a dance video. onCreate runs initView, initData and bindEvents in that order; initData fills the
 * model grid from ImageDanceViewModel and sets the price label from AppConfig inside a lifecycle
 * coroutine. The shared imagePath field is set by the picker callback, cleared by the clear button
 * and read by createVideo. Creation is gated in turn by a VIP check for member-only entries, an
 * empty-path check and, on one channel with audit open, a consent dialog. The response then leads
 * to a success view, a buy-points dialog for code 402, or a toast.
 */
package com.jaltevel.zhiying.act.tools.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import app.date.SPUtil
import app.date.getChannelName
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.ImgDanceModelAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActImageDanceBinding
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.tools.ImgDanceVideoDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageDanceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import config.AppConfig
import kotlinx.coroutines.launch
import kotlin.math.max

class ImageDanceAct : BaseViewBindingAct<ActImageDanceBinding>() {

    private val viewModel by lazy { ImageDanceViewModel() }
    private val configViewModel by lazy { ConfigViewModel() }
    /**
     * Defaults to false when the extra is absent; when true, users who are not VIP are stopped at
     * the create button by the buy-VIP dialog.
     */
    private val isMember by lazy { intent.getBooleanExtra("isMember", false) }
    private val dictLabel by lazy { intent.getStringExtra("dictLabel") ?: "" }
    val modelAdapter by lazy { ImgDanceModelAdapter() }
    /**
     * An empty value means no image is chosen, and the create button refuses to continue while it
     * stays empty.
     */
    private var imagePath: String = ""

    override fun createBinding(layoutInflater: LayoutInflater): ActImageDanceBinding = ActImageDanceBinding.inflate(layoutInflater)

    /**
     * initView attaches the adapter before initData's coroutine fills it and before bindEvents
     * registers listeners on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        bindEvents()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleView.setTitle(dictLabel)
        // Three model cards per row.
        binding.modelList.layoutManager = GridLayoutManager(this, 3)
        binding.modelList.adapter = modelAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        lifecycleScope.launch {
            val res = viewModel.getImageDanceList()
            // On a null or failed response the grid stays empty, but the price label below is
            // still set.
            if (res?.isSuccess == true) {
                modelAdapter.setList(res.data)
            }
            // The shown price is floored at 18: a config value of 10 displays 18 and a value of 25
            // displays 25. A missing key falls back to 18.
            val price = AppConfig.getInt("ai_img_dance", 18)
            binding.btnCreate.text = getString(R.string.generate_video) + "(积分-${max(price, 18)})"
        }
    }

    private fun bindEvents() {
        binding.titleView.setOnBackListener { onBackPressed() }
        binding.btnRecord.setOnClickListener {
            CreateRecordAct.startActivity(this@ImageDanceAct, 2)
        }
        modelAdapter.setOnItemClickListener { _, _, position: Int ->
            if (position >= 0 && position < modelAdapter.data.size) {
                // createVideo later reads this selection through modelAdapter.getSelectedItem().
                modelAdapter.selectedPosition = position
            }
        }
        modelAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= 0 && position < modelAdapter.data.size && view.id == R.id.btn_preview) {
                val url = modelAdapter.data[position].previewUrl
                // A null preview URL is passed as an empty string.
                ImgDanceVideoDialog.newInstance(url ?: "").show(supportFragmentManager)
            }
        }
        binding.ivOriImage.setOnClickListener {
            // This permission is only passed to plus; XXPermissions below requests just the
            // `permission` array.
            val notiPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            // On Android 13 and later the media read permissions are requested; on older versions
            // only WRITE_EXTERNAL_STORAGE is requested.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            permission.plus(notiPermission)
            XXPermissions.with(this@ImageDanceAct)
                .permission(permission)
                .request { permissions, all ->
                    if (all) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        openImagePicker()
                    }
                }
        }
        binding.btnClear.setOnClickListener {
            // After clearing, the next create attempt stops at the empty-path toast, and
            // setImageResource(0) removes the shown picture.
            imagePath = ""
            binding.tvImgTips.visibility = View.VISIBLE
            binding.ivOriImage.setImageResource(0)
        }
        binding.btnToVideoRecord.setOnClickListener {
            // Reuses btnRecord's handler, so both buttons open CreateRecordAct with the same
            // argument.
            binding.btnRecord.performClick()
        }

        binding.btnCreate.setOnClickListener {
            // The VIP gate is checked first, so a non-VIP user on a member entry sees the buy
            // dialog even before choosing an image.
            if (isMember&&!SPUtil.isVip()){
                BuyVipDialog { BuyVipScoreV2Act.startActivity(this@ImageDanceAct, from = "图片跳舞") }.show(supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "图片跳舞"))
                return@setOnClickListener
            }
            if (imagePath.isEmpty()) {
                showShort("请选择图片")
                return@setOnClickListener
            }
            // The consent dialog appears only when the channel name is "oppo" and audit is open.
            // Confirming it runs createVideo; every other case calls createVideo directly.
            if (getChannelName()=="oppo"&& SPUtil.isAuditOpen(this@ImageDanceAct)){
                ConformDialog(
                    title = "温馨提示",
                    content = "若照片中包含人脸等隐私信息，请确保已获得本人授权同意",
                 ) { createVideo() }.show(supportFragmentManager)
            }else{
                createVideo()
            }
        }
    }

    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // Only the first item is used, matching setMaxSelectNum(1). A null path
                        // becomes empty, yet the tip is still hidden.
                        imagePath = getLocalMediaPath(result[0]).orEmpty()
                        binding.tvImgTips.visibility = View.GONE
                        binding.ivOriImage.loadImage(imagePath)
                    }
                }

                // Cancelling keeps any previously chosen image and path.
                override fun onCancel() {}
            })
    }

    fun createVideo() {
        lifecycleScope.launch {
            // Sends the current imagePath with whatever item the adapter reports as selected.
            val res = viewModel.createImageDance(imagePath, modelAdapter.getSelectedItem())
            if (res?.isSuccess == true) {
                binding.sucGroup.visibility = View.VISIBLE
                showShort("图片跳舞，创建成功")
            } else if (res?.code == 402) {
                // 402: not enough points
                BuyScoreDialog (openVipListener = {
                    BuyVipScoreV2Act.startActivity(this@ImageDanceAct,true,"图片跳舞_积分不足")
                }).show(supportFragmentManager)
            } else {
                // Covers a null response and any other error code, showing the server message or a
                // fixed fallback.
                showShort(res?.msg ?: "视频生成失败，请稍候重试")
            }
        }
    }

    companion object {
        /**
         * The extras are read lazily by isMember and dictLabel; a null dictLabel becomes an empty
         * title.
         */
        fun start(context: Context, isMember: Boolean, dictLabel: String?) {
            val intent = Intent(context, ImageDanceAct::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }
}
