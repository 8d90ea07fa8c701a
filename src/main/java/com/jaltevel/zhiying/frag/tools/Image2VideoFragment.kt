/*
 * Turns a chosen image plus a text prompt into a video generation request. onViewCreated runs
 * initView to set up the two grids and the prefilled text and image, loadInitialData to fetch
 * prompt suggestions, styles and model configs in one coroutine, and bindListeners to wire the
 * clicks. Picking a model routes through updateVideoModel, which refreshes the shared videoSize,
 * duration and apiVersion state. The create button checks that an image exists from either
 * imageUrl or url, then generateVideo sends those fields with the trimmed prompt.
 */
package com.jaltevel.zhiying.frag.tools

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentImage2VideoBinding
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.entity.VideoModelBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.VideoWaitingDialog
import com.jaltevel.zhiying.nicedialog.tools.ChooseVideoDurationDialog
import com.jaltevel.zhiying.nicedialog.tools.ChooseVideoSizeDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import app.date.SPUtil
import ext.clearFocuse
import app.date.setDebouncedClickListener
import app.date.getChannelName
import app.date.setCompoundDrawableAt
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import image.loadImageWithCallback
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Both view models are scoped to this fragment by viewModels(), so the fetched suggestions, styles
 * and configs are not shared with other screens.
 */
class Image2VideoFragment : BaseViewBindingFragment<FragmentImage2VideoBinding>() {

    private val videoViewModel: VideoViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()

    private val videoAdapter: VideoModelAdapter by lazy { VideoModelAdapter() }
    private val needVip: Boolean by lazy {
        // When AppUtils.isAppDebug() returns true, the argument is ignored and checkCanGenerate treats every
        // style as needing VIP.
        if (AppUtils.isAppDebug()) {
            true
        } else {
            arguments?.getBoolean("needVip", false) ?: false
        }
    }
    /**
     * Prefilled prompt and caller-supplied image URL; both read back as empty strings when the
     * argument is missing or null.
     */
    private val simpleText: String by lazy { arguments?.getString("simpleText", "") ?: "" }
    private val url: String by lazy { arguments?.getString("url") ?: "" }
    /**
     * Local path from the gallery picker; generation needs either this or url to be non-empty, and
     * both are sent to the server.
     */
    private var imageUrl: String = ""
    /**
     * Drives the input LengthFilter and the counter label; the suggestion filter in
     * loadInitialData uses a literal 100 and does not follow changes to this value.
     */
    private val maxTextLength = 100
    private val spriteTexts: MutableList<String> by lazy { ArrayList() }
    private val styleAdapter: ImageStyleAdapter by lazy { ImageStyleAdapter() }
    private val videoSizes: MutableList<String> by lazy { ArrayList() }
    /**
     * Values are seconds, as the "时长:${duration}s" label shows.
     */
    private val durations: MutableList<Long> by lazy { ArrayList() }
    private var videoSize: String = ""
    /**
     * Stays 0 until setDuration gets a non-empty list, in which case generateVideo sends "0".
     */
    private var duration: Long = 0
    /**
     * Also the fallback when a config entry has no dictValue.
     */
    private var apiVersion: String = "zhipu"
    private var cachedConfigRes: HttpRes<ConfigListItem>? = null
    private var pendingConfigRes: HttpRes<ConfigListItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).keyboardEnable(true).init()
        initView()
        loadInitialData()
        bindListeners()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImage2VideoBinding {
        return FragmentImage2VideoBinding.inflate(layoutInflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.etContent.clearFocuse()
        binding.rvVideoModel.layoutManager = GridLayoutManager(context, 2)
        binding.rvVideoModel.adapter = videoAdapter
        binding.rvModel.layoutManager = GridLayoutManager(context, 4)
        binding.rvModel.adapter = styleAdapter
        binding.tvLimitNum.text = "/$maxTextLength"
        // The counter is set by hand because the TextWatcher is only attached later in
        // bindListeners, so this setText does not trigger it.
        binding.tvTextNum.text = simpleText.length.toString()
        if (!url.isBlank()) {
            binding.ivOriImage.loadImage(url)
        }
        // The filter is installed before setText, so the prefilled text is capped at maxTextLength
        // as well.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        binding.etContent.setText(simpleText)
    }

    @SuppressLint("SetTextI18n")
    private fun loadInitialData() {
        if (isDetached) {
            return
        }
        // The three requests run one after another in this coroutine, and each awaits its result
        // before the next starts.
        lifecycleScope.launch {
            val spriteTextList = videoViewModel.getCreateVideoItems()
            val styleHttpRes = videoViewModel.getTextVideoStyles()
            // Each "aivideo" config entry fills the model grid. The first entry's cssClass JSON
            // becomes the default VideoModelBean, and its dictValue becomes apiVersion.
            configViewModel.getConfigList("aivideo")?.also {
                if (it.isSuccess) {
                    videoAdapter.setList(it.data)
                    if (it.data.isNullOrEmpty()) {
                        showShort("请检查网络")
                        // Returning here ends the whole coroutine, so suggestions and styles that
                        // were already fetched are not applied when the config list is empty.
                        return@launch
                    } else {
                        try {
                            val model = it.data[0]
                            val videoModelBean =
                                GsonUtils.fromJson(model.cssClass, VideoModelBean::class.java)
                            updateVideoModel(videoModelBean, model.dictValue ?: "zhipu")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            if (spriteTextList != null && spriteTextList.isSuccess) {
                // Keeps keywords shorter than 100 chars. A null keyword counts as length 0, passes
                // this filter and is then dropped by filterNotNull.
                spriteTexts.addAll((spriteTextList.data.filter { (it.sameKeyword?.length ?: 0) < 100 }
                    .map { it.sameKeyword }).filterNotNull())
            }
            if (styleHttpRes != null && styleHttpRes.isSuccess) {
                val styles = ArrayList<ImageStyleBean>()
                styleHttpRes.data.forEach {
                    styles.add(
                        ImageStyleBean(
                            it.dictLabel,
                            it.listClass,
                            findStyleResId(it.dictValue),
                            it.dictValue,
                            false,
                            it.isMember
                        )
                    )
                }
                // A "no style" entry with styleType "bxfg" is put first and preselected, and
                // checkCanGenerate maps bxfg to a null style.
                styles.add(0, ImageStyleBean("不限风格", null, R.drawable.G2, "bxfg"))
                styles.get(0).isSelect = true
                styleAdapter.setList(styles)
            }

        }
    }

    /**
     * Maps a style dictValue to a bundled drawable; null or unknown values give 0.
     */
    private fun findStyleResId(dictValue: String?): Int {
        return dictValue?.let {
            when (dictValue) {
                "color_pencil" -> R.drawable.e2
                "lavender" -> R.drawable.g2
                "gothic" -> R.drawable.f2
                "pencil" -> R.drawable.i2
                "scream" -> R.drawable.j2
                "mononoke" -> R.drawable.h2
                "wave" -> R.drawable.k2
                "cartoon" -> R.drawable.d2
                else -> 0
            }
        } ?: 0
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        binding.btnSpriteText.setDebouncedClickListener {
            if (spriteTexts.isEmpty()) {
                showShort("请检查网络")
                return@setDebouncedClickListener
            }
            // The upper bound is exclusive, so with 3 suggestions the index is 0, 1 or 2.
            val randomIndex = Random.nextInt(0, spriteTexts.size)
            binding.etContent.setText(spriteTexts[randomIndex])
        }

        binding.tvVideoSize.setOnClickListener {
            onVideoSizeClick(it)
        }
        binding.tvVideoDuration.setOnClickListener {
            onDurationClick(it)
        }
        binding.ivOriImage.setDebouncedClickListener {
            onSelectImageClick(it)
        }
        binding.btnClearImg.setDebouncedClickListener {
            onClearImageClick(it)
        }
        binding.btnClear.setDebouncedClickListener {
            onClearTextClick(it)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvTextNum.text = s?.length.toString()
            }

        })
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            onStyleItemClick(adapter, view, position)
        }
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onVideoModelItemClick(adapter, view, position)
        }
        binding.btnToVideoRecord.setDebouncedClickListener {
            onRecordClick(it)
        }
        binding.btnCreateVideo.setDebouncedClickListener {
            onCreateVideoClick(it)
        }
    }

    private fun onVideoSizeClick(view: View) {
        // The picker opens only with two or more options; updateVideoSizes shows the k1 drawable
        // under that same condition.
        if (videoSizes.size > 1)
            ChooseVideoSizeDialog(requireContext(), ArrayList(videoSizes), {
                videoSize = it
                binding.tvVideoSize.visibility = View.VISIBLE
                binding.tvVideoSize.text = "分辨率:$videoSize"
            }).showPopupWindow(binding.tvVideoSize)
    }

    private fun onDurationClick(view: View) {
        // Same rule as the size picker: a single duration leaves nothing to choose.
        if (durations.size > 1)
            ChooseVideoDurationDialog(requireContext(), ArrayList(durations), {
                duration = it
                binding.tvVideoDuration.text = "时长:${duration}s"
            }).showPopupWindow(
                binding.tvVideoDuration
            )
    }

    private fun onSelectImageClick(view: View) {
        // From Android 13 the media read permissions are requested, and before that write storage.
        // pickImage runs only when every requested permission is granted, and a denial does
        // nothing.
        val perm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
        val perms =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"// 读图片
                )
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        perms.plus(perm)
        XXPermissions.with(this).permission(perms).request { _, allGranted ->
            if (allGranted)
                pickImage()
        }
    }

    private fun onClearImageClick(it: View) {
        // Only the picked image is cleared; a url passed in arguments still lets creation proceed.
        binding.ivOriImage.setImageResource(R.drawable.I3)
        imageUrl = ""
    }

    private fun onClearTextClick(it: View) {
        binding.etContent.setText("")
    }

    /**
     * Keeps exactly one style selected. It clears the previous row and marks the clicked one,
     * notifying only those two rows, and clicking the selected row returns without a redraw.
     */
    private fun onStyleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position in 0..<styleAdapter.data.size) {
            val checked = styleAdapter.data.firstOrNull { it?.isSelect==true }
            if(checked != null) {
                val lastCheckedIndex = styleAdapter.data.indexOf(checked)
                if(lastCheckedIndex==position){
                    return
                }
                styleAdapter.data.get(lastCheckedIndex).isSelect=false
                styleAdapter.notifyItemChanged(lastCheckedIndex)
            }
            //当前点击的Item 处理
            styleAdapter.data.get(position).isSelect = true
            styleAdapter.notifyItemChanged(position)
        }
    }

    /**
     * CRLF pairs are stripped from cssClass before parsing, then the parsed model updates the
     * size, duration, cost and apiVersion.
     */
    private fun onVideoModelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position in 0..<videoAdapter.data.size) {
            videoAdapter.data.get(position)?.let {
                val videoModelBean =
                    GsonUtils.fromJson(
                        it.cssClass?.replace("\r\n", ""),
                        VideoModelBean::class.java
                    )
                updateVideoModel(videoModelBean, it.dictValue ?: "zhipu")
            }
            // The selection moves even when the item at this position is null.
            videoAdapter.selectedPosition = position
        }
    }

    private fun onRecordClick(it: View) {
        CreateRecordAct.startActivity(requireContext(), 0)
    }

    private fun onCreateVideoClick(view: View) {
        // An image from either the picker or the arguments is required.
        if (imageUrl.isEmpty() && url.isEmpty()) {
            showShort("请选择先图片")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etContent)
        // On the "oppo" channel with the audit flag set, a consent dialog is shown first, and
        // submission happens only on confirm.
        if (getChannelName() == "oppo" && SPUtil.isAuditOpen(requireContext())) {
            ConformDialog(
                "温馨提示",
                "若照片中包含人脸等隐私信息，请确保已获得本人授权同意",
                onConform = { submitInput() }).show(childFragmentManager)
        } else {
            submitInput()
        }
    }

    private fun submitInput() {
        // The prompt is trimmed, so whitespace-only input is treated as empty and the field hint
        // is shown as the message.
        val content = binding.etContent.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            showShort(binding.etContent.hint.toString())
            return
        }
        generateVideo(content)
    }

    @SuppressLint("SetTextI18n")
    fun updateVideoModel(videoModelBean: VideoModelBean, selectApiVersion: String) {
        updateVideoSizes(videoModelBean.size)
        setDuration(videoModelBean.duration)
        apiVersion = selectApiVersion
        binding.btnCreateVideo.text = "${getString(R.string.O3)}${"(积分-"+videoModelBean.cost + ")"}"
    }

    @SuppressLint("SetTextI18n")
    fun updateVideoSizes(videoSizeList: List<String>?) {
        binding.tvVideoSize.visibility =
            if (videoSizeList == null || videoSizeList.isEmpty()) View.GONE else View.VISIBLE
        if (videoSizeList == null || videoSizeList.isEmpty()) {
            return
        }
        videoSizes.clear()
        videoSizes.addAll(videoSizeList)
        if (videoSizeList.size > 1) {
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.k1
            )
            binding.tvVideoSize.setCompoundDrawableAt(3, drawable)
        } else {
            binding.tvVideoSize.setCompoundDrawableAt(3, null)
        }
        // 设置默认视频尺寸和时长
        if (!videoSizeList.contains(binding.tvVideoSize.text.toString())) {
            videoSize = videoSizeList.get(0)
        }
        binding.tvVideoSize.visibility = View.VISIBLE
        binding.tvVideoSize.text = "分辨率:$videoSize"
    }

    @SuppressLint("SetTextI18n")
    fun setDuration(durations: List<Long>?) {
        binding.tvVideoDuration.visibility =
            if (durations == null || durations.isEmpty()) View.GONE else View.VISIBLE
        if (durations == null || durations.isEmpty()) {
            return
        }
        this.durations.clear()
        this.durations.addAll(durations)
        if (durations.size > 1) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.k1)
            binding.tvVideoDuration.setCompoundDrawableAt(3, drawable)
        } else {
            binding.tvVideoDuration.setCompoundDrawableAt(3, null)
        }
        // 设置默认视频尺寸和时长
        if (!durations.contains(this@Image2VideoFragment.duration)) {
            duration = durations.get(0)
        }
        binding.tvVideoDuration.visibility = View.VISIBLE
        binding.tvVideoDuration.text = "时长:${duration}s"
    }

    private fun pickImage() {
        // Single image from the gallery, without a camera tile; a null media path stores an empty
        // imageUrl.
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: List<LocalMedia>) {

                    if (result.isNotEmpty()) {
                        val media = result[0]
                        imageUrl = getLocalMediaPath(media) ?: ""
                        binding.ivOriImage.loadImageWithCallback(imageUrl) { it?.let {

                        } }
                    }

                }
            })
    }

    /**
     * Returns true when generation should not go on from here: no style is selected (toast) or the
     * paywall dialog was shown. Returns false for a free style (needVip false and isMember not 1)
     * or for a VIP user. The dialog's second callback calls generateVideo directly.
     */
    fun checkCanGenerate(content: String): Boolean {
        val currentChecked =
            styleAdapter.data.firstOrNull {it?.isSelect == true }
        if (null == currentChecked) {
            showShort("请选择风格")
            return true
        }
        val style =
            if (currentChecked.styleType == "bxfg") null else currentChecked.styleName
        if (!needVip && currentChecked.isMember != 1) {
            return false
        }
        if (SPUtil.isVip()) {
            return false
        } else {
            VideoWaitingDialog(
                {
                    BuyVipScoreV2Act.startActivity(context, from = "图生视频-" + currentChecked.styleName)
                }) {
                generateVideo(content)
            }.show(childFragmentManager)
            // Records where the pay dialog came from, including the style name.
            Analytics.onEvent(
                "event_pay_dialog_show",
                mapOf(Pair("from", "图生视频-" + currentChecked.styleName))
            )
            return true
        }
    }

    private fun generateVideo(content: String) {
        lifecycleScope.launch {
            showLoading("处理中...")
            // An empty videoSize falls back to "720x480", and duration is sent as its decimal
            // string.
            val res =videoViewModel.generateVideo(
                content,
                videoSize.ifEmpty { "720x480" },
                duration.toString(),
                imageUrl,
                url,
                apiVersion,
                2
            )
            // A null response falls through to the last branch and shows the default failure text.
            if (res?.isSuccess==true) {
                showShort("图生视频，创建成功")
                binding.sucGroup.visibility = View.VISIBLE
            } else if (res?.code == 402) {
                BuyScoreDialog {
                    showLoading("")
                }.show(childFragmentManager)
            } else {
                showShort(res?.msg ?: "视频生成失败，请稍候重试")
            }
            // Runs after every branch, so the loading indicator is dismissed whatever the result.
            dismissLoading()
        }
    }

    companion object {
        /**
         * Packs the three values read lazily by needVip, simpleText and url; null strings come
         * back as empty strings.
         */
        fun newInstance(
            needVip: Boolean,
            simpleText: String? = "",
            url: String? = ""
        ): Image2VideoFragment =
            Image2VideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("needVip", needVip)
                    putString("simpleText", simpleText)
                    putString("url", url)
                }
            }
    }
}
