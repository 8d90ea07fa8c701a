/*
 * Shows one generated video, picked by a task id, with a player, a background music picker and a
 * save button. A URL passed in the intent is played at once. Otherwise the detail request supplies
 * the URL, cover and status, and a copy already in the camera directory is played instead. Picking
 * a track downloads both the track and the video into cache, and whichever download finishes
 * second starts an ffmpeg merge; its result replaces the player source and fills outputPath.
 * Saving asks for storage permission, then checks for VIP or shows the buy dialog, and either
 * copies the merged file or downloads the original into the camera directory under the task id's
 * name.
 */
package com.jaltevel.zhiying.act.mine

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.mine.MusicAdapter
import com.jaltevel.zhiying.adapter.mine.MusicClassAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoRecordDetailBinding
import com.jaltevel.zhiying.view.DownloadProgress
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.date.FileManager
import app.date.SPUtil
import app.date.broadcastMediaScanFile
import app.date.getChannelName
import app.date.overlayDrawable
import app.date.runCommand
import app.date.setDebouncedClickListener
import app.date.showShort
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import app.image.loadImage
import kotlinx.coroutines.launch
import com.liulishuo.filedownloader.FileDownloadSampleListener
import cn.jzvd.JZMediaSystem
import java.io.File

class VideoRecordDetailAct : BaseViewBindingAct<ActVideoRecordDetailBinding>() {

    private val videoViewModel: VideoViewModel by viewModels()

    private val musicClassAdapter by lazy { MusicClassAdapter() }
    private val musicAdapter by lazy { MusicAdapter() }

    /**
     * A missing extra gives an empty id. The id also names every saved file, as taskId plus
     * ".mp4".
     */
    private val taskId: String by lazy { intent?.getStringExtra("taskId") ?: "" }
    /**
     * The default here is false, while startActivity defaults the extra to true, so a caller going
     * through startActivity shows the music button unless it passes false.
     */
    private val needBgMusic: Boolean by lazy { intent?.getBooleanExtra("needBgMusic", false) ?: false }
    /**
     * Set from the intent in onCreate and possibly overwritten by the detail response. Empty means
     * there is nothing to play, merge or download yet.
     */
    private var url = ""
    /**
     * Read only by the player's no-URL listener, to choose its toast.
     */
    private var taskStatus  = ""

    /**
     * Cache paths of the latest track and video downloads. Both are cleared on each track tap, so
     * a merge starts only once both new downloads have reported.
     */
    private var musicPath: String? = ""
    private var videoPath: String? = ""

    companion object {
        /**
         * url and needBgMusic are always put, so the activity sees needBgMusic as true unless a
         * caller passes false.
         */
        fun startActivity(context: Context, taskId: String, url: String? = "", needBgMusic: Boolean = true) {
            ActivityUtils.startActivity(Intent(context, VideoRecordDetailAct::class.java).apply {
                putExtra("taskId", taskId)
                putExtra("url", url)
                putExtra("needBgMusic", needBgMusic)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initData, which chooses between direct playback and the detail request by
        // whether this is empty.
        url = intent?.getStringExtra("url") ?: ""
        setupViews()
        initData()
        bindListeners()
    }

    private fun setupViews() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
        binding.rvMusicClass.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMusicClass.adapter = musicClassAdapter

        binding.rvMusic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMusic.adapter = musicAdapter
        // Posted so the margin is set once the button holds its ConstraintLayout params, which
        // moves it below the status bar.
        binding.btnBackgroundMusic.post(Runnable {
            val mLayoutParams = binding.btnBackgroundMusic.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
            binding.btnBackgroundMusic.layoutParams = mLayoutParams
        })

    }

    private fun initData() {
        lifecycleScope.launch {
            // Hidden until a branch below shows it: either a passed URL, or a detail status other
            // than FAIL and PROCESSING.
            binding.btnDownload.visibility = View.GONE

            // Passed-URL path: no detail request, no status and no local-file lookup, and the
            // right title text is cleared. The early return also skips the color call at the end.
            if (url.isNotEmpty()) {
                binding.btnDownload.visibility = View.VISIBLE
                binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                binding.jzvdStd.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.jzvdStd.posterImageView.loadImage(url)
                binding.jzvdStd.setUp(url, "", Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
                binding.jzvdStd.startVideo()
                loadBackgroundMusic()
                binding.titleBar.setRightText("")
                return@launch
            }
            // A null or unsuccessful result leads to the failure text.
            val result = videoViewModel.getVideoRecordDetail(taskId)
            if (result?.isSuccess == true) {
               url = result.data?.url ?: ""
               taskStatus = result.data?.taskStatus ?: ""
                val videoCover = result.data?.coverUrl
                if (videoCover?.isNotEmpty() == true) {
                    binding.jzvdStd.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.jzvdStd.posterImageView.loadImage(videoCover)
                }
                if (url.isNotEmpty()) {
                    val fileName = "${taskId}.mp4"
                    val fullPath = "${FileManager.getCameraDir(this@VideoRecordDetailAct)}/$fileName"
                    // A file named after the task in the camera directory means it was saved
                    // before. It is played locally, and the button starts in the saved state,
                    // STATE_DONE.
                    val exists = FileUtils.isFileExists(fullPath)
                    if (exists) {
                        binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                        binding.jzvdStd.setUp(fullPath, "", Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
                    } else {
                        binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                        binding.jzvdStd.setUp(url, "", Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
                    }
                }
                // Only a status other than FAIL and PROCESSING shows the save button and loads
                // music. For example, FAIL gives "视频生成失败" and leaves the button hidden.
                val rightText = if (result.data?.taskStatus == "FAIL") {
                   "视频生成失败"
                } else if (result.data?.taskStatus == "PROCESSING") {
                    "视频生成中"
                } else {
                    binding.btnDownload.visibility = View.VISIBLE
                    loadBackgroundMusic()
                    ""
                }
                binding.titleBar.setRightText(rightText)
            }
            else {
                binding.titleBar.setRightText("视频生成失败")
            }
            binding.titleBar.setRightTextColor(ColorUtils.getColor(R.color.v1))
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActVideoRecordDetailBinding {
        return ActVideoRecordDetailBinding.inflate(inflater)
    }

    private fun loadBackgroundMusic() {
        lifecycleScope.launch {
            val res = videoViewModel.getMusicResult()
            if (res?.isSuccess == true && res.data != null) {
                val data = res.data!!.data
                if(data.isNullOrEmpty()) {
                    return@launch
                }
                // The first category is selected up front, so the category row and the track row,
                // which holds its children, start in step. The items' isSelect flags are the only
                // selection state.
                data[0].isSelect = true
                // Reached only when categories exist. An empty list returns above and leaves the
                // music button hidden.
                binding.btnBackgroundMusic.visibility = if(needBgMusic) View.VISIBLE else View.GONE
                musicClassAdapter.setList(data)
                musicAdapter.setList(data[0].child)
            }
        }
    }

    private fun bindListeners() {
        // Runs when the player is tapped without a source. If a URL is known it starts playback;
        // otherwise the status from initData picks the failure or the in-progress toast.
        binding.jzvdStd.setNoUrlListener {
            if (url.isEmpty()) {
                val msg = if (taskStatus == "FAIL") "视频生成失败" else "视频生成中.."
                showShort(msg)
            } else {
                binding.jzvdStd.startVideo()
            }
        }
        musicClassAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < musicClassAdapter.data.size) {
                // The previous item is found by its flag, cleared and redrawn before the tapped
                // one is marked. Tapping the current category clears and then re-marks the same
                // item.
                val lastSelection = musicClassAdapter.data.find { it.isSelect }
                lastSelection?.let {
                    val index = musicClassAdapter.data.indexOf(it)
                    musicClassAdapter.data[index].isSelect = false
                    musicClassAdapter.notifyItemChanged(index)
                }
                musicClassAdapter.data[position].isSelect = true
                musicClassAdapter.notifyItemChanged(position)
                // Swaps the track row to the tapped category's children.
                musicAdapter.setList(musicClassAdapter.data[position].child)
            }
        }

        // Taps are ignored while a merge is pending. The flag is set before the downloads start,
        // so a second tap cannot start a parallel merge; it is cleared in the ffmpeg callback, or
        // at once when the music or the video has no address.
        musicAdapter.setOnItemClickListener { _, _, position ->
            if (merging) {
                return@setOnItemClickListener
            }
            // Cleared so an older cached file cannot pair with a new download in
            // mergeVideoAndMusic.
            videoPath = ""
            musicPath = ""
            merging = true

            if (position >= 0 && position < musicAdapter.data.size) {
                val lastSelection = musicAdapter.data.find { it.isSelect }
                lastSelection?.let {
                    val index = musicAdapter.data.indexOf(it)
                    musicAdapter.data[index].isSelect = false
                    musicAdapter.notifyItemChanged(index)
                }
                musicAdapter.data[position].isSelect = true
                musicAdapter.notifyItemChanged(position)

                val item = musicAdapter.data[position]
                // Returns the button to idle, so a save after the merge goes through saveVideo
                // again.
                binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                downloadMusic(item)
            }
        }

        binding.titleBar.setOnBackListener {
            onBackPressed()
        }

        binding.btnBackgroundMusic.setDebouncedClickListener() {
            binding.groupMusic.isVisible = !binding.groupMusic.isVisible
        }

        binding.btnDownload.setDebouncedClickListener {
            // From Android 11 (API 30, R) the all-files access permission is requested. Below
            // that, the legacy write permission is requested.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            XXPermissions.with(this@VideoRecordDetailAct)
                .permission(permission)
                .request { _, allGranted ->
                if (allGranted) {
                    // VIP users save the merged video when one exists. Others get the buy dialog:
                    // its first callback saves the same way, while the trailing one always
                    // downloads the original.
                    if(SPUtil.isVip()) {
                        saveVideo()
                    } else {
                        BuyVipDialog(
                            { saveVideo(false) },
                            getString(R.string.o0),
                        ) { saveVideo(true) }.show(supportFragmentManager)
                        // Logged each time the dialog is shown, whatever the user picks in it.
                        Analytics.onEvent(
                            "event_pay_dialog_show",
                            mapOf("from" to "Ai视频背景音乐"),
                        )

                    }
                }
            }
        }
    }
    /**
     * The merged file written by ffmpeg. Once it is non-empty, saveVideo(false) copies it instead
     * of downloading the original.
     */
    private var outputPath = ""
    /**
     * True from a track tap until the ffmpeg callback, or until downloadMusic finds no address.
     */
    private var merging = false

    private fun downloadVideo(url: String?) {
        // An empty URL returns at once and leaves the button state unchanged.
        if (url.isNullOrEmpty()) return
        val fileName = "${taskId}.mp4"
        binding.btnDownload.setState(DownloadProgress.STATE_PROGRESS)
        FileDownloader.setup(this)
        // The video is downloaded into the app cache first. It reaches the camera directory only
        // after a successful copy or overlay, so a failed download writes nothing there.
        val cachePath = "${cacheDir.absolutePath}/$fileName"
        val cameraPath = "${FileManager.getCameraDir(this)}/$fileName"
        FileDownloader.getImpl()
            .create(url)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(cachePath)
            .setListener(object : FileDownloadSampleListener() {
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LogUtils.d("下载开始")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LogUtils.d("下载失败 $e")
                    binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                    showShort("下载失败")
                }

                override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
                    super.progress(task, current, total)
                    // A whole-number percent. For example, 512000 of 2048000 bytes gives 51200000
                    // / 2048000 = 25.
                    binding.btnDownload.setDownLoadProgress(current * 100 / total)
                    LogUtils.d("下载中 $current $total")

                }

                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    LogUtils.d("下载完成")
                    // With audit open on the oppo channel, the cache file, R.drawable.f1 and the
                    // camera path go to overlayDrawable, and its callback finishes the save. Every
                    // other case copies the file unchanged.
                    if (SPUtil.isAuditOpen(this@VideoRecordDetailAct) && getChannelName() == "oppo") {
                        overlayDrawable(
                            this@VideoRecordDetailAct,
                            cachePath,
                            R.drawable.f1,
                            cameraPath
                        ) {
                            FileUtils.delete(cachePath)
                            cameraPath.broadcastMediaScanFile(this@VideoRecordDetailAct)
                            // Posted to the view so the button and toast update on the main
                            // thread, whatever thread the callback runs on.
                            binding.btnDownload.post {
                                binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                                showShort("已下载到本地相册")
                            }
                        }
                    } else {
                        if (!FileUtils.copy(cachePath, cameraPath)) {
                            // A failed copy is handled like a download error: the button goes back
                            // to idle and the failure toast is shown.
                            error(task, null)
                            return
                        }
                        FileUtils.delete(cachePath)
                        cameraPath.broadcastMediaScanFile(this@VideoRecordDetailAct)
                        binding.btnDownload.postDelayed({
                            binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                            showShort("已下载到本地相册")
                        }, 500)
                    }
                }
            }).start()
    }

    /**
     * justOri set to true always downloads the original URL and ignores any merged file.
     */
    fun saveVideo(justOri: Boolean = false) {
        if (justOri) {
            downloadVideo(url)
            return
        }
        // Nothing to save when there is neither a URL nor a merged file.
        if (url.isEmpty() && outputPath.isEmpty()) return
        if (outputPath.isNotEmpty() ) {
            val fileName = "${taskId}.mp4"
            // Uses the same name as an original download, so initData later finds this file and
            // plays the merged version locally.
            val cameraPath = "${FileManager.getCameraDir(this@VideoRecordDetailAct)}/$fileName"
            if (!FileUtils.copy(outputPath, cameraPath)) {
                showShort("下载失败")
                return
            }

            val videoPaths = arrayOf(cameraPath)
            // 通知相册更新
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(File(cameraPath))
            scanIntent.data = contentUri
            sendBroadcast(scanIntent)

            // The file is scanned twice: once by the broadcast above and once by
            // MediaScannerConnection, whose completion callback does nothing.
            MediaScannerConnection.scanFile(this@VideoRecordDetailAct, videoPaths, null) { _, _ -> }

            binding.btnDownload.postDelayed({
                binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                showShort("已下载到本地相册")
            }, 2000)
        } else {
           downloadVideo(url)
        }
    }


    private fun downloadMusic(item: BackgroundMusic?) {
        // Without an address no download calls back, so no merge would clear the flag.
        if (item?.musicUrl.isNullOrEmpty() || url.isEmpty()) {
            merging = false
            return
        }
        if (item  != null) {
            // Here url is the track address, shadowing the field. The video download below uses
            // the field.
            item.musicUrl?.let { url ->
                FileManager.downloadToCache(this, url) { path ->
                    musicPath = path
                    mergeVideoAndMusic(videoPath, musicPath)
                }
            }
        }
        if (url.isEmpty()) return
        // Each callback tries the merge with the current fields. For example, if the music
        // finishes first, videoPath is still "" and the call returns; the video callback then
        // calls again with both paths set.
        FileManager.downloadToCache(this, url) { path ->
            videoPath = path
            mergeVideoAndMusic(videoPath, musicPath)
        }
    }

    private fun mergeVideoAndMusic(videoPath: String?, musicPath: String?) {
        // Both inputs are required. This check is what makes the first finished download a no-op.
        if (videoPath.isNullOrEmpty() || musicPath.isNullOrEmpty()) {
            return
        }
        merging = true
        showLoading("视频处理中...")
        // Built from the codeCacheDir path plus a dot and the input's extension. For code_cache
        // and x.mp4 it gives code_cache.mp4 beside that directory, not inside it.
        outputPath = "${codeCacheDir.absolutePath}.${FileUtils.getFileExtension(videoPath)}"
        // Removed first so ffmpeg does not find an existing file at the output path.
        FileUtils.delete(outputPath)
        // The video stream is copied without re-encoding, and the audio is encoded to AAC.
        runCommand(
            "ffmpeg -i $videoPath -i $musicPath -c:v copy " +
                    "-c:a aac -strict experimental $outputPath"
        ) { a ->
            if (a == 1) {
                binding.jzvdStd.setUp(outputPath, "", Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
                binding.jzvdStd.startVideo()
                dismissLoading()
                merging = false
            } else {
                dismissLoading()
                merging = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so playback does not go on after the activity is gone.
        Jzvd.releaseAllVideos();
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current player while the activity is in the background; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume();
    }

}
