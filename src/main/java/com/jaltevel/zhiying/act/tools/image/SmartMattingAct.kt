/*
 * Lets the user pick a photo through the PickImageAct base, sends it with the current mode to
 * SmartMattingViewModel.smartMattingPic, shows the returned image and offers to save it. The mode
 * lives in two places, the method field and the selected state of the three mode buttons, and
 * selectMethod is the one place that changes both together. A mode change re-runs matting only
 * once imagePath is non-blank. The save button is hidden at start and after every new pick, and
 * shown only when a result arrives, so resultImagePath is set before saving can be tapped.
 */
package com.jaltevel.zhiying.act.tools.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.date.setDebouncedClickListener
import app.image.loadImage
import app.image.requestDownloadImages
import com.jaltevel.zhiying.databinding.ActSmartMattingBinding
import com.jaltevel.zhiying.viewmodel.SmartMattingViewModel

/**
 * 智能抠图：选择照片后按所选模式（人像 / 通用 / 商品）抠图，结果可保存到相册
 */
class SmartMattingAct : PickImageAct<ActSmartMattingBinding>() {

    private val viewModel by viewModels<SmartMattingViewModel>()

    /**
     * Holds the path returned by the last successful matting; it is replaced on each new result.
     */
    private var resultImagePath: String = ""

    // 抠图模式，与选中的模式按钮一致
    private var method = "human"

    override val statusView get() = binding.viewStatus
    override val titleView get() = binding.titleBar
    override val chooseView get() = binding.btnChooseImg
    override val imageView get() = binding.ivImage

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) =
            start(context, SmartMattingAct::class.java, needVip, dictLabel)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActSmartMattingBinding = ActSmartMattingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the human button selected so the buttons agree with method's initial value from
        // the first frame.
        selectMethod("human")
        binding.btnSaveImage.isVisible = false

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
        // Tapping the mode already in use does nothing, so the same image and mode are never sent
        // twice in a row.
        if (value == method) return
        selectMethod(value)
        if (imagePath.isNotBlank()) {
            smartMatting()
        }
    }

    override fun onImagePicked() {
        binding.btnSaveImage.isVisible = false
        smartMatting()
    }

    /** 开始抠图 */
    private fun smartMatting() {
        // The result block receives the string returned by smartMattingPic; the save button is
        // shown only here.
        process("智能抠图", { viewModel.smartMattingPic(imagePath, method) }) {
            resultImagePath = it
            binding.ivImage.loadImage(resultImagePath)
            binding.btnSaveImage.isVisible = true
        }
    }
}
