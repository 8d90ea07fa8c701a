/*
 * Photo repair entry screen built on PickImageAct. After a photo is picked, the create button only
 * packs the launch settings into an AiImageRepairBean and moves on, sending no request.
 */
package com.jaltevel.zhiying.act.tools.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.date.IMAGE_REPAIR_KEY
import app.date.setDebouncedClickListener
import com.jaltevel.zhiying.databinding.ActivityImageRepairBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean

/**
 * 图片高清修复：选择照片，再到 AiImageRepairNextAct 修复
 */
class ImageRepairActivity : PickImageAct<ActivityImageRepairBinding>() {

    override val statusView get() = binding.viewStatus
    override val titleView get() = binding.titleBar
    override val imageView get() = binding.ivChooseImage

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) =
            start(context, ImageRepairActivity::class.java, needVip, dictLabel)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityImageRepairBinding = ActivityImageRepairBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 下一步：修复页（会员与积分在修复页判断）
        binding.btnCreate.setDebouncedClickListener {
            // Without a picked photo, hasImage shows its prompt and nothing opens.
            if (!hasImage()) return@setDebouncedClickListener
            // needVip is passed on as an int flag, with true becoming 1 and false 0; the title
            // reuses the launch label.
            val bean = AiImageRepairBean(
                jumpType = IMAGE_REPAIR_KEY,
                title = dictLabel,
                isMember = if (needVip) 1 else 0
            )
            // The path and mime type travel separately from the bean.
            AiImageRepairNextAct.startActivity(this, bean, imagePath, mimeType)
        }
    }
}
