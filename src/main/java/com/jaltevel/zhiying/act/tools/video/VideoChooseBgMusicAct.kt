/*
 * Shows a screen built from its view binding, which receives a local video path through the
 * localVideoPath extra set by the companion starter.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoChooseBgMusicBinding

class VideoChooseBgMusicAct : BaseViewBindingAct<ActVideoChooseBgMusicBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoChooseBgMusicBinding {
        return ActVideoChooseBgMusicBinding.inflate(layoutInflater)
    }

    /**
     * The value is null if the extra is missing, and the intent is read lazily on first access.
     */
    private val localVideoPath: String? by lazy { // 获取传入的本地视频路径
        intent.getStringExtra("localVideoPath")
    }

    companion object {
        fun startActivity(context: Context,  localVideoPath: String) {
            context.startActivity(Intent(context, VideoChooseBgMusicAct::class.java).apply {
                putExtra("localVideoPath", localVideoPath)
            })
        }
    }
}
