/*
 * Screen where the user enters up to 100 characters of text and asks for a generated video. When
 * the view is created it sets up the input and the two grids. A coroutine then loads sample texts,
 * style options and model configs, and the first model's JSON settings fill the resolution and
 * duration choices and the cost label. Tapping another model applies its settings instead. The
 * chosen size, duration and api version are kept in fields that generateVideo reads when the
 * create button is pressed, and a banner ad rotates through its configs using a counter stored in
 * preferences.
 */
package com.jaltevel.zhiying.frag.tools

import android.annotation.SuppressLint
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
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import analytics.Analytics
import app.date.SPUtil
import app.date.addEmojiSpecialFilter
import app.date.setCompoundDrawableAt
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentText2VideoBinding
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.entity.VideoModelBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.VideoWaitingDialog
import com.jaltevel.zhiying.nicedialog.tools.ChooseVideoDurationDialog
import com.jaltevel.zhiying.nicedialog.tools.ChooseVideoSizeDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import kotlin.random.Random

class Text2VideoFragment : BaseViewBindingFragment<FragmentText2VideoBinding>() {

    private val videoViewModel: VideoViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val videoModelAdapter by lazy { VideoModelAdapter() }
    /**
     * Resolution options of the current model; showVideoSizes replaces them, and the size picker
     * gets a copy.
     */
    private val videoSizeList = ArrayList<String>()
    private val durationList by lazy { mutableListOf<Long>() }
    //是否需要会员权限
    private val needVip by lazy { arguments?.getBoolean("needVip", false) ?: false }
    //传递过来的文本
    private val simpleText by lazy { arguments?.getString("simpleText", "") ?: "" }
    /**
     * Filled by applyVideoModel from the model's dictValue and sent with every generation request.
     */
    private var selectApiVersion = ""

    companion object {
        /**
         * The arguments are read lazily through needVip and simpleText, so they must be set before
         * those fields are first touched.
         */
        fun newInstance(needVip: Boolean, simpleText: String? = ""): Text2VideoFragment {
            val fragment = Text2VideoFragment()
            val bundle = Bundle()
            bundle.putBoolean("needVip", needVip)
            bundle.putString("simpleText", simpleText)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 最大文本长度
    private val maxTextLength = 100

    // 示例文案列表
    private val spriteTexts = mutableListOf<String>()  // 初始化为空列表

    private val styleAdapter: ImageStyleAdapter by lazy { ImageStyleAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentText2VideoBinding {
        // 使用标准的inflate方法
        return FragmentText2VideoBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: init attaches the adapters before initData fills them, and bindListener
     * registers the text watcher only after init has put simpleText into the box.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).keyboardEnable(true).init()
        init()
        initData()
        bindListener()
        loadBannerAd()
    }

    /**
     * Empty or zero until a model is applied; generateVideo then falls back to 720x480 for the
     * size and sends "0" for the duration.
     */
    private var selectedVideoSize = ""
    private var selectedDuration = 0L

    @SuppressLint("SetTextI18n")
    private fun bindListener() {
        // 随机填入一条示例文案
        binding.btnSpriteText.setDebouncedClickListener {
            // spriteTexts is filled only by a successful request in initData, so an empty list
            // means loading failed or is still running.
            if (spriteTexts.isEmpty()) {
                showShort("请检查网络")
                return@setDebouncedClickListener
            }
            val indexOf =Random.nextInt(0, spriteTexts.size)
            binding.etContent.setText(spriteTexts[indexOf])
        }
        binding.tvVideoSize.setOnClickListener { 
            // With one option or none there is nothing to choose, so no picker opens;
            // showVideoSizes hides the arrow icon in the same case.
            if (videoSizeList.size <= 1) return@setOnClickListener
            ChooseVideoSizeDialog(requireContext(), ArrayList(videoSizeList)) { size ->
                selectedVideoSize = size
                binding.tvVideoSize.text = "分辨率:$size"
            }.showPopupWindow(binding.tvVideoSize)
        }
        binding.tvVideoDuration.setOnClickListener {
            if (durationList.size <= 1) return@setOnClickListener
            ChooseVideoDurationDialog(requireContext(), ArrayList(durationList)) { duration ->
                selectedDuration = duration
                binding.tvVideoDuration.text = "时长:" + "$duration" + "s"
            }.showPopupWindow(binding.tvVideoDuration)
        }

        binding.btnClear.setDebouncedClickListener {
            binding.etContent.setText("")
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvTextNum.text = s?.length.toString()
            }
        })

        // Keeps a single selection: the old selected item is cleared and redrawn, then the tapped
        // one is marked. Tapping the item that is already selected does nothing.
        styleAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= styleAdapter.data.size) return@setOnItemClickListener
            val selectedStyle = styleAdapter.data.firstOrNull { it.isSelect == true }
            if (selectedStyle != null) {
                val selectedStyleIndex = styleAdapter.data.indexOf(selectedStyle)
                if (selectedStyleIndex == position) return@setOnItemClickListener
                styleAdapter.data[selectedStyleIndex].isSelect = false
                styleAdapter.notifyItemChanged(selectedStyleIndex)
            }
            styleAdapter.data[position].isSelect = true
            styleAdapter.notifyItemChanged(position)
        }

        videoModelAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= videoModelAdapter.data.size) return@setOnItemClickListener
            try {
                val data = videoModelAdapter.data[position]
                // The model's settings are stored as JSON in cssClass; line breaks are removed
                // before parsing. A parse or apply failure goes to the catch, so selectedPosition
                // keeps its old value.
                val videoModelBeanItem = GsonUtils.fromJson(data.cssClass?.replace("\r\n",""),
                    VideoModelBean::class.java)
                //显示分辨率
                applyVideoModel(videoModelBeanItem, data.dictValue ?: "zhipu")

                videoModelAdapter.selectedPosition = position
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnToVideoRecord.setDebouncedClickListener {
            CreateRecordAct.startActivity(requireContext(), 0)
        }
        binding.btnCreateVideo.setDebouncedClickListener {
            // 获取编辑框中的文本
            val text = binding.etContent.text?.toString()?.trim() ?: ""
            // An empty or blank entry shows the field's hint as the message instead of sending a
            // request.
            if (text.isEmpty()) {
                showShort(binding.etContent.hint.toString())
            } else {
                KeyboardUtils.hideSoftInput(binding.etContent)
                generateVideo(text)
            }
        }
    }

    /**
     * Maps a style key from the server to a preview drawable; unknown keys give 0.
     */
    private fun getStyleResId(styleType: String?): Int {
        return when (styleType) {
            "lavender" -> R.drawable.g2
            "mononoke" -> R.drawable.h2
            "cartoon" -> R.drawable.d2
            "pencil" -> R.drawable.i2
            "scream" -> R.drawable.j2
            "gothic" -> R.drawable.f2
            "wave" -> R.drawable.k2
            "color_pencil" -> R.drawable.e2
            else -> 0  // 无对应图片
        }
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        binding.etContent.addEmojiSpecialFilter()
        binding.rvVideoModel.layoutManager = GridLayoutManager(context, 2)
        binding.rvVideoModel.adapter = videoModelAdapter

        binding.rvModel.layoutManager = GridLayoutManager(context, 4)

        // 设置适配器
        binding.rvModel.adapter = styleAdapter

        // The count is set directly here because the text watcher that updates it is added later,
        // in bindListener.
        binding.tvLimitNum.text = "/$maxTextLength"
        binding.tvTextNum.text = simpleText.length.toString()
        // 设置输入框长度限制
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
        //显示传递过来的文本
        binding.etContent.setText(simpleText)
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (isDetached) return
        // 请求数据的协程
        lifecycleScope.launch {
            // 依次请求示例文案、风格列表与模型配置
            val spriteTextList = videoViewModel.getCreateVideoItems()

            val styleHttpRes = videoViewModel.getTextVideoStyles()

            val data = configViewModel.getConfigList("aivideo")

            if (data != null && data.isSuccess) {
                videoModelAdapter.setList(data.data)
                try {
                    // The first model is applied by default. An empty list throws on get(0), and
                    // the catch handles that the same way as bad JSON.
                    val videoModelBeanItem = GsonUtils.fromJson(data.data.get(0).cssClass,
                        VideoModelBean::class.java)
                    //显示分辨率
                    applyVideoModel(videoModelBeanItem, data.data.get(0).dictValue ?: "zhipu")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (spriteTextList != null && spriteTextList.isSuccess) {
                // 过滤保留输入字数小于100的推荐数据
                val filter = spriteTextList.data.filter { it.sameKeyword?.length?: 0 < 100 }
                //更新数据
                filter.forEach {
                    spriteTexts.add(it.sameKeyword?: "")
                }
            }

            if (styleHttpRes != null && styleHttpRes.isSuccess) {
                val styles = mutableListOf<ImageStyleBean>()
                styleHttpRes.data.forEach {
                    styles.add(
                        ImageStyleBean(
                            it.dictLabel,
                            it.listClass,
                            getStyleResId(it.dictValue),
                            it.dictValue,
                            false,
                            it.isMember
                        )
                    )
                }
                // A "no style" entry with key bxfg is put first and preselected, so some style is
                // always selected after loading.
                styles.add(
                    0, ImageStyleBean("不限风格", null, R.drawable.G2, "bxfg")
                )
                styles[0].isSelect = true

                // 更新样式列表
                styleAdapter.setList(styles)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun generateVideo(text: String) {
        // The loading indicator is dismissed after every outcome: success, code 402 and other
        // failures.
        lifecycleScope.launch {
            showLoading("处理中...")

            // 调用视频生成服务
            val resource = videoViewModel.generateVideo(
                text, selectedVideoSize.ifEmpty { "720x480" }, selectedDuration.toString(), null, null, selectApiVersion, 2
            )

            if (resource != null && resource.isSuccess) {
                showShort("文生视频，创建成功")
                binding.sucGroup.visibility = View.VISIBLE
            } else if (resource?.code == 402){
                val dialog = BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(context, false, "文生视频")
                }
                dialog.show(childFragmentManager)
            } else {
                showShort(resource?.msg?: "视频生成失败，请稍候重试")
            }
            dismissLoading()
        }
    }

    // 根据选中的模型配置分辨率与时长
    @SuppressLint("SetTextI18n")
    private fun applyVideoModel(model: VideoModelBean, apiVersion:String) {
        // Sizes and durations come from the model JSON; a missing or empty list hides its label.
        showVideoSizes(model.size)
        showDurations(model.duration)
        selectApiVersion = apiVersion

        // The button shows the model's cost, for example "(积分-20)" when cost is 20.
        binding.btnCreateVideo.text = getString(R.string.O3) + "(积分-${model.cost})"
    }

    @SuppressLint("SetTextI18n")
    private fun showVideoSizes(sizes: List<String>?) {
        binding.tvVideoSize.visibility = if (sizes.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (sizes.isNullOrEmpty()) return
        // The list is replaced, not appended, so switching models never mixes options from two
        // models.
        videoSizeList.clear()
        videoSizeList.addAll(sizes)
        if (sizes.size > 1) {
            // The extra icon is shown only when there is more than one option, matching the click
            // handler that ignores single-option lists.
            binding.tvVideoSize.setCompoundDrawableAt(
                3,
                ContextCompat.getDrawable(requireContext(), R.drawable.k1)
            )
        } else {
            binding.tvVideoSize.setCompoundDrawableAt(3, null)
        }

        if (!sizes.contains(binding.tvVideoSize.text.toString())) {
            selectedVideoSize = sizes[0]
            binding.tvVideoSize.text = "分辨率:${sizes[0]}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDurations(duration: List<Long>?) {
        binding.tvVideoDuration.visibility = if (duration.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (duration.isNullOrEmpty()) return
        durationList.clear()
        durationList.addAll(duration)
        if (duration.size > 1) {
            binding.tvVideoDuration.setCompoundDrawableAt(
                3,
                ContextCompat.getDrawable(requireContext(), R.drawable.k1)
            )
        } else {
            binding.tvVideoDuration.setCompoundDrawableAt(3, null)
        }
        // A duration that the new model also offers is kept; otherwise the first one is chosen.
        // For example, with 10 selected, [5, 10] keeps 10 and [5] switches to 5.
        if (!duration.contains(selectedDuration)) {
            selectedDuration = duration[0]
            binding.tvVideoDuration.text = "时长:" + "${duration[0]}" + "s"
        }
    }

    private fun checkStyleAndPay(text: String): Boolean {
        val selectStyle = styleAdapter.data.firstOrNull { it.isSelect == true }
        if (selectStyle == null) {
            showShort("请选择风格")
            return true
        }
        if (selectStyle.styleType != "bxfg") selectStyle.styleName
        val isMember = selectStyle.isMember == 1
        if (!needVip && !isMember) {
            return false
        }

        if(!SPUtil.isVip()) {
            // 非会员时弹出开通提示
            val vipDialog = VideoWaitingDialog({
                // 用户点击了充值按钮，跳转到充值页面
                BuyVipScoreV2Act.startActivity(
                    context,
                    false,
                    "文生视频-${selectStyle.styleName}"
                )
            },{
                // 跳转到生成视频页面
                generateVideo(text)
            })
            vipDialog.show(childFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "文生视频-${selectStyle.styleName}"))
            return true
        }

        return false
    }

    fun loadBannerAd() {
        //读取广告配置
        val adConfigInfoItemList = loadAdConfigList(requireContext())
        //筛选文生视频横幅广告位的配置
        val cloneList = adConfigInfoItemList.filter { it.position?.trim() == "文生视频_banner" }
        //获取上次浏览的广告组索引
        var index = SPUtil.getValue(requireContext(), "CK_TEXT2VIDEO_BANNER_AD_COUNT", Int::class.java) ?: 0
        val adConfigInfoItem : AdConfigInfoItem? = if (cloneList.isNotEmpty()) {
            cloneList[index % cloneList.size]
        } else {
            null
        }
        // The ad is screen width minus 30dp wide, in a 300:45 ratio. For example, width 1050 gives
        // height 1050*45/300 = 157 after integer division.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        showBannerAd(requireActivity(), adConfigInfoItem, "YOUR_BANNER_CODE_ID", binding.flAdContainer, width, width * 45/300)
        // The counter is saved even when no config matched, so the rotation position keeps moving.
        SPUtil.put(requireContext(), "CK_TEXT2VIDEO_BANNER_AD_COUNT", index + 1)
    }
}
