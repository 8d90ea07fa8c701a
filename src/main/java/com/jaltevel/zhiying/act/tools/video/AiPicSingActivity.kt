/*
 * Lets the user pick one photo and one audio clip, previews both, and submits them as a
 * picture-singing task through AiPersonViewModel.createPicSing. The picker callbacks fill the
 * shared fields imagePath, audioPath and mimeType, the delete buttons clear the paths, and
 * createRecord reads all three. The create button first checks that both paths are non-blank, and
 * on the "oppo" channel with the audit flag set it shows a consent dialog before submitting. A
 * successful response opens a dialog that leads to the creation records, code 402 opens a
 * points-purchase dialog, and any other outcome shows the response message as a toast.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.date.SPUtil
import app.date.getChannelName
import app.date.getFilePathFromUri
import app.date.showShort
import config.AppConfig
import app.image.AspectRatioCropFileEngine
import app.image.PictureImageEngine
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAiPicSingBinding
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
import kotlinx.coroutines.launch

/**
 * AI 图片唱歌（图生歌）页面。
 */
class AiPicSingActivity : BaseViewBindingAct<ActivityAiPicSingBinding>() {
    /**
     * Read lazily from the extra that start puts in, so it is false when the activity is launched
     * without that extra.
     */
    private val isMember by lazy { intent.getBooleanExtra("isMember", false) }
    private val personViewModel by lazy { AiPersonViewModel() }
    /**
     * orEmpty turns a missing or null title extra into an empty title instead of a null.
     */
    private val pageTitle by lazy { intent.getStringExtra("title").orEmpty() }

    /** 用户选中的音频文件路径，提交给图片唱歌任务。 */
    private var audioPath = ""
    /**
     * Holds the MIME type of the picked audio item and is sent alongside audioPath when the task
     * is submitted.
     */
    private var mimeType = ""

    /** 用户选中的照片路径，提交给图片唱歌任务。 */
    private var imagePath = ""

    override fun createBinding(layoutInflater: LayoutInflater) = ActivityAiPicSingBinding.inflate(layoutInflater)

    /**
     * The status bar and title are set up first, then the button text, and the listeners are bound
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initData()
        bindListeners()
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.titleView.setTitle(pageTitle)
    }

    /** 初始化生成按钮文案。 */
    private fun initData() {
        val count = AppConfig.getInt("", 60)
        // The count is appended after the string resource and followed by a ")", so a count of 60
        // makes the text end in "60)".
        binding.btnCreate.text = "${ContextCompat.getString(this, R.string.a0)}${count})"
    }

    /** 选择照片，并在裁剪后展示图片。 */
    private fun pickImage() {
        //选择图片
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setCropEngine(AspectRatioCropFileEngine(1080, 1920))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null or empty result means nothing usable was chosen. Since at most one
                    // item can be selected, only the first entry is read.
                    if (result.isNullOrEmpty()) return
                    val item = result[0]
                    // Paths under "/storage" are used directly. Any other path, such as a URI
                    // string, is parsed and resolved to a file path, which becomes empty if
                    // resolution yields null.
                    imagePath = if (item.availablePath.startsWith("/storage")) {
                        item.availablePath
                    } else {
                        Uri.parse(item.availablePath).getFilePathFromUri(this@AiPicSingActivity).orEmpty()
                    }
                    // Shows the cropped photo and hides the hint that stands in for an empty slot.
                    binding.ivOriImage2.loadImage(imagePath)
                    binding.tvTwoTips.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    /** 选择音频，并在播放器中加载所选音频。 */
    private fun pickAudio() {
        //选择音乐
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(30 * 1000L)
            .setFilterVideoMaxSecond(120)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    val item = result[0]
                    // Uses the same path normalization as the photo picker, so the player and the
                    // submission receive a file path.
                    audioPath = if (item.availablePath.startsWith("/storage")) {
                        item.availablePath
                    } else {
                        Uri.parse(item.availablePath).getFilePathFromUri(this@AiPicSingActivity).orEmpty()
                    }
                    mimeType = item.mimeType
                    // Loads the chosen audio into the Jzvd-based player, which is then made
                    // visible in place of the empty-slot hint.
                    binding.musicPlayer.setUp(audioPath, "", 0)
                    binding.musicPlayer.visibility = View.VISIBLE
                    binding.tvOneTips.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    /** 提交图片唱歌任务；成功后弹窗引导查看创作记录，402 引导积分不足处理。 */
    private fun createRecord() {
        // lifecycleScope ties the request to the activity, so the coroutine is cancelled if the
        // activity is destroyed. The loading indicator brackets only the network call and is
        // dismissed before the result is branched on.
        lifecycleScope.launch {
            showLoading("")
            val res = personViewModel.createPicSing(imagePath, audioPath, mimeType)
            dismissLoading()
            // A null response fails both checks and falls through to the toast branch.
            if (res?.isSuccess() == true) {
                CreateSucDialog(
                    this@AiPicSingActivity,
                    title = "",
                    tips = "请耐心等待或稍后在“创作记录-数字人”中查看"
                ) {
                    CreateRecordAct.startActivity(this@AiPicSingActivity, 6)
                }.showPopupWindow()

            } else if (res?.code == 402) {               //弹框购买积分
                // On code 402 the dialog's confirm action opens the purchase page with true and a
                // source label identifying this feature.
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@AiPicSingActivity, true, "图片唱歌_积分不足")
                }.show(supportFragmentManager)
            } else {
                showShort(res?.msg.orEmpty())
            }

        }
    }

    /** 绑定标题、创作记录跳转、素材删除、导入和创建入口。 */
    private fun bindListeners() {
        //顶部标题
        binding.titleView.setOnBackListener { onBackPressed() }
        //跳转创作记录
        binding.btnRecord.setOnClickListener {
            // Opens the records page with the same argument that the success dialog passes.
            CreateRecordAct.startActivity(this, 6)
        }
        //删除音乐
        binding.ivDelete1.setOnClickListener {
            audioPath = ""
            // Pauses the shared Jzvd playback so the removed clip does not keep playing. INVISIBLE
            // keeps the player's layout space while the hint reappears.
            cn.jzvd.Jzvd.goOnPlayOnPause()
            binding.musicPlayer.visibility = View.INVISIBLE
            binding.tvOneTips.visibility = View.VISIBLE
        }
        //删除图片
        binding.ivDelete2.setOnClickListener {
            imagePath = ""
            // Replaces the shown photo with a color resource so the slot looks empty again.
            binding.ivOriImage2.setImageResource(R.color.u1)
            binding.tvTwoTips.visibility = View.VISIBLE
        }
        //选择音乐
        binding.btnMusic.setOnClickListener {
            // Both the storage permission and the read permissions are chosen by SDK level.
            // Android 11 and above asks for all-files access, and Android 13 and above asks for
            // the granular media permissions.
            val reqPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            readPermission.plus(reqPermission)
            //请求权限
            XXPermissions.with(this)
                .permission(readPermission)
                .request { _, allGranted ->
                    if (allGranted) {
                        // The picker opens only when every requested permission is granted. A
                        // denial leaves the screen unchanged.
                        pickAudio()
                    }
                }
        }
        //上传照片
        binding.ivOriImage2.setOnClickListener {
            val reqPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Unlike the music branch, the photo branch asks for image and video media access
                // on Android 13 and above.
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            readPermission.plus(reqPermission)
            //请求权限
            XXPermissions.with(this)
                .permission(readPermission)
                .request { _, allGranted ->
                    if (allGranted) {
                        pickImage()
                    }
                }
        }
        //确定生成
        binding.btnCreate.setOnClickListener {
            // Audio is checked before the photo, so when both are missing only the audio prompt
            // appears and nothing is submitted.
            if (audioPath.isBlank()) {
                showShort("")
                return@setOnClickListener
            }
            if (imagePath.isBlank()) {
                showShort("")
                return@setOnClickListener
            }
            // The consent dialog is shown only when the channel is "oppo" and the audit flag is
            // open. Every other case submits immediately.
            if (getChannelName() == "oppo" && SPUtil.isAuditOpen(this)) {
                ConformDialog(
                    title = "",
                    content = "若照片中包含人脸等隐私信息，请确保已获得本人授权同意",
                    onConform = {
                        createRecord()
                    }
                ).show(supportFragmentManager)
            } else {
                createRecord()
            }
        }
    }

    companion object {
        /** 打开 AI 图片唱歌页面。 */
        fun start(context: Context, isMember: Boolean, title: String? = "") {
            // Puts the two extras that isMember and pageTitle later read lazily. A null title is
            // stored as null and then shown as an empty title.
            val intent = Intent(context, AiPicSingActivity::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
