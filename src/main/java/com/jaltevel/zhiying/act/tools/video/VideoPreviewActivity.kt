/*
 * Plays the video at the path passed in the intent. Once a frame of that video has loaded, it
 * resizes the player to the frame's aspect ratio and shows the frame as the poster. Lifecycle
 * hooks hand pause and teardown to Jzvd's static helpers.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadVideoBitmap
import cn.jzvd.Jzvd
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoPreviewBinding
import com.gyf.immersionbar.ImmersionBar

class VideoPreviewActivity():BaseViewBindingAct<ActVideoPreviewBinding>() {
    /**
     * Null when the extra is missing. setUp receives it as is, while the frame loader receives ""
     * instead.
     */
    private val videoPath by lazy {
        intent.getStringExtra("videoPath")
    }

    companion object {
        fun startActivity(context: Context, videoPath: String) {
            val intent = Intent(context, VideoPreviewActivity::class.java)
            intent.putExtra("videoPath", videoPath)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoPreviewBinding {
        return ActVideoPreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initImmersionBar()

        initData()

        initListeners()
    }

    private fun initListeners() {
        binding.titleBar.setOnBackListener {
           goBack()
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.vwStatusBar)
            .statusBarDarkFont(false)
            .init()
    }


    private fun initData() {

        binding.jzVideoPlayer.setUp(videoPath,"")

        binding.jzVideoPlayer.posterImageView.loadVideoBitmap(videoPath?:"") {
            val layoutParams = binding.jzVideoPlayer.layoutParams as ConstraintLayout.LayoutParams
            // The height is computed in integer arithmetic from the player's current width. For
            // example, a 1920x1080 frame in a 1080 px wide player gives 1080*1080/1920 = 607.
            layoutParams.height=it.height*binding.jzVideoPlayer.width/it.width
            binding.jzVideoPlayer.layoutParams = layoutParams
            binding.jzVideoPlayer.posterImageView.setImageBitmap(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player, not only this one.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback through Jzvd whenever this screen leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }
}
