/*
 * Plays a recording from a url passed in the launch Intent and lets the user save it as an mp3
 * named after the task id. onCreate reads the url before initData and setupListeners run. initData
 * shows the player and download button only for a non-empty url, and the button asks for storage
 * permission before download runs. download fetches into cacheDir, reports progress on the button,
 * then moves the file to the camera directory through overlayDrawable or a plain copy and triggers
 * a media scan.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.date.FileManager
import app.date.SPUtil
import app.date.broadcastMediaScanFile
import app.date.getChannelName
import app.date.overlayDrawable
import app.date.setDebouncedClickListener
import app.date.showShort
import com.liulishuo.filedownloader.FileDownloadSampleListener
import app.image.loadImage
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAudioRecordDetailBinding
import com.jaltevel.zhiying.view.DownloadProgress
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.launch

class AudioRecordDetailAct : BaseViewBindingAct<ActAudioRecordDetailBinding>()  {
    companion object {

        /**
         * The context only builds the Intent; the launch goes through ActivityUtils. An omitted url becomes
         * "", which keeps the download button hidden.
         */
        fun startActivity(context: Context, taskId: String, url: String?="") {
            val intent = Intent(context, AudioRecordDetailAct::class.java)
            intent.putExtra("taskId", taskId)
            intent.putExtra("url", url)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }



    }
    /**
     * Read lazily from the launch Intent on first use; a missing extra gives "", and the saved
     * file is then named just ".mp3".
     */
    private val taskId: String by lazy { intent?.getStringExtra("taskId") ?: "" }
     /**
      * Assigned in onCreate before initData runs, because both initData and downloadCurrentUrl
      * read it.
      */
     private var url: String = ""


     private fun initData()  {
         lifecycleScope.launch {

            // Hidden first so that an empty url leaves no download button; the branch below is the
            // only place that shows it.
            binding.btnDownload.visibility = View.GONE

            if (url.length > 0) {
                binding.btnDownload.visibility = View.VISIBLE

                binding.btnDownload.setState(DownloadProgress.STATE_IDLE)

                binding.jzvdStd.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.jzvdStd.posterImageView.loadImage(url)
                binding.jzvdStd.setUp(
                    url,
                    "",
                    0,
                    JZMediaSystem::class.java
                )
                binding.jzvdStd.startVideo()

                binding.titleBar.setRightText("")

            }

        }
    }
    
    private fun setupListeners() {

        binding.jzvdStd.setNoUrlListener {
            this.binding.jzvdStd.startVideo()
        }

        binding.titleBar.setOnBackListener {
            onBackPressed()
        }

        // On Android R and later this asks for MANAGE_EXTERNAL_STORAGE, before that
        // WRITE_EXTERNAL_STORAGE; the download starts only when every requested permission is
        // granted, and a denial does nothing further.
        binding.btnDownload.setDebouncedClickListener(listener = { view ->
            //申请权限
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            XXPermissions.with(this).permission(permission)
                .request { permissions, all ->
                    if (all) {
                        this.downloadCurrentUrl()
                    }
                }
        })
    }
    override fun createBinding(inflater: LayoutInflater): ActAudioRecordDetailBinding {
        return ActAudioRecordDetailBinding.inflate(inflater)
    }


    /**
     * Returns at once on a null or empty url. Otherwise it names the file after the task id, puts
     * the button into its progress state and starts a FileDownloader task whose callbacks drive
     * the button and the final move out of cacheDir.
     */
    fun download(url:String?) {
        // 1 判空
        if(url.isNullOrEmpty()) {
            return
        }
        val taskName = "${getRecordTaskId()}.mp3"
        binding.btnDownload.setState(DownloadProgress.STATE_PROGRESS)
        FileDownloader.setup(this)
        // The download is written to cacheDir first; only a completed file reaches finalName in
        // the camera directory.
        val downName = cacheDir.absolutePath + "/" +  taskName
        val finalName = FileManager.getCameraDir(this) + "/" +  taskName

        FileDownloader.getImpl()
            .create(url)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setPath(downName)
            .setListener(object : FileDownloadSampleListener() {
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    LogUtils.d("下载开始")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    LogUtils.d("下载失败 $e")
                    // Removing the partial cache file leaves nothing behind in cacheDir, and
                    // returning the button to idle lets the user tap it again.
                    FileUtils.delete(downName)
                    binding.btnDownload.setState(DownloadProgress.STATE_IDLE)
                    showShort("下载失败")
                }

                override fun progress(task: BaseDownloadTask?, done: Int, total: Int) {
                    super.progress(task, done, total)
                    // 用 Long 计算百分比，避免大文件时溢出
                    binding.btnDownload.setDownLoadProgress((done.toLong() * 100 / total).toInt())
                    LogUtils.d("下载中 $done $total")
                }

                // 下载完成
                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    LogUtils.d("下载完成")
                    // The file goes through overlayDrawable with drawable f1 into finalName only
                    // when the audit flag is on and the channel name matches this literal; every
                    // other case is a plain copy.
                    if(SPUtil.isAuditOpen(this@AudioRecordDetailAct) && getChannelName() == "oppo") {
                        val act = this@AudioRecordDetailAct
                        val drawableId = R.drawable.f1
                        // The callback's result is not checked: deleting the cache file, the media
                        // scan and the done state follow whatever it reports.
                        overlayDrawable(act, downName, drawableId, finalName) { result ->
                            FileUtils.delete(downName)
                            finalName.broadcastMediaScanFile(act)
                            act.binding.btnDownload.postDelayed({
                                act.binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                                showShort("已下载到${FileManager.getCameraDir(act)}")
                            }, 500)
                        }
                    } else {
                        if (!FileUtils.copy(downName, finalName)) {
                            // A failed copy goes through the same error handler, which deletes the
                            // cache file, resets the button and shows the failure toast; the
                            // return skips the media scan and the done state.
                            error(task, null)
                            return
                        }
                        FileUtils.delete(downName)
                        finalName.broadcastMediaScanFile(this@AudioRecordDetailAct)
                        val act = this@AudioRecordDetailAct
                        // States follow STATE_IDLE, STATE_PROGRESS, STATE_DONE; done is shown
                        // 500 ms after the copy.
                        binding.btnDownload.postDelayed({
                            act.binding.btnDownload.setState(DownloadProgress.STATE_DONE)
                            showShort("已下载到${FileManager.getCameraDir(act)}")
                        }, 500)
                    }
                }
            }).start()
    }

    fun downloadCurrentUrl() {
       download(this.url)
    }

    fun getRecordTaskId(): String {
        return taskId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = intent?.getStringExtra("url") ?: ""
        //沉浸式状态栏
        setupStatusBar()

        // 初始化数据
        initData()

        // 设置监听器
        setupListeners()
    }



    // 设置沉浸式状态栏
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
    }




    /**
     * These Jzvd calls are static, so all players are released when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd playback while the screen is hidden; onResume continues it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

}
