/*
 * Lets the user pick one short local video, choose a style from a server-provided grid, and submit
 * the video for stylization. onCreate sets up the views, then loads the cost label and style list
 * in a coroutine, then wires the listeners. The gallery callback stores the chosen path in
 * videoPath, which the create button and generateVideo later read. The create button checks for a
 * video, then applies the VIP gate before calling generateVideo. On success, generateVideo saves a
 * local record; a 402 code opens the score purchase flow instead.
 */
package com.jaltevel.zhiying.act.tools.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import config.AppConfig
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.getVideoFrame
import app.date.parseIntOrZero
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import cn.jzvd.JZMediaSystem
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoStyleBinding
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.entity.VideoLocalRecord
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.VideoWaitingDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * 视频风格化
 */
class VideoStyleActivity : BaseViewBindingAct<ActVideoStyleBinding>() {

    /**
     * Read lazily from the launching intent on first access, so a missing extra falls back to
     * false.
     */
    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    /**
     * A null extra, which startActivity passes through when dictLabel is null, becomes an empty
     * title.
     */
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    private val styleAdapter by lazy {
        ImageStyleAdapter()
    }
    private val videoViewModel by viewModels<VideoViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    /**
     * Stays empty until the gallery returns a video. A cancelled pick keeps the previous value.
     */
    private var videoPath = ""

    companion object {
        /**
         * Extras written here use the same keys that needVip and dictLabel read back.
         */
        fun startActivity(context: Context,needVip:Boolean,dictLabel:String?){
            var intent = Intent(context, VideoStyleActivity::class.java)
            intent.putExtra("needVip",needVip)
            intent.putExtra("dictLabel",dictLabel)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoStyleBinding =
        ActVideoStyleBinding.inflate(layoutInflater)

    /**
     * setupViews runs first so the grid already has its layout manager and adapter when initData
     * fills the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initData()
        bindListeners()
    }

    private fun setupViews() {
        ImmersionBar.with(this@VideoStyleActivity).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        // Four style tiles per row.
        binding.rvStyle.layoutManager = GridLayoutManager(this@VideoStyleActivity, 4)
        binding.rvStyle.adapter = styleAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        lifecycleScope.launch {
            // 18 is the fallback handed to AppConfig. The label shows the larger of this value and
            // 150: a config of 18 shows 150, and a config of 200 shows 200.
            val videoCost = AppConfig.getInt("ai_video_comic", 18)
            binding.btnCreate.text = "${getString(R.string.M0)}(积分-${max(videoCost,150)})"

            // A null or unsuccessful response leaves the adapter empty. The create button then
            // finds no selected style and passes null to generateVideo.
            videoViewModel.getSecondaryConfigList()?.takeIf { it.isSuccess() }?.let { styleHttpRes ->
                val list = ArrayList<ImageStyleBean>()
                styleHttpRes.data.forEach {
                    list.add(
                        ImageStyleBean(
                            it.dictLabel,
                            it.listClass,
                            0,
                            it.dictValue,
                            false,
                            it.isMember
                        )
                    )
                }
                // The first style is preselected, so the single-selection rule in the item click
                // listener holds from the start.
                if (list.isNotEmpty()){
                    list[0].isSelect = true
                }
                styleAdapter.setList(list)
            }
        }
    }

    /**
     * Shows a loader, awaits the stylize request for videoPath, and handles three outcomes:
     * success, code 402, or any other failure. dismissLoading runs after every outcome, inside the
     * coroutine.
     */
    fun generateVideo(bean: ImageStyleBean?) {
        lifecycleScope.launch {
            showLoading("处理中...")
            // A null bean gives a null styleType, which is still passed through parseIntOrZero.
            val res = videoViewModel.videoStyle(videoPath, bean?.styleType.parseIntOrZero())
            if (res != null && res.isSuccess()) {
                showShort("视频风格化，创建成功")
                // The request's returned data fills both of the first two record fields, next to
                // the source path and style type.
                SPUtil.addVideoRecord(
                    VideoLocalRecord(
                        res.data,
                        res.data,
                        videoPath,
                        bean?.styleType,
                        System.currentTimeMillis()
                    )
                )
                // Reveals the success group only on a successful response. The group is never
                // hidden again in this class.
                binding.sucGroup.visibility = View.VISIBLE
            } else if (res?.code == 402) {
                // The dialog's callback opens the purchase screen with a source tag; showing the
                // dialog alone starts nothing.
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@VideoStyleActivity, true, "视频风格化_积分不足")
                }.show(supportFragmentManager)
            } else {
                // A null response has a null code, so it lands here and shows the fallback message
                // instead of the 402 dialog.
                showShort(res?.msg ?: "视频生成失败，请稍候重试")
            }
            dismissLoading()
        }
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }

        // Opens WebViewAct with a Bundle under the "data" extra, holding an empty title and a
        // fixed page url.
        binding.titleBar.setOnSettingsListener {
            val bundle = Bundle()
            bundle.putString("title", "")
            bundle.putString("url", "https://app.example/videoStyle.html")
            val intent = Intent(this@VideoStyleActivity, WebViewAct::class.java)
            intent.putExtra("data", bundle)
            startActivity(intent)

        }
        // On API 33+ this asks for READ_MEDIA_VIDEO, otherwise for READ_EXTERNAL_STORAGE. The
        // gallery opens only if every requested permission is granted; a denial does nothing
        // visible here.
        binding.ivChooseVideo.setDebouncedClickListener {
            val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            val video = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Permission.READ_MEDIA_VIDEO)
            } else
                arrayOf(Permission.READ_EXTERNAL_STORAGE)
            // The combined array is built but only the media permissions are requested
            video.plus(storage)
            XXPermissions.with(this@VideoStyleActivity)
                .permission(video)
                .request { permissions, all ->
                    if (all) {
                        openVideoGallery()
                    }
                }
        }
        // Same flow as the first picker, but on API 33+ it asks for image and video access, and on
        // older APIs for WRITE_EXTERNAL_STORAGE.
        binding.btnChangeVideo.setDebouncedClickListener {
            val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            val video = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO
                )
            } else
                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
            // The combined array is built but only the media permissions are requested
            video.plus(storage)
            XXPermissions.with(this@VideoStyleActivity)
                .permission(video)
                .request { permissions, all ->
                    if (all) {
                        openVideoGallery()
                    }
                }
        }
        // Keeps at most one item selected. For example, with item 2 selected, tapping 5 clears and
        // redraws 2, then selects and redraws 5; tapping 2 again returns early with no change.
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position in styleAdapter.data.indices) {
                var bean = styleAdapter.data.firstOrNull { it.isSelect == true }
                if (bean != null) {
                    val oldPosition = styleAdapter.data.indexOf(bean)
                    // Tapping the already selected tile is a no-op.
                    if (oldPosition == position)
                        return@setOnItemClickListener
                    styleAdapter.data[oldPosition].isSelect = false
                    styleAdapter.notifyItemChanged(oldPosition)
                }
                styleAdapter.data[position].isSelect = true
                styleAdapter.notifyItemChanged(position)
            }
        }

        // Blocks creation until a video path exists. Then it gates on VIP status when the screen
        // requires it or the selected style has isMember equal to 1.
        binding.btnCreate.setDebouncedClickListener {
            if (videoPath.isBlank()) {
                showShort("请选择视频")
                return@setDebouncedClickListener
            }
            val bean = styleAdapter.data.firstOrNull { it.isSelect == true }
            // With no selected bean, bean?.isMember is null, so only needVip can trigger the gate.
            if (needVip || bean?.isMember == 1){
                if (SPUtil.isVip().not()) {
                    // Both dialog callbacks start the same generation, so a non-VIP user can still
                    // generate after the dialog.
                    VideoWaitingDialog(
                        { generateVideo(bean) },
                        { generateVideo(bean) }
                    ).show(supportFragmentManager)
                    // Logged only on the non-VIP path. The source includes the style name, which
                    // reads as "null" when no style is selected.
                    Analytics.onEvent(
                        "event_pay_dialog_show", mapOf(
                            "from" to "视频风格化-" + bean?.styleName
                        )
                    )
                }else{
                    generateVideo(bean)
                }
            }else{
                generateVideo(bean)
            }
        }

        // Opens the creation record screen with argument 1.
        binding.btnToVideoRecord.setDebouncedClickListener {
            CreateRecordAct.startActivity(this@VideoStyleActivity, 1)
        }
    }

    /**
     * Configures the picker for one video with no camera entry. It filters out files over 1024 *
     * 1024 * 50 = 52,428,800 bytes and videos over 30 seconds.
     */
    private fun openVideoGallery(){
        PictureSelector.create(this@VideoStyleActivity)
            .openGallery(MediaType.VIDEO)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(1024 * 1024 * 50L)
            .setFilterVideoMaxSecond(30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val firstMedia = result[0]
                        // A null media path becomes an empty string, which the create button's
                        // isBlank check still rejects.
                        videoPath = getLocalMediaPath(firstMedia) ?: ""
                        // Swaps the placeholder for the player, loads the chosen file into it, and
                        // uses a frame of the video as the poster.
                        binding.ivChooseVideo.visibility = View.GONE
                        binding.jzvdStd.visibility = View.VISIBLE
                        binding.jzvdStd.setUp(videoPath, "", 0, JZMediaSystem::class.java)
                        binding.jzvdStd.posterImageView.loadImage(getVideoFrame(videoPath))
                    }
                }
                // Cancelling leaves the current video and views as they were.
                override fun onCancel() {
                }
            })
    }
}
