/*
 * Shows one AI-person record's video and builds a local, subtitled copy of it when no cached copy
 * exists. On create, the window setup copies the bundled font into external cache. initData then
 * sets the cached video path, and prepareVideo either plays that cached file or downloads the
 * video, audio and subtitle files into a temp folder. Once all three downloads complete,
 * stitchVideo muxes the audio onto the video and burns in the subtitles with ffmpeg, writes the
 * cached video, plays it and deletes the temp folder. The download button copies that cached file,
 * or a watermarked version, into the camera directory.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAiPersonRecordDetailBinding
import com.jaltevel.zhiying.entity.AiPersonRecordBean
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.jni.FFmpegConfig
import com.coder.ffmpeg.utils.CommandParams
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import app.date.FileManager
import com.blankj.utilcode.util.FileIOUtils
import app.date.SPUtil
import app.date.broadcastMediaScanFile
import app.date.getChannelName
import app.date.overlayDrawable
import app.date.runCommandSuspend
import app.date.setDebouncedClickListener
import app.date.showShort

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiPersonRecordDetailAct : BaseViewBindingAct<ActAiPersonRecordDetailBinding>() {

    companion object {
        /**
         * The record is passed as a Parcelable extra under the key "aiPersonRecordBean", which is
         * the same key recordBean reads back.
         */
        fun startActivity(context: Context,recordBean:AiPersonRecordBean) {
            val intent = Intent(context, AiPersonRecordDetailAct::class.java)
            intent.putExtra("aiPersonRecordBean",recordBean)
            ActivityUtils.startActivity(intent)
        }
    }


    /**
     * These paths are filled in by initData and prepareVideo. videoPath is the final cached,
     * subtitled video, and the temp paths all sit under aiPerson/temp, which is deleted after
     * stitching.
     */
    var videoPath = ""
    var tempVideoPath = ""
    var tempAudioPath = ""
    var subtitlePath = ""

    /**
     * prepareFonts copies each name here from the assets "fonts/" folder into fontDir, and
     * fontFiles collects the copied files.
     */
    private val fontFileNames = arrayListOf(
        "PingFang Regular.ttf"
    )
    val fontFiles = mutableListOf<File>()
    var fontDir: File? = null


    /**
     * This is null when the extra is missing or has another type; in that case every path built
     * from taskId contains the text "null".
     */
    private val recordBean:AiPersonRecordBean?  by lazy {
        intent?.getParcelableExtra<Parcelable>("aiPersonRecordBean") as? AiPersonRecordBean
    }


    override fun createBinding(layoutInflater: LayoutInflater): ActAiPersonRecordDetailBinding {
       return  ActAiPersonRecordDetailBinding.inflate(layoutInflater)
    }

    /**
     * setupWindow must run before initData because it also prepares fontDir, which stitchVideo
     * needs for the subtitle pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initData()
        setupListeners()
    }


    private fun initData(){
        lifecycleScope.launch {
            // The download button stays hidden until a playable cached video exists; prepareVideo
            // or a successful stitch makes it visible again.
            binding.btnDownload.isVisible = false
            videoPath =  cacheDir.absolutePath+"/aiPerson/${recordBean?.taskId}.mp4"
            prepareVideo()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    private fun setupListeners() {
        // Without a videoUrl the record is not ready yet, so the screen shows a toast and closes.
        if(recordBean?.videoUrl.isNullOrEmpty()){
            showShort("视频生成中，请稍候重试")
            finish()
        }

        // When the player is asked to play without a URL, it starts playback only if the record
        // has a videoUrl.
        binding.jzvdStd.setNoUrlListener{
            if(recordBean?.videoUrl.isNullOrEmpty().not()){
                binding.jzvdStd.startVideo()
            }
        }


        binding.titleBar.setOnBackListener {
           onBackPressed()
        }

        binding.btnDownload.setDebouncedClickListener {
            // On Android 11 (R) and above this requests MANAGE_EXTERNAL_STORAGE, and on older
            // versions WRITE_EXTERNAL_STORAGE. The download runs only when the request is granted.
            val permission = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> { Permission.MANAGE_EXTERNAL_STORAGE }
                else -> { Permission.WRITE_EXTERNAL_STORAGE }
            }
            XXPermissions.with(this).permission(permission).request { permissions, result ->
                if (result) {
                    downloadVideo()
                }
            }
        }
    }

    /**
     * Saves the cached video as cameraDir/aiPerson/<taskId>.mp4 and broadcasts a media scan for
     * that path.
     */
    fun downloadVideo(){
        lifecycleScope.launch {
            showLoading("下载中...")
            val cameraDir = FileManager.getCameraDir(this@AiPersonRecordDetailAct)
            val finalOutputPath = cameraDir+"/aiPerson/${recordBean?.taskId}.mp4"
            // When audit mode is on and the channel name is "oppo", drawable f1 is overlaid onto
            // the video instead of doing a plain copy. The loading state is cleared in the overlay
            // callback.
            if(SPUtil.isAuditOpen(this@AiPersonRecordDetailAct)&&getChannelName() == "oppo"){
                //添加水印
                overlayDrawable(this@AiPersonRecordDetailAct,videoPath,R.drawable.f1,finalOutputPath){
                    result->
                    finalOutputPath.broadcastMediaScanFile(this@AiPersonRecordDetailAct)
                    dismissLoading()
                    showShort("下载成功")
                }

            }else{
                // FileUtils.copy reports success as a boolean, and that value picks the success or
                // failure toast.
                if (FileUtils.copy(videoPath, finalOutputPath)) {
                    finalOutputPath.broadcastMediaScanFile(this@AiPersonRecordDetailAct)
                    dismissLoading()
                    showShort("下载成功")
                } else {
                    dismissLoading()
                    showShort("下载失败")
                }
            }
        }

    }


    var downloading = false
    fun prepareVideo(){
        val dir = "${cacheDir.absolutePath}/aiPerson/temp"
        tempVideoPath =  "${cacheDir.absolutePath}/aiPerson/temp/${recordBean?.taskId}.mp4"
        tempAudioPath =  "${cacheDir.absolutePath}/aiPerson/temp/${recordBean?.taskId}.mp3"
        subtitlePath =  "${cacheDir.absolutePath}/aiPerson/temp/${recordBean?.taskId}.srt"
        // A cached final video is played directly and nothing is downloaded or stitched.
        if(FileUtils.isFileExists(videoPath)){
            binding.btnDownload.isVisible = true
            binding.jzvdStd.setUp(videoPath,"")
            binding.jzvdStd.startVideo()
        }else{
            FileUtils.createOrExistsDir(dir)
            FileDownloader.setup(applicationContext)
            showLoading("加载中...")
            // This counts finished downloads, and stitchVideo starts only when it reaches 3
            // (video, audio and subtitles). If any download fails, the count never reaches 3. For
            // example, if the video and subtitles complete (count 2) but the audio fails, no
            // stitching happens and a failure toast is shown.
            var successCount = 0
            // The list position picks the target file: index 0 goes to tempVideoPath, 1 to
            // tempAudioPath and 2 to subtitlePath, so the order here must match those paths.
            listOf(recordBean?.videoUrl, recordBean?.ttsUrl, recordBean?.srtUrl)
                .forEachIndexed { index, url ->
                    FileDownloader.getImpl().create(url)
                        .setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setPath( if(index==0) tempVideoPath else if(index==1) tempAudioPath else subtitlePath)
                        .setListener(object : FileDownloadSampleListener() {

                            override fun started(task: BaseDownloadTask?) {
                                super.started(task)
                                LogUtils.d("下载开始")
                            }
                            override fun completed(task: BaseDownloadTask?) {
                                super.completed(task)
                                LogUtils.d("下载完成")
                                successCount++
                                if(successCount==3){
                                    stitchVideo()
                                }
                            }
                            override fun error(
                                task: BaseDownloadTask?,
                                error: Throwable?
                            ) {
                                super.error(task, error)
                                dismissLoading()
                                showShort("加载失败，请稍候重试")
                            }
                        })
                        .start()
                }

        }
    }

    /**
     * Each font is rewritten from the assets on every call, overwriting any earlier copy.
     */
    fun prepareFonts() {
        fontDir = File(externalCacheDir, "fonts")
        if(fontDir?.exists()==false){ fontDir?.mkdirs() }

        for (fontName in fontFileNames) {
            val fontFile = File(fontDir, fontName)
            FileIOUtils.writeFileFromIS(fontFile, assets.open("fonts/$fontName"))
            fontFiles.add(fontFile)
        }
    }



    /**
     * The work runs in two ffmpeg passes on the IO dispatcher. The first pass copies the video
     * stream from input 0, takes the audio from input 1 and uses -shortest to cut the output to
     * the shorter input, writing temp.mp4; a result of 1 counts as success. The second pass burns
     * the .srt into the picture with the forced style, re-encodes with libx264 at CRF 18 on the
     * slow preset, copies the audio and writes videoPath.
     */
    fun stitchVideo() {
        val outputPath = "${cacheDir.absolutePath}/aiPerson/temp/temp.mp4"
        lifecycleScope.launch(
             Dispatchers.IO
        ) {
            val fonts = HashMap<String,String>()
            // This registers the "PingFang-SC" font name with FFmpegConfig together with the font
            // directory so the subtitles filter can resolve it.
            fonts["PingFang-SC"] = "PingFang-SC"
            val cmds =
                "ffmpeg -y -i $tempVideoPath -i $tempAudioPath -shortest -c:v copy -map 0:v -map 1:a $outputPath"
            val result = runCommandSuspend(cmds)
            if (result == 1) {
                fontDir?.absolutePath?.let { fontDirPath ->
                    FFmpegConfig.setFontDir(this@AiPersonRecordDetailAct, fontDirPath, fonts)
                    FFmpegCommand.runCmd(
                        CommandParams()
                            .append("-y")
                            .append("-i")
                            .append(outputPath)
                            .append("-vf")
                            .append("subtitles=$subtitlePath:force_style='fontname=苹方 常规,fontsize=10,PrimaryColour=&H000000,OutlineColour=&HF0F0F0,Italic=0,BorderStyle=1,Alignment=2'" )
                            .append("-c:v").append("libx264").append("-crf").append("18").append("-preset").append("slow")
                            .append("-c:a").append("copy")
                            .append(videoPath)
                            .get(), object : CommonCallBack() {
                            // The callback switches to the main dispatcher for UI work, then
                            // deletes aiPerson/temp, the parent of outputPath, which also removes
                            // the three downloaded source files.
                            override fun onComplete() {
                                super.onComplete()
                                lifecycleScope.launch(
                                     Dispatchers.Main
                                ) {
                                    dismissLoading()
                                    binding.btnDownload.isVisible = true
                                    binding.jzvdStd.setUp(videoPath,"")
                                    binding.jzvdStd.startVideo()
                                    FileUtils.delete(File(outputPath).parent)

                                }
                            }
                            // On a subtitle-pass failure, the temp folder with the downloads is
                            // removed as well.
                            override fun onError(errorCode: Int, msg: String?) {
                                super.onError(errorCode, msg)
                                dismissLoading()
                                showShort("视频合成失败")
                                FileUtils.delete(File(outputPath).parent)
                            }
                        }
                    )
                }

            } else {
                // On a mux failure, the temp folder is cleared and the subtitle pass is never
                // started.
                dismissLoading()
                showShort("视频合成失败")
                FileUtils.delete(File(outputPath).parent)
            }
        }
    }

    /**
     * ImmersionBar pads the title bar under the status bar and keeps light status-bar text.
     */
    private fun setupWindow() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
        prepareFonts() // 准备字体文件
    }
}
