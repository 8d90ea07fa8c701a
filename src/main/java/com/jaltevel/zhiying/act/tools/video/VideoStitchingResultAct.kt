/*
 * Shows the stitched video passed in through the "localVideoPath" extra, lets the user add
 * background music, and saves the result to the camera folder. onCreate runs setupViews, initData
 * and bindClickListeners in that order, so outputPath is set before any click can read it. A music
 * pick comes back through onActivityResult, which calls mergeBackgroundMusic to write outputPath
 * and then plays that file when the result code is 1. Saving copies outputPath into the camera
 * folder if it already exists; otherwise it runs the merge first and finishes in SaveCallback.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.FileUtils
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoStitchingResultBinding
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.gyf.immersionbar.ImmersionBar
import app.date.FileManager
import app.date.broadcastMediaScan
import app.date.mixMusicToVideo
import app.date.setDebouncedClickListener
import app.date.showLong
import app.date.showShort
import java.io.File

class VideoStitchingResultAct : BaseViewBindingAct<ActVideoStitchingResultBinding>() {

    companion object {
        // 启动方法
        fun startActivity(context: Context, localVideoPath: String) {
            val intent = Intent(context, VideoStitchingResultAct::class.java)
            // The key must match the one localVideoPath reads; without it that property is null
            // and later calls fall back to "".
            intent.putExtra("localVideoPath", localVideoPath)
            context.startActivity(intent)
        }
    }

    private var selectedMusic: BackgroundMusic? = null
    /**
     * Lets onActivityResult tell the music picker's result apart from any other request.
     */
    private val chooseMusicRequestCode = 6417
    /**
     * Read lazily on first use, which is after the intent is attached in setupViews.
     */
    private val localVideoPath by lazy {
        intent.getStringExtra("localVideoPath")
    }

    private var outputPath: String = ""

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoStitchingResultBinding {
        return ActVideoStitchingResultBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.jzVideoPlayer.setUp(localVideoPath, null)
        binding.jzVideoPlayer.startVideo()
    }

    private fun initData() {
        // Builds <cacheDir>/<current millis>.mp4 once per onCreate, so every merge and save in
        // this screen targets the same file.
        outputPath = cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".mp4"
    }

    private fun bindClickListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }

        binding.btnChooseMusic.setDebouncedClickListener {
            ChooseBgMusicActivity.startActivityForResult(
                this,
                chooseMusicRequestCode
            )
        }

        binding.btnSaveVideo.setDebouncedClickListener {
            showLoading("处理中...", false)
            val cameraDir = FileManager.getCameraDir(this)
            // Each save gets its own millisecond name, so saves made at different times write
            // separate gallery files.
            val path = cameraDir + File.separator + System.currentTimeMillis() + ".mp4"
            // An existing outputPath means music was already merged or the video was already
            // copied, so only the gallery copy is left to do.
            if (File(outputPath).exists()) {
                if (FileUtils.copy(outputPath, path)) {
                    path.broadcastMediaScan(this)
                    showShort("已保存至相册")
                } else {
                    showLong("视频保存失败")
                }
            } else {
                mergeBackgroundMusic(SaveCallback(this, path))
            }
            dismissLoading()
        }

    }

    /**
     * 视频保存回调类
     * 该类实现了 (Int) -> Unit 的函数类型，用于处理视频保存结果的回调
     *
     * @property act 调用视频保存功能的 Activity 实例，用于 UI 操作和文件复制
     * @property path 视频最终保存的文件路径
     */
    private class SaveCallback(
        private val act: VideoStitchingResultAct,
        private val path: String
    ) : (Int) -> Unit {
        /**
         * 回调函数，处理视频保存操作的结果
         * @param result 保存操作的结果代码，1表示成功，其他值表示失败
         */
        override fun invoke(result: Int) {
            // 1 is the only success code. Any other value, or a failed copy, shows the failure
            // message.
            if (result == 1 && FileUtils.copy(act.outputPath, path)) {
                // 视频保存成功
                path.broadcastMediaScan(act)
                showShort("已保存至相册")
            } else {
                // 视频保存失败
                showLong("视频保存失败")
            }
            // 关闭加载中动画
            act.dismissLoading()
        }
    }

    /**
     * Picks one of three ways to fill outputPath: with no music it copies the source video and
     * reports 1 at once, an "http" URL is downloaded first, and any other musicUrl is passed as a
     * local audio path.
     */
    fun mergeBackgroundMusic(callback: ((Int) -> Unit)? = null) {
        if (selectedMusic == null) {
            // 未选择背景音乐时直接复制视频
            FileUtils.copy(localVideoPath ?: "", outputPath)
            callback?.invoke(1)
        } else if (selectedMusic?.musicUrl?.startsWith("http") == true) {
            // 如果背景音乐是网络连接，需要先下载到手机后在做下一步处理
            val musicUrl = selectedMusic?.musicUrl ?: ""
            FileManager.downloadToCache(this, musicUrl) {
                // The downloaded cache file reference is used as the audio input in place of the
                // URL.
                mixMusicToVideo(localVideoPath ?: "", it, outputPath, callback)
            }
        } else {
            // 融合背景音乐
            mixMusicToVideo(
                localVideoPath ?: "", selectedMusic?.musicUrl ?: "", outputPath, callback
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initData()
        bindClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled pick or another request code leaves the current
        // music and output unchanged.
        if (resultCode == RESULT_OK && requestCode == chooseMusicRequestCode) {
            // A missing "audioPath" extra sets selectedMusic to null, which clears any earlier
            // choice and skips the merge below.
            selectedMusic =
                data?.getParcelableExtra<BackgroundMusic>("audioPath")
            selectedMusic?.let { bean ->
                binding.btnChooseMusic.text = bean.title
                showLoading("音乐处理中...", false)
                // The player switches to the merged file only on code 1; the loading dialog closes
                // on success or failure.
                mergeBackgroundMusic {
                    if (it == 1) {
                        binding.jzVideoPlayer.setUp(outputPath, null)
                        binding.jzVideoPlayer.startVideo()
                    }
                    dismissLoading()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Jzvd's static calls act on the library's shared player, pausing it here and releasing
        // all players in onDestroy.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }
}
