/*
 * Plays the composited video, lets the user remix the dub and background volumes, and saves the
 * result to the gallery. The caller passes four file paths through startActivity. Each path is
 * read lazily from the intent, and a missing extra becomes "". Releasing either volume seek bar
 * runs genNewVideo, which passes the original, music and dub paths plus both slider values to
 * genStoryVideoSync. Result 1 counts as success and reloads videoPath in the player. Saving copies
 * videoPath into the camera directory under a millisecond timestamp name, then broadcasts a media
 * scan so the gallery lists the file.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityGenDrawVideoResultBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch
import app.date.FileManager
import app.date.broadcastMediaScan
import app.date.genStoryVideoSync
import app.date.showShort
import java.io.File

/**
 * 生成视频结果页
 * 展示最终合成的视频，支持调节背景音乐和配音音量，并可保存到相册
 */
class GenDrawVideoResultActivity : BaseViewBindingAct<ActivityGenDrawVideoResultBinding>() {

    companion object {
        fun startActivity(context: Context, videoPath: String, oriVideoPath: String, bgMusicPath: String, dubPath: String) {
            val intent = Intent(context, GenDrawVideoResultActivity::class.java)
            intent.putExtra("videoPath", videoPath)
            intent.putExtra("oriVideoPath", oriVideoPath)
            intent.putExtra("bgMusicPath", bgMusicPath)
            intent.putExtra("dubPath", dubPath)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The lazy delegate reads the intent on first use, after the activity has its intent, and
     * never yields null.
     */
    private val videoPath: String by lazy { intent.getStringExtra("videoPath") ?: "" }
    private val oriVideoPath: String by lazy { intent.getStringExtra("oriVideoPath") ?: "" }
    private val bgMusicPath: String by lazy { intent.getStringExtra("bgMusicPath") ?: "" }
    private val dubPath: String by lazy { intent.getStringExtra("dubPath") ?: "" }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityGenDrawVideoResultBinding {
        return ActivityGenDrawVideoResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
        initData()
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // This pauses the shared Jzvd player so the video does not keep playing while the screen
        // is hidden.
        cn.jzvd.Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        cn.jzvd.Jzvd.releaseAllVideos()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initData() {
        // Playback starts from videoPath right away; a successful regeneration later loads the
        // same path again.
        binding.jzVideo.setUp(videoPath, "")  // 设置视频源
        binding.jzVideo.startVideo()  // 直接开始播放

        // The background volume controls are shown only when a background music path was supplied.
        binding.bgGroup.visibility = if (bgMusicPath.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindListeners() {
        // 返回按钮
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 配音音量调节
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the label, which shows the raw progress value.
                if (fromUser) {
                    binding.tvMusicVol.text = progress.toString()
                }
            }
            // The video is regenerated only when the finger lifts, so one drag causes one
            // genStoryVideoSync run instead of one per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 如果调整了音量，就调生成新视频
                genNewVideo()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        })

        // 背景音量调节
        binding.sbBgVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.tvBgMusicVol.text = progress.toString()
                }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 如果调整了音量，就调生成新视频
                genNewVideo()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        })

        // 保存到相册
        binding.btnSaveToGallery.setOnClickListener {
            // On Android 11 (API 30) and above, MANAGE_EXTERNAL_STORAGE is requested instead of
            // WRITE_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            XXPermissions.with(this)
                .permission(permission)
                .request { _, _ ->
                    val destDir = FileManager.getCameraDir(this)
                    // The millisecond timestamp name keeps repeated saves from overwriting each
                    // other.
                    val destPath = "$destDir${File.separator}${System.currentTimeMillis()}.mp4"
                    // If the copy fails, the user sees a failure message and no media scan is
                    // sent.
                    if (!FileUtils.copy(videoPath, destPath)) {
                        showShort("保存失败")
                        return@request
                    }
                    // The broadcast tells the media scanner about the new file so the gallery
                    // shows it.
                    destPath.broadcastMediaScan(this)
                    showShort("已保存至相册")
                }
        }
    }

    /** 根据新音效重新生成视频 */
    fun genNewVideo() {
        lifecycleScope.launch {
            // Both intermediate files use fixed names under cacheDir/story, so each regeneration
            // overwrites the previous ones.
            val tempBgPath = cacheDir.absolutePath + File.separator + "story" + File.separator + "bg_temp.mp4"
            val tempDubPath = cacheDir.absolutePath + File.separator + "story" + File.separator + "dub_temp.mp4"
            val ori = oriVideoPath
            val videoWithMusicPath = videoPath
            val bgVideoPath = bgMusicPath

            val musicPath = dubPath
            // Both volumes are the raw seek bar progress values: musicVol comes from the
            // background slider and dubVol from the dub slider.
            val musicVol = binding.sbBgVolume.progress
            val dubVol = binding.sbVolume.progress

            showLoading("重新生成中，请稍后...", false)

            // The coroutine runs in lifecycleScope on the main dispatcher, so it is cancelled when
            // the activity is destroyed, and the dialog and player calls run on the UI thread.
            val result = genStoryVideoSync(ori, videoWithMusicPath, bgVideoPath, tempBgPath, musicPath, tempDubPath, musicVol, dubVol)

            dismissLoading()

            // Any result other than 1 shows a retry message and leaves the current playback as it
            // is.
            if (result == 1) {
                // 成功后设置视频源
                binding.jzVideo.setUp(videoPath, "")
                // 然后开始播放
                binding.jzVideo.startVideo()
            } else {
                showShort("重新生成失败，请重试")
            }
        }
    }
}
