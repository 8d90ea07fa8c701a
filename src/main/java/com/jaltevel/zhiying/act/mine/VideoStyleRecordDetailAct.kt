/*
 * Plays a generated video whose path arrives in the launch intent and lets the user save it to the
 * device. The Jzvd player is set up with that path in onCreate. The download button runs a storage
 * permission request and then a FileDownloader task whose listener drives the button's progress
 * state and, on completion, asks the media scanner to index the file. The lifecycle callbacks
 * pause, resume and release the player along with the screen.
 */
package com.jaltevel.zhiying.act.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.date.FileManager
import app.date.setDebouncedClickListener
import com.liulishuo.filedownloader.FileDownloadSampleListener
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoRecordDetailBinding
import com.jaltevel.zhiying.view.DownloadProgress
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * 生成的视频详情界面
 */
class VideoStyleRecordDetailAct : BaseViewBindingAct<ActVideoRecordDetailBinding>() {

    companion object {
        /**
         * The context only builds the intent; the launch goes through ActivityUtils, and the path
         * travels as the "videoPath" extra that videoPath reads back.
         */
        fun startActivity(context: Context, videoPath: String) {
            val intent = Intent(context, VideoStyleRecordDetailAct::class.java)
            intent.putExtra("videoPath", videoPath)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, which makes startDownload return at
     * once.
     */
    private val videoPath by lazy { intent?.getStringExtra("videoPath") ?: "" }

    override fun createBinding(inflater: LayoutInflater) = ActVideoRecordDetailBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        initData()
        setupListeners()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initData() {
        binding.jzvdStd.setUp(videoPath, "", 0, JZMediaSystem::class.java)
    }

    private fun setupListeners() {
        binding.titleBar.setOnBackListener { goBack() }
        binding.btnDownload.setDebouncedClickListener {
            requestPermissionAndDownload(it)
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun requestPermissionAndDownload(view: View) {
        // From API 30 the all-files access permission is requested, below it the legacy write
        // permission; if it is not granted the callback does nothing and no download starts.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        XXPermissions.with(this)
            .permission(permission)
            .request { _, allGranted ->
                if (allGranted) {
                    startDownload()
                }
            }
    }

    private fun startDownload() {
        if (videoPath.isEmpty()) {
            return
        }

        // 提取文件名
        val startIndex = videoPath.lastIndexOf("/") + 1
        val endIndex = videoPath.lastIndexOf(".mp4")
        // Keeps the text between the last slash and the last ".mp4" and re-adds the extension, so
        // videos/clip.mp4 gives clip.mp4; a path without ".mp4" is named after the current time in
        // milliseconds.
        val fileName = if (endIndex != -1) {
            videoPath.substring(startIndex, endIndex) + ".mp4"
        } else {
            "${System.currentTimeMillis()}.mp4"
        }

        LogUtils.d("下载路径 $fileName")

        // The button enters its progress state before the task exists, and the listener later
        // moves it to done or back to idle.
        binding.btnDownload.setState(DownloadProgress.STATE_PROGRESS)

        // 下载视频
        FileDownloader.setup(this)
        val path = FileManager.getCameraDir(this) + "/" + fileName
        LogUtils.d("下载路径 $path")

        // Progress callbacks are capped at 300 for the whole download and speed is sampled at
        // least 400 ms apart, which bounds how often the button redraws.
        FileDownloader.getImpl()
            .create(videoPath)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(path)
            .setListener(object : FileDownloadSampleListener() {
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LogUtils.d("下载开始")
                }

                override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
                    super.progress(task, current, total)
                    // Multiplying as Long keeps large byte counts from overflowing Int, e.g.
                    // 30,000,000 of 60,000,000 gives 3,000,000,000 / 60,000,000 = 50.
                    binding.btnDownload.setDownLoadProgress((current * 100L / total).toInt())
                    LogUtils.d("下载中 $current $total")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LogUtils.e("下载失败", e)
                    // Returning to idle lets the user tap download again.
                    binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                    ToastUtils.showShort("下载失败")
                }

                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    binding.btnDownload.setState(DownloadProgress.STATE_DONE)

                    // Both the scan broadcast and MediaScannerConnection are used on the same path
                    // so the saved video shows up in the gallery; the scan callback ignores its
                    // result.
                    LogUtils.d("下载完成")

                    // 通知相册更新
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))

                    // 扫描文件
                    MediaScannerConnection.scanFile(
                        this@VideoStyleRecordDetailAct,
                        arrayOf(path),
                        null
                    ) { scannedPath, uri ->
                        // 文件扫描完成
                    }
                }
            })
            .start()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the screen is hidden; onResume continues it and onDestroy releases
        // every player.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
