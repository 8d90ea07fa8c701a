/*
 * Builds a video with an image laid over it. The user first picks a video, which is previewed in
 * the Jzvd player. The user then picks one image, which is cropped through a 512 by 512 crop
 * engine, compressed, and passed with the video to overlayImage; the result is written to
 * outputPath and played back. Saving copies outputPath to savedVideoPath and triggers a media
 * scan. The four path fields are the state shared between the callbacks, so a video must be chosen
 * before an image, and saving needs both.
 */
package com.jaltevel.zhiying.act.tools.video

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.date.FileManager
import app.date.SPUtil
import app.date.broadcastMediaScan
import app.date.overlayImage
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.MaxSizeCropFileEngine
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.FileUtils
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoAddRemarkBinding
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.config.MediaType
import java.io.File
import java.util.ArrayList

class VideoAddRemarkAct : BaseViewBindingAct<ActVideoAddRemarkBinding>() {

    private var videoPath = ""
    private var imagePath = ""
    private var savedVideoPath: String = ""
    /**
     * Read once from the launching intent; a missing extra gives false, which turns off the VIP
     * gate in onSaveClick.
     */
    private val isMember: Boolean by lazy {
        intent?.getBooleanExtra("isMember", false) ?: false
    }

    /**
     * Shown as the screen title; a missing extra gives an empty title.
     */
    private val dictLabel: String by lazy {
        intent?.getStringExtra("dictLabel") ?: ""
    }
    private var outputPath = "";

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoAddRemarkBinding {
        return ActVideoAddRemarkBinding.inflate(layoutInflater)
    }

    companion object {
        fun startActivity(context: Context, isMember: Boolean, dictLabel: String?) {
            context.startActivity(Intent(context, VideoAddRemarkAct::class.java).apply {
                putExtra("isMember", isMember)
                putExtra("dictLabel", dictLabel)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initData()
        initClickListeners()
    }

    private fun initData() {
        // Both paths are fixed once per activity instance, so every overlay overwrites the same
        // outputPath and every save overwrites the same savedVideoPath.
        savedVideoPath = "${FileManager.getCameraDir(this)}${File.separator}${System.currentTimeMillis()}.mp4"
        outputPath = "${FileManager.getCameraDir(this)}${File.separator}${System.currentTimeMillis()}_output.mp4"
    }

    private fun initClickListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }

        binding.btnAddVideo.setDebouncedClickListener { onAddVideoClick(it) }
        binding.btnChooseMusic.setDebouncedClickListener { onChooseMusicClick(it) }
        binding.btnChooseVideo.setDebouncedClickListener { onChooseVideoClick(it) }
        binding.btnSaveVideo.setDebouncedClickListener { onSaveClick(it) }
    }

    private fun onAddVideoClick(view: View) {
        // From Android 11 (API 30) the broad storage permission is MANAGE_EXTERNAL_STORAGE; older
        // versions use WRITE_EXTERNAL_STORAGE.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Permission.WRITE_EXTERNAL_STORAGE
        }

        // From Android 13 (API 33) media reads need the separate image and video permissions.
        val needPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
        }.apply {
            // the returned array is discarded; only needPermissions is requested
            plus(storagePermission)
        }

        // The picker opens only when every requested permission is granted; a denial ends silently
        // with no message.
        XXPermissions.with(this).permission(needPermissions).request { _, allGranted ->
            if (allGranted) chooseVideo()
        }
    }

    private fun onChooseMusicClick(view: View) {
        // The image is overlaid onto videoPath as soon as it is picked, so a video has to exist
        // first.
        if (videoPath.isEmpty()) {
            showShort("请先选择视频")
            return
        }
        chooseImage()
    }

    private fun onChooseVideoClick(view: View) {
        // After a new video is picked, the current imagePath is overlaid onto it right away.
        // imagePath may still be empty if no image was chosen yet.
        chooseVideo {
            overlayImage(videoPath, imagePath, outputPath) { resultCode ->
                if (resultCode == 1) {
                    binding.jzVideo.setUp(outputPath, "")
                    binding.jzVideo.startVideo()
                } else {
                    showShort("添加失败")
                }
            }
        }
    }

    private fun onSaveClick(view: View) {
        if (videoPath.isEmpty()) {
            showShort("请先选择视频")
            return
        }

        if (imagePath.isEmpty()) {
            showShort("请先选择图片")
            return;
        }

        // Member-only tools stop non-VIP users at this point. A purchase dialog is shown, the
        // event is logged, and nothing is saved.
        if (isMember && !SPUtil.isVip()) {
            BuyVipDialog(openVipListener = {
                BuyVipScoreV2Act.startActivity(this@VideoAddRemarkAct, from = "视频加水印")
            }).show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "视频加水印"))
            return
        }

        if (savedVideoPath.isEmpty()) {
            showShort("请先选择视频")
            return
        }

        // The overlaid outputPath is copied, not the original video, so the save depends on an
        // overlay having written that file.
        if (!FileUtils.copy(outputPath, savedVideoPath)) {
            showShort("保存失败")
            return
        }
        // The media scan makes the copied file visible in the gallery.
        savedVideoPath.broadcastMediaScan(this)
        showShort("已保存至相册")
    }

    private fun initTitleBar() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
    }


    /**
     * Opens the gallery for a single image with the camera entry hidden. The image then runs
     * through crop, compress and overlay in that order.
     */
    fun chooseImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setCropEngine(
                MaxSizeCropFileEngine(
                    512, 512
                )
            ).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        imagePath = result[0].availablePath
                        showLoading("视频处理中...", false)
                        FileManager.compressImage(this@VideoAddRemarkAct, imagePath) { _, resultPath ->
                            imagePath = resultPath ?: ""
                            overlayImage(videoPath, imagePath, outputPath) { resultCode ->
                                dismissLoading()
                                if (resultCode == 1) {
                                    binding.jzVideo.setUp(outputPath, "")
                                    binding.jzVideo.startVideo()
                                } else {
                                    showShort("添加失败")
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    fun chooseVideo(onSelected: (() -> Unit)? = null) {
        // Uses the lib2 variant of PictureSelector, with its own LocalMedia and callback types, to
        // pick exactly one video.
        com.luck.picture.lib2.model.PictureSelector.create(this).openGallery(MediaType.VIDEO).isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1).forResult(object : com.luck.picture.lib2.interfaces.OnResultCallbackListener<com.luck.picture.lib2.entity.LocalMedia> {
                override fun onResult(result: List<com.luck.picture.lib2.entity.LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // The player and the save and choose-video buttons are revealed only after
                        // the first successful video pick.
                        binding.jzVideo.visibility = View.VISIBLE
                        binding.btnSaveVideo.visibility = View.VISIBLE
                        binding.btnChooseVideo.visibility = View.VISIBLE
                        // An unresolvable media path becomes empty, and onChooseMusicClick and
                        // onSaveClick treat that as no video.
                        videoPath = getLocalMediaPath(result[0]) ?: ""
                        binding.jzVideo.setUp(videoPath, "")
                        binding.jzVideo.startVideo()
                        // Runs after the new video is set as videoPath, so the callback overlays
                        // onto the newly picked video.
                        onSelected?.invoke()
                    }
                }

                override fun onCancel() {

                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so playback does not continue after the screen is gone.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses Jzvd playback when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }
}
