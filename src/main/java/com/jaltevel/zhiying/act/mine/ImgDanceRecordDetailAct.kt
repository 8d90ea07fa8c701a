/*
 * Shows the result video of one image-dance task, identified by taskId, and lets the user save it
 * to the camera folder. initData either plays a caller-supplied onlineUrl directly or asks
 * ImageDanceViewModel for the record, whose data field is used as the video URL or as a status
 * message. playVideo and downloadVideo both build the path cameraDir/taskId.mp4, so after a
 * finished download later visits play the local copy. The download button stays hidden until
 * playVideo runs, and the Jzvd player follows the activity's pause, resume and destroy.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoRecordDetailBinding
import com.jaltevel.zhiying.view.DownloadProgress
import com.jaltevel.zhiying.viewmodel.tools.ImageDanceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.launch
import com.liulishuo.filedownloader.FileDownloadSampleListener
import cn.jzvd.JZMediaSystem
import app.date.FileManager
import app.date.SPUtil
import app.date.broadcastMediaScanFile
import app.date.getChannelName
import app.date.overlayDrawable
import app.date.setDebouncedClickListener
import app.date.showShort

class ImgDanceRecordDetailAct : BaseViewBindingAct<ActVideoRecordDetailBinding>() {
    companion object {
        /**
         * Passes the extras under the keys "taskId" and "onlineUrl". The default empty onlineUrl
         * makes the screen fetch the record by taskId instead of playing a given URL.
         */
        fun startActivity(context: Context, taskId: String, onlineUrl: String = "") {
            val intent = Intent(context, ImgDanceRecordDetailAct::class.java)
            intent.putExtra("taskId", taskId)
            intent.putExtra("onlineUrl", onlineUrl)
            ActivityUtils.startActivity(intent)
        }
    }

    private val viewModel by lazy { ImageDanceViewModel() }
    /**
     * Falls back to an empty string when the extra is missing, so the file name built from it is
     * never null.
     */
    private val taskId by lazy { intent?.getStringExtra("taskId") ?: "" }
    private val onlineUrl by lazy { intent?.getStringExtra("onlineUrl") ?: "" }

    /**
     * Holds either a playable http URL or, when the record is not ready or the request failed,
     * text from the server that is shown to the user instead.
     */
    private var videoUrl: String? = null

    override fun createBinding(inflater: LayoutInflater): ActVideoRecordDetailBinding {
        return ActVideoRecordDetailBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        initData()
        bindListeners()
    }

    private fun initData() {
        lifecycleScope.launch {
            // The button is hidden first and only playVideo makes it visible again, so it never
            // shows for a record without a playable video.
            getBinding().btnDownload.visibility = View.GONE
            // A non-empty onlineUrl skips the network request entirely; the return also skips the
            // title colour set at the end of this block.
            if (onlineUrl.isNotEmpty()){
                videoUrl = onlineUrl
                playVideo()
                return@launch
            }
            val result = viewModel.getImgDanceRecordDetail(taskId)
            videoUrl = result?.data
            if (result?.isSuccess == true) {
                // A successful result counts as playable only if data starts with "http". Any
                // other successful data leaves the player idle and puts a fixed label in the title
                // bar.
                if (videoUrl?.startsWith("http") == true) {
                    playVideo()
                } else {
                    getBinding().titleBar.setRightText("生成中")
                }
            } else {
                // On failure the data field itself is shown as the title bar's right text.
                getBinding().titleBar.setRightText(videoUrl)
            }
            getBinding().titleBar.setRightTextColor(ColorUtils.getColor(R.color.v1))

        }
    }
    private fun downloadVideo(url: String?) {
        if (url.isNullOrEmpty()) return
        //文件名
        val fileName = taskId + ".mp4"
        //下载中动画
        getBinding().btnDownload.setState(DownloadProgress.STATE_PROGRESS)
        // The library is set up here, before getImpl is called below.
        FileDownloader.setup(this)
        // 保存地址（完整路径）
        val cacheFilePath = this.codeCacheDir.absolutePath + "/" + fileName
        // This must stay the same path that playVideo checks, or finished downloads will not be
        // found on later visits.
        val saveFilePath = FileManager.getCameraDir(this) + "/" + fileName
        FileDownloader.getImpl()                    //  获取下载管理类实例
            .create(url)                               //  传入下载任务链接
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(saveFilePath)                     //  文件保存路径
            .setListener(object : FileDownloadSampleListener() {  //  增加一个回调监听
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LogUtils.d("下载开始")

                }

                override fun progress(task: BaseDownloadTask?, current: Int, total: Int) {
                    super.progress(task, current, total)
                    // current is widened to Long before multiplying, because current * 100 in Int
                    // overflows once current passes about 21.4 million bytes. Example: 2,500,000
                    // of 10,000,000 gives 250,000,000 / 10,000,000 = 25 percent.
                    getBinding().btnDownload.setDownLoadProgress((current.toLong() * 100 / total).toInt())
                    LogUtils.d("下载中 ${current} ${total}")

                }

                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    LogUtils.d("下载完成")
                    // The saved file goes through overlayDrawable with R.drawable.f1, writing back
                    // to the same path, only when SPUtil.isAuditOpen is true and the channel name
                    // is exactly "oppo". Only after its callback is the file scanned and the
                    // button marked done.
                    if (SPUtil.isAuditOpen(this@ImgDanceRecordDetailAct) && getChannelName() == "oppo") {
                        overlayDrawable(this@ImgDanceRecordDetailAct, saveFilePath, R.drawable.f1, saveFilePath) {
                            FileUtils.delete(cacheFilePath)
                            saveFilePath.broadcastMediaScanFile(this@ImgDanceRecordDetailAct)
                            getBinding().btnDownload.postDelayed({
                                getBinding().btnDownload.setState(DownloadProgress.STATE_DONE)
                                showShort("已下载到本地相册")
                            }, 500)
                        }
                    } else {
                        // The media scan broadcast makes the new file visible to gallery apps; the
                        // done state and toast follow 500 ms later.
                        saveFilePath.broadcastMediaScanFile(this@ImgDanceRecordDetailAct)
                        getBinding().btnDownload.postDelayed({
                            getBinding().btnDownload.setState(DownloadProgress.STATE_DONE)
                            showShort("已下载到本地相册")
                        }, 500)
                    }
                }
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LogUtils.d("下载失败 ${e?.message}")
                    // Resetting to idle lets the user tap the button again to retry.
                    getBinding().btnDownload.setState(DownloadProgress.STATE_IDLE)
                    showShort("下载失败")
                }
            })
            .start()
    }

    private fun bindListeners() {
        getBinding().jzvdStd.setNoUrlListener {
            // When the player calls back without a URL, it starts only if videoUrl looks like an
            // http link. Otherwise the stored message, such as a server error text, is shown as a
            // toast.
            if (videoUrl?.startsWith("http") == true) {
                getBinding().jzvdStd.startVideo()
            } else {
                showShort(videoUrl)
            }
        }
        getBinding().titleBar.setOnBackListener {
            onBackPressed()
        }

        getBinding().btnDownload.setDebouncedClickListener {
            // API 30 (Android 11) and above requests MANAGE_EXTERNAL_STORAGE, older versions
            // WRITE_EXTERNAL_STORAGE. The download starts only when every requested permission is
            // granted.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            XXPermissions.with(this)
                .permission(permission)
                .request { _, allGranted ->
                    if (allGranted) {
                        downloadVideo(videoUrl)
                    }
                }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(getBinding().titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // The Jzvd static helpers pause playback while the screen is in the background and resume
        // it on return; onDestroy releases every player.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    private fun playVideo() {
        val fileName = taskId + ".mp4"
        val path = FileManager.getCameraDir(this) + "/" + fileName
        // If the file downloaded earlier exists, it is played and the button shows done
        // (STATE_DONE). Otherwise the remote URL streams and the button is ready (STATE_IDLE).
        if (FileUtils.isFileExists(path)) {
            getBinding().btnDownload.setState(DownloadProgress.STATE_DONE)
            getBinding().jzvdStd.setUp(path, "", 0, JZMediaSystem::class.java)
        } else {
            getBinding().btnDownload.setState(DownloadProgress.STATE_IDLE)
            getBinding().jzvdStd.setUp(videoUrl, "", 0, JZMediaSystem::class.java)
        }
        getBinding().jzvdStd.startVideo()
        getBinding().btnDownload.visibility = View.VISIBLE
    }
}
