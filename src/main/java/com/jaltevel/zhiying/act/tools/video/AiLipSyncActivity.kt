/*
 * Lets the user pick one video and one audio file from the device gallery, preview each in a Jzvd
 * player, and submit both to AiPersonViewModel.createLipSync. Tapping a pick button first requests
 * storage or media permissions through XXPermissions. Only when all are granted does pickVideo or
 * pickAudio open PictureSelector, and the chosen item's file path and MIME type are stored in the
 * activity's fields. btnCreate reads those fields, optionally shows a confirmation dialog, and
 * then runs gotoCreate, which branches on the returned result. The delete icons and lifecycle
 * callbacks pause or release the shared Jzvd playback.
 */
package com.jaltevel.zhiying.act.tools.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAiLipSyncBinding
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.tools.CreateSucDialog
import com.jaltevel.zhiying.viewmodel.tools.AiPersonViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import config.AppConfig
import app.date.SPUtil
import app.date.getChannelName
import app.date.getFilePathFromUri
import app.date.showShort
import app.image.PictureImageEngine

import cn.jzvd.Jzvd

import kotlinx.coroutines.launch


class AiLipSyncActivity : BaseViewBindingAct<ActivityAiLipSyncBinding>() {
    /**
     * Constructed directly on first use rather than obtained through a provider, so each activity
     * instance gets its own.
     */
    private val personViewModel by lazy { AiPersonViewModel() }


    /**
     * An empty value means no video is selected; btnCreate rejects a blank path before anything is
     * sent.
     */
    private var videoPath: String = ""
    private var audioPath: String = ""
    /**
     * Filled from the picked LocalMedia and passed to createLipSync alongside the matching path.
     */
    private var videoMimeType: String = ""
    private var audioMimeType: String = ""
    /**
     * Read once from the launch intent; false when the extra is absent.
     */
    private val isMember by lazy {
        intent.getBooleanExtra("isMember", false)
    }

    /**
     * Falls back to an empty string when the extra is missing or null, because start allows a null
     * title.
     */
    private val title by lazy {
        intent.getStringExtra("title") ?: ""
    }

    companion object Launcher {
        fun start(context: Context, isMember: Boolean, title: String? = "") {
            val intent = Intent(context, AiLipSyncActivity::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityAiLipSyncBinding {
        return ActivityAiLipSyncBinding.inflate(inflater)
    }

    private fun initStatusBar() {
        // statusBarDarkFont(false) keeps status bar icons light, and statusBarView sizes
        // viewStatus to the status bar height.
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleView.setTitle(this.title)
    }


    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The cost comes from the "videoretalk" config value, with 60 as the default; for 60 the
        // button reads the a0 string followed by "(积分-60)".
        val menuCost = AppConfig.getInt("videoretalk", 60)
        binding.btnCreate.text =
            ContextCompat.getString(this, R.string.a0) + "(积分-" + menuCost + ")"
    }

    private fun bindListeners() = binding.run {
        titleView.setOnBackListener {
            onBackPressed()
        }
        btnRecord.setOnClickListener {
            com.jaltevel.zhiying.act.mine.CreateRecordAct.startActivity(
                this@AiLipSyncActivity,
                6
            )
        }

        // Pauses playback only when the player's current URL equals the path being removed, so
        // another playing file is left alone.
        ivDelete1.setOnClickListener {
            // Stop playback if the removed file is the one currently playing
            if (Jzvd.CURRENT_JZVD?.jzDataSource?.getCurrentUrl() == videoPath) {
                Jzvd.goOnPlayOnPause()
            }
            // With the fields cleared, btnCreate refuses to submit until a new video is picked.
            videoPath = ""
            videoMimeType = ""
            videoPlayer.visibility = View.INVISIBLE
            tvOneTips.visibility = View.VISIBLE
        }
        // Mirrors ivDelete1 for the audio slot, matching the current playing URL against
        // audioPath.
        ivDelete2.setOnClickListener {
            if (Jzvd.CURRENT_JZVD?.jzDataSource?.getCurrentUrl() == audioPath) {
                Jzvd.goOnPlayOnPause()
            }
            audioPath = ""
            audioMimeType = ""
            musicPlayer.visibility = View.INVISIBLE
            tvTwoTips.visibility = View.VISIBLE
        }

        btnCreate.setOnClickListener {
            // The video is checked before the audio, so with neither picked only the video prompt
            // appears; each failed check shows a toast and stops.
            if (videoPath.isBlank()) {
                showShort("请选择${"视频"}")
                return@setOnClickListener
            }
            if (audioPath.isBlank()) {
                showShort("请选择${"音频"}文件")
                return@setOnClickListener
            }
            // The privacy confirmation runs only when the channel is "oppo" and the audit flag is
            // on; in that case gotoCreate waits for the dialog's confirm callback.
            if (getChannelName() == "oppo" && SPUtil.isAuditOpen(this@AiLipSyncActivity)) {
                ConformDialog("温馨提示", "若照片中包含人脸等隐私信息，请确保已获得本人授权同意") {
                    gotoCreate()
                }.show(supportFragmentManager)
            } else {
                gotoCreate()
            }
        }


        btnVideo.setOnClickListener {
            // From Android R upward the extra permission is MANAGE_EXTERNAL_STORAGE, and below it
            // is WRITE_EXTERNAL_STORAGE.
            val per =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
            var media_per = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            // On Android 13 and above the request asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
            // instead of WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                media_per = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            }
            media_per.plus(per)
            // pickVideo runs only when every requested permission is granted; a partial or full
            // denial does nothing here.
            XXPermissions.with(this@AiLipSyncActivity).permission(media_per)
                .request { _, allGranted ->
                    if (allGranted) pickVideo()
                }
        }

        btnMusic.setOnClickListener {
            val per =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
            var media_per = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            // The audio picker asks for READ_MEDIA_AUDIO in place of READ_MEDIA_VIDEO on Android
            // 13 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                media_per = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO")
            }
            media_per.plus(per)
            XXPermissions.with(this@AiLipSyncActivity).permission(media_per)
                .request { _, allGranted ->
                    if (allGranted) pickAudio()
                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player when the activity is destroyed, including both preview
        // players.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses any playing preview when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }

    fun pickAudio() {
        // Opens the audio gallery with the camera hidden and one selection allowed, and filters
        // out media longer than 120 seconds.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(30000L)
            .setFilterVideoMaxSecond(120)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is ignored, so the previous audio selection stays in
                    // place.
                    result?.takeIf { it.isNotEmpty() }?.let { media ->
                        val path = media[0]
                        // A path starting with "/storage" is used as is; anything else is parsed
                        // as a URI and converted to a file path, with an empty string if that
                        // fails, which btnCreate then treats as no audio selected.
                        val pt = if (path.availablePath.startsWith("/storage"))
                            path.availablePath
                        else {
                            Uri.parse(path.availablePath).getFilePathFromUri(this@AiLipSyncActivity) ?: ""
                        }
                        audioMimeType = media[0].mimeType
                        this@AiLipSyncActivity.audioPath = pt
                        // The preview player is pointed at the resolved path before it is made
                        // visible and the hint is hidden.
                        binding.musicPlayer.setUp(audioPath, "", 0)
                        binding.musicPlayer.visibility = View.VISIBLE
                        binding.tvTwoTips.visibility = View.GONE
                    }
                }

                // Cancelling leaves the current selection unchanged.
                override fun onCancel() {}
            })
    }

    fun pickVideo() {
        // Uses the same limits as pickAudio but opens the video gallery, and its result fills the
        // video fields.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(30000L)
            .setFilterVideoMaxSecond(120)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.takeIf { it.isNotEmpty() }?.let { media ->
                        val path = media[0]
                        // Resolves the path the same way as pickAudio, so a failed URI conversion
                        // leaves videoPath blank.
                        val pt = if (path.availablePath.startsWith("/storage"))
                            path.availablePath
                        else {
                            Uri.parse(path.availablePath).getFilePathFromUri(this@AiLipSyncActivity) ?: ""
                        }

                        videoMimeType = media[0].mimeType
                        this@AiLipSyncActivity.videoPath = pt
                        binding.videoPlayer.setUp(videoPath, "", 0)
                        binding.videoPlayer.visibility = View.VISIBLE
                        binding.tvOneTips.visibility = View.GONE
                    }
                }

                override fun onCancel() {}
            })
    }

    fun gotoCreate() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; the
        // loading dialog is dismissed before the result is handled.
        lifecycleScope.launch {
            showLoading("创建中...")
            val res =
                personViewModel.createLipSync(audioPath, videoPath, videoMimeType, audioMimeType)
            dismissLoading()
            // Success shows a dialog whose action opens the creation record screen. A result code
            // of 402 shows the score purchase dialog, which leads to BuyVipScoreV2Act. Any other
            // outcome, including a null result, shows the server message or the fallback text.
            if (res?.isSuccess == true) {
                CreateSucDialog(this@AiLipSyncActivity, "生成视频中...", "请耐心等待或稍后在“创作记录- ”中查看") {
                    com.jaltevel.zhiying.act.mine.CreateRecordAct.startActivity(
                        this@AiLipSyncActivity,
                        6
                    )
                }.showPopupWindow()
            } else if (res?.code == 402) {
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@AiLipSyncActivity, true, "AI对口型_积分不足")
                }.show(
                    supportFragmentManager
                )
            } else {
                showShort(res?.msg ?: "AI对口型，请稍候重试")
            }

        }
    }

}
