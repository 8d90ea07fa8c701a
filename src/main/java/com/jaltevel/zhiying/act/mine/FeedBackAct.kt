/*
 * Sends a feedback form with required content, an optional phone number and an optional single
 * image picked from the gallery. The picked image's path is kept in imagePath between the picker
 * callback and submit. submit checks the content, calls FeedBackViewModel.feedBack in a lifecycle
 * coroutine, and closes only on success.
 */
package com.jaltevel.zhiying.act.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.loadImage
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActFeedBackBinding
import com.jaltevel.zhiying.viewmodel.FeedBackViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch

/**
 * 意见反馈：内容、联系电话和一张可选图片；图片先上传，再提交 feedback/add。
 */
class FeedBackAct : BaseViewBindingAct<ActFeedBackBinding>() {

    companion object {
        /**
         * Starts through ActivityUtils with no Context argument, so callers need no activity at
         * hand.
         */
        fun startActivity() {
            ActivityUtils.startActivity(FeedBackAct::class.java)
        }
    }

    private val viewModel by viewModels<FeedBackViewModel>()
    /**
     * Stays an empty string when no image is chosen; a pick replaces it, and submit sends whatever
     * value it holds.
     */
    private var imagePath: String? = ""

    override fun createBinding(inflater: LayoutInflater): ActFeedBackBinding {
        return ActFeedBackBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()

        binding.titleBar.setOnBackListener { onBackPressed() }
        // Both the add button and the preview reopen the picker, and a new pick replaces the
        // earlier image.
        binding.addImage.setDebouncedClickListener { chooseImage() }
        binding.selectImage.setDebouncedClickListener { chooseImage() }
        binding.submitButton.setDebouncedClickListener { submit() }
    }

    private fun chooseImage() {
        // This picker comes from the com.luck.picture.lib package, not the lib2 one
        // EditUserInfoAct uses, so its result arrives as a nullable ArrayList.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result keeps the earlier image.
                    if (result.isNullOrEmpty()) return
                    imagePath = result[0].availablePath
                    binding.selectImage.loadImage(imagePath)
                }

                override fun onCancel() {
                }
            })
    }

    private fun submit() {
        val content = binding.contentEdit.text?.toString()?.trim()
        // Content of only whitespace trims to empty and is rejected before any request.
        if (content.isNullOrEmpty()) {
            showShort("请输入反馈内容")
            return
        }
        // The phone number is optional and is sent as an empty string when missing.
        val phone = binding.phoneEdit.text?.toString()?.trim() ?: ""
        showLoading("提交中...")
        lifecycleScope.launch {
            val res = viewModel.feedBack(content, imagePath, phone)
            dismissLoading()
            // Only an explicit success closes the screen; a null or failed result keeps the form
            // filled for another try.
            if (res?.isSuccess() == true) {
                showShort("提交成功")
                finish()
            } else {
                showShort(res?.msg ?: "提交失败，请稍候重试")
            }
        }
    }
}
