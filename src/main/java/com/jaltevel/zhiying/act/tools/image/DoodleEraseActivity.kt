/*
 * Runs a smear-to-erase flow. The user picks one image, the app copies it to a fixed cache JPEG,
 * and a painting editor is opened so the user can mark the areas to remove. The editor's result
 * sets the mask path and the preview. Tapping create sends the original and mask paths to
 * DoodleEraseViewModel and shows the returned image, which the save button can then store. The
 * three path fields carry state between these callbacks, so the steps must happen in order: pick,
 * edit, erase, save. Members-only launches are refused for non-VIP users.
 */
package com.jaltevel.zhiying.act.tools.image

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActDoodleEraseBinding
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.DoodleEraseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.vachel.editor.PictureEditActivity
import config.AppConfig
import app.image.PictureImageEngine
import app.image.loadImage
import app.image.saveImages
import kotlinx.coroutines.launch
import app.date.ImageCompressEngine
import app.date.SPUtil
import app.date.getFilePathFromUri
import app.date.showShort
import java.io.File
import java.util.ArrayList
import kotlin.math.max

class DoodleEraseActivity : BaseViewBindingAct<ActDoodleEraseBinding>() {
    
    companion object {
        const val TAG = "DoodleEraseActivity"
        
        /**
         * isMember marks the tool as VIP-only, which is checked on every erase tap. A null
         * dictLabel becomes "" and is used as the screen title.
         */
        fun launch(context: Context, isMember: Boolean, dictLabel: String?) {
            val intent = Intent(context, DoodleEraseActivity::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("dictLabel", dictLabel)
            ActivityUtils.startActivity(intent)
        }
    }
    
    /**
     * Holds the editor's output, decoded from its save path, for the preview.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Passed to PictureEditActivity and matched in onActivityResult. Only a result carrying this
     * code updates the mask and preview.
     */
    private val requestCode = 6417
    private val viewModel by lazy { DoodleEraseViewModel() }
    
    private var originalImagePath = ""
    /**
     * Stays empty until the editor returns RESULT_OK, and is cleared on every new pick.
     */
    private var maskImagePath = ""
    private var resultImagePath = ""
    private val dictLabel by lazy { intent.getStringExtra("dictLabel") ?: "" }
    private val isMember by lazy { intent.getBooleanExtra("isMember", false) }
    
    /**
     * initData opens the gallery straight away, so picking an image is the first thing the user
     * sees.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initData()
        bindListeners()
    }
    
    override fun createBinding(inflater: LayoutInflater): ActDoodleEraseBinding {
        return ActDoodleEraseBinding.inflate(inflater)
    }
    
    fun setupViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()
        
        binding.titleBar.setTitle(dictLabel)
    }
    
    fun initData() {
        // 按钮文字附带本次消耗的积分
        val cost = AppConfig.getInt("ai_img_inpainting", 4)
        // Example costs: a configured cost of 0 or less shows the plain label, 2 shows "(积分-4)",
        // and 6 shows "(积分-6)".
        binding.createButton.text = if (cost > 0) {
            getString(R.string.start_create) + "(积分-" + max(cost, 4) + ")"
        } else {
            getString(R.string.start_create)
        }
        openGallery()
    }
    
    fun bindListeners() {
        binding.titleBar.setOnBackListener { handleBackPress() }
        binding.chooseImageText.setOnClickListener { onSaveImageClick(it) }
        binding.createButton.setOnClickListener { onEraseClick(it) }
        binding.saveImageButton.setOnClickListener { onShareClick(it) }
    }
    
    private fun handleBackPress() {
        onBackPressed()
    }
    
    private fun openGallery() {
        // Single image only, no camera tile, compressed through ImageCompressEngine(2048) before
        // the result arrives.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(ImageCompressEngine(2048))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // A null or empty selection does nothing, which leaves the earlier paths
                        // in place.
                        if (it.isNotEmpty()) {
                            val media = it[0]
                            val originalPath = media.availablePath
                            // 不以 /storage 开头的路径按 Uri 解析出文件路径
                            val imagePath = if (!originalPath.startsWith("/storage")) {
                                Uri.parse(originalPath).getFilePathFromUri(this@DoodleEraseActivity) ?: ""
                            } else {
                                media.availablePath
                            }
                            // Every pick overwrites the same cache file, so only one original
                            // exists at a time.
                            originalImagePath = "${cacheDir.absolutePath}${File.separator}doodle${File.separator}ori.jpeg"
                            // Clears the mask so a mask drawn for the previous image is not sent
                            // with this one.
                            maskImagePath = ""
                            ImageUtils.save(
                                BitmapFactory.decodeFile(imagePath),
                                originalImagePath,
                                Bitmap.CompressFormat.JPEG
                            )
                            LogUtils.e(TAG, "选择的图片路径：$originalImagePath")
                            
                            // 跳转到涂鸦编辑界面
                            PictureEditActivity.startActivityForResult(
                                this@DoodleEraseActivity,
                                Uri.fromFile(File(originalImagePath)),
                                requestCode
                            )
                        }
                    }
                }
                
                override fun onCancel() {
                }
            })
    }
    
    private fun onSaveImageClick(view: View) {
        // Hides saving until a new erase succeeds, then reopens the picker for another image.
        binding.saveImageButton.isVisible = false
        openGallery()
    }
    
    private fun onEraseClick(view: View) {
        lifecycleScope.launch {
            // The gate applies only when the screen was launched with isMember true and SPUtil
            // reports no VIP. It shows the purchase dialog and logs the event, then returns before
            // any loading or network call.
            if (isMember && !SPUtil.isVip()) {
                BuyVipDialog(openVipListener = {
                    BuyVipScoreV2Act.startActivity(this@DoodleEraseActivity, from = "涂抹消除")
                })
                    .show(supportFragmentManager)
                
                Analytics.onEvent(
                    "event_pay_dialog_show",
                    mapOf("from" to "涂抹消除")
                )
                return@launch
            }
            
            // The loading indicator is dismissed after whichever branch below runs.
            showLoading("图片处理中...")
            
            // A null response falls through to the generic error toast.
            val response = viewModel.doodleErase(originalImagePath, maskImagePath)
            if (response != null && response.isSuccess()) {
                // Kept so the save button stores exactly this returned path.
                resultImagePath = response.data
                binding.doodleView.loadImage(response.data)
                binding.saveImageButton.isVisible = true
            } else if (response?.code == 402) {
                // 积分不足
                BuyScoreDialog(openVipListener = {
                    BuyVipScoreV2Act.startActivity(this@DoodleEraseActivity, true, "涂抹消除_积分不足")
                }).show(supportFragmentManager)
            } else {
                // Shows the server message if there is one, otherwise the fixed failure text.
                showShort(response?.msg ?: "擦除失败，请稍后重试")
            }
            
            dismissLoading()
        }
    }
    
    private fun onShareClick(view: View) {
        lifecycleScope.launch {
            // Runs in lifecycleScope because saveImages is called from a coroutine.
            saveImages(listOf(resultImagePath), this@DoodleEraseActivity)
        }
    }
    
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // this.requestCode is the field; the bare requestCode is the parameter, and the field
        // shadows nothing here.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // Missing extras become "". An empty save path decodes to a null bitmap, and an empty
            // mask path is what a later erase would send.
            val resultPath = data?.getStringExtra("result_image_save_path") ?: ""
            maskImagePath = data?.getStringExtra("result_image_mask_path") ?: ""
            resultBitmap = BitmapFactory.decodeFile(resultPath)
            binding.doodleView.setImageBitmap(resultBitmap)
        }
    }
}
