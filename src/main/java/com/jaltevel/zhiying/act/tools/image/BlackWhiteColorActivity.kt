/*
 * Black-and-white colouring screen built on PickImageAct. The base class handles the title, the
 * picking and imagePath, and the create button sends the picked path and mime type for colouring,
 * then opens AiImageRepairResultAct with the returned string.
 */
package com.jaltevel.zhiying.act.tools.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.date.setDebouncedClickListener
import com.jaltevel.zhiying.databinding.ActivityBlackWhiteColorBinding
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel

/**
 * 黑白照片上色 Act
 */
class BlackWhiteColorActivity : PickImageAct<ActivityBlackWhiteColorBinding>() {

    private val imageRepairViewModel by viewModels<ImageRepairViewModel>()

    override val statusView get() = binding.viewStatus
    override val titleView get() = binding.titleBar
    override val imageView get() = binding.ivChooseImage

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) =
            start(context, BlackWhiteColorActivity::class.java, needVip, dictLabel)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityBlackWhiteColorBinding = ActivityBlackWhiteColorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 立即生成：开始上色
        binding.btnCreate.setDebouncedClickListener {
            // hasImage has already shown the prompt, so an unpicked tap just returns.
            if (!hasImage()) return@setDebouncedClickListener
            // process handles the VIP dialog, the loading, a points shortfall and errors; the
            // label also serves as the analytics source.
            process("黑白上色", { imageRepairViewModel.picToColorful(imagePath, mimeType.lowercase()) }) {
                AiImageRepairResultAct.startActivity(this, it)
            }
        }
    }
}
