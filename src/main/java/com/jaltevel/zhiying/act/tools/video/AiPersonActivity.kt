/*
 * Screen that submits one picked image, typed text and a chosen voice to AiPersonViewModel.create.
 * On start, initData loads the class list, marks its first entry selected and calls
 * requestVoiceList. That call fetches the voices for the class, can preselect the first voice into
 * selectedVoice, and fills both adapters. Tapping a class reruns requestVoiceList for it. Tapping
 * a voice moves the selection and plays or toggles its audition sample through the jzvdStd player.
 * selectedImagePath and selectedVoice are the shared state read when btnCreate is tapped, and
 * onResume resets the text length limit each time the screen returns.
 */
package com.jaltevel.zhiying.act.tools.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.DubClassAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAiPersonBinding
import com.jaltevel.zhiying.entity.DubClassBean
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.layoutmanager.CenterLayoutManager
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
import config.AppConfig
import app.image.AspectRatioCropFileEngine
import app.image.PictureImageEngine
import app.image.loadImage
import cn.jzvd.JZMediaSystem
import app.date.SPUtil
import app.date.addEmojiSpecialFilter
import app.date.getChannelName
import app.date.getFilePathFromUri
import app.date.KeyboardUtils2.hideKeyboard
import app.date.showShort

class AiPersonActivity : BaseViewBindingAct<ActivityAiPersonBinding>() {

    private val viewModel by lazy {
        AiPersonViewModel()
    }
    private val dubClassAdapter by lazy {
        DubClassAdapter()
    }
    private val voiceAdapter by lazy {
        VoiceAdapter()
    }
    private val layoutManager by lazy {
        CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }
    /**
     * Read once from the "isMember" extra set by start; a missing extra gives false.
     */
    private val isMemberFlag: Boolean by lazy {
        intent.getBooleanExtra("isMember", false)
    }
    private val pageTitle: String by lazy {
        intent.getStringExtra("dictLabel").orEmpty()
    }
    /**
     * Speed and volume go to create unchanged, and no code in this class changes them from 1.
     */
    private var dubSpeed: Float = 1f
    private var dubVolume: Float = 1f
    private val baseLimit = 500
    private val memberLimit = 1200
    /**
     * Only a start value; onResume sets the real limit before the user can type.
     */
    private var currentLimit = baseLimit
    /**
     * Set by a voice tap, or by requestVoiceList when it preselects the first voice; its soundTag
     * goes to create and may be null.
     */
    private var selectedVoice: DubVoiceItem? = null
    /**
     * Empty means no image: btnCreate refuses to submit, and ivDelete resets the path to empty.
     */
    private var selectedImagePath: String = ""
    /**
     * Kept so onDestroy can remove the same watcher that initListeners added.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView binds the adapters before the initData coroutine can call setList on them; the
        // listeners attach last.
        initView()
        initData()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        // Both cleanup steps share one try, so a failure in either is only logged.
        try {
            binding.etInput.removeTextChangedListener(textWatcher)
            cn.jzvd.Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.etInput, this)
        cn.jzvd.Jzvd.goOnPlayOnPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The upgrade tip is shown only to users who are not VIP.
        binding.tvTextNumTips.visibility = if (!SPUtil.isVip()) View.VISIBLE else View.GONE
        // Example: with the isMember extra true and no VIP, the limit is 500; with the extra
        // false, or with VIP, it is 1200.
        currentLimit = if (isMemberUser() && !SPUtil.isVip()) baseLimit else memberLimit
        // The filter is reapplied on every resume, so a VIP change made on another screen, such as
        // the purchase screen the tip opens, takes effect here.
        binding.etInput.addEmojiSpecialFilter(arrayOf<InputFilter>(InputFilter.LengthFilter(currentLimit)))
        binding.tvLimitNum.text = "/$currentLimit"
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false)
            .init()
        binding.titleView.setTitle(pageTitle)
        binding.tvTextNumTips.text = "*开通会员 字数可升级到${memberLimit}字"
        binding.rvClass.layoutManager = layoutManager
        binding.rvClass.adapter = dubClassAdapter
        binding.rvContent.layoutManager = GridLayoutManager(this, 4)
        binding.rvContent.adapter = voiceAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The cost shown on the button comes from the "liveportrait" config key, and is 60 when
        // the key is absent.
        val score = AppConfig.getInt("liveportrait", 60)
        binding.btnCreate.text = ContextCompat.getString(this, R.string.a0) + "(积分-$score)"
        lifecycleScope.launch {
            val res = viewModel.getDubClassList()
            // Only a successful, non-empty list goes on; otherwise both lists stay empty.
            if (res?.isSuccess() == true && !res.data.isNullOrEmpty()) {
                res.data?.get(0)?.isSelected = true
                // Passing true makes requestVoiceList preselect the first voice, so the screen
                // opens with both a class and a voice chosen.
                requestVoiceList(res.data!![0], res.data!!, true)
            }
        }
    }

    private fun initListeners() {
        binding.titleView.setOnBackListener {
            onBackPressed()
        }
        binding.tvTextNumTips.setOnClickListener {
            BuyVipScoreV2Act.startActivity(this@AiPersonActivity, false, "数字人增加字数")
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                count: Int) {
                val length = s?.length ?: 0
                // Shows the raw length after each change, counted against the limit set in
                // onResume.
                binding.tvTextNum.text = "$length"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }.also { textWatcher = it })
        binding.btnRecord.setOnClickListener {
            CreateRecordAct.startActivity(this@AiPersonActivity, 6)
        }
        binding.ivOriImage.setOnClickListener {
            val permission = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            // The permission set depends on the SDK: from TIRAMISU it is the media read
            // permissions, and before that the write permission. The picker opens only when the
            // request reports granted.
            val permissions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO) else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.plus(permission)
            XXPermissions.with(this).permission(permissions).request { _, granted ->
                if (granted) {
                    pickImage()
                }
            }
        }
        binding.ivDelete.setOnClickListener {
            // Clears the preview and the path, so btnCreate asks for an image again.
            binding.ivOriImage.setImageResource(R.color.u1)
            binding.tvTips.visibility = View.VISIBLE
            selectedImagePath = ""
        }
        dubClassAdapter.setOnItemClickListener { _, _, position ->
            var lastClass = dubClassAdapter.data.firstOrNull {
                it.isSelected
            }
            // The previous selection is found by its isSelected flag; tapping it again, or an
            // out-of-range position, does nothing.
            var lastClassIndex = dubClassAdapter.data.indexOf(lastClass)
            if (position == lastClassIndex)
                return@setOnItemClickListener
            if (position < 0 || position >= dubClassAdapter.data.size)
                return@setOnItemClickListener
            layoutManager.smoothScrollToPosition(binding.rvClass, RecyclerView.State(), position)
            // The new row is flagged and the old one cleared, and both are redrawn so only one
            // shows as selected.
            dubClassAdapter.data[position].isSelected = true
            dubClassAdapter.notifyItemChanged(position)
            lastClass?.isSelected = false
            dubClassAdapter.notifyItemChanged(lastClassIndex)
            lifecycleScope.launch {
                // Voices for the new class replace the grid without a preselect, so selectedVoice
                // keeps the previous voice until another tap.
                requestVoiceList(dubClassAdapter.data[position], dubClassAdapter.data)
            }
        }
        voiceAdapter.setOnItemClickListener { _, _, position ->
            var lastVoice = voiceAdapter.data.firstOrNull {
                it.isSelected
            }
            var lastVoiceIndex = voiceAdapter.data.indexOf(lastVoice)
            // Tapping the voice that is already selected skips the reselect but still reaches
            // playAudition, which then pauses or resumes it.
            if (position in 0 until voiceAdapter.data.size) {
                if (position != lastVoiceIndex) {
                    lastVoice?.isSelected = false
                    voiceAdapter.notifyItemChanged(lastVoiceIndex)
                    voiceAdapter.data[position].isSelected = true
                    voiceAdapter.notifyItemChanged(position)
                    selectedVoice = voiceAdapter.data[position]
                }
                playAudition(selectedVoice?.auditionUrl, position)
            }
        }
        binding.btnCreate.setOnClickListener {
            // Checks run in order: first the image, then the trimmed text, whose empty case shows
            // the input's hint as the message.
            if (selectedImagePath.isEmpty()) {
                showShort("请选择图片")
                return@setOnClickListener
            }

            val content = binding.etInput.text?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                showShort(binding.etInput.hint.toString())
                return@setOnClickListener
            }

            // On the "oppo" channel with audit open, a confirm dialog must be accepted first;
            // otherwise creation starts at once.
            if (getChannelName() == "oppo" && SPUtil.isAuditOpen(this@AiPersonActivity))
                ConformDialog("温馨提示",
                    "若照片中包含人脸等隐私信息，请确保已获得本人授权同意",
                    onConform = {
                        gotoCreate(selectedImagePath, content)
                    }).show(supportFragmentManager)
            else
                gotoCreate(selectedImagePath, content)
        }
        binding.jzvdStd.setPlayStateChangeListener {
            // When the player reports state 7, the voice whose audition URL the player holds is
            // marked not playing and redrawn.
            if (it == 7) {
                val target = voiceAdapter.data.firstOrNull { item ->
                    binding.jzvdStd.jzDataSource?.containsTheUrl(item.auditionUrl) == true
                }
                if (target != null) {
                    target.isPlaying = false
                    voiceAdapter.notifyItemChanged(voiceAdapter.data.indexOf(target))
                }
            }
        }
    }

    /**
     * A loading view wraps the create call. Success offers a jump to CreateRecordAct with 6, code
     * 402 opens the score purchase flow, and any other result, including null, shows the server
     * message or a default text.
     */
    private fun gotoCreate(imagePath: String?, content: String) {
        lifecycleScope.launch {
            showLoading("创建中...")
            // Both callers pass selectedImagePath, which the btnCreate listener has already
            // checked is not empty.
            val res = viewModel.create(imagePath!!,
                content,
                selectedVoice?.soundTag,
                dubSpeed,
                dubVolume)
            dismissLoading()
            if (res?.isSuccess() == true) {
                CreateSucDialog(
                    this@AiPersonActivity,
                    "生成视频中...",
                    "请耐心等待或稍后在“创作记录-数字人”中查看"
                ) {
                    CreateRecordAct.startActivity(this@AiPersonActivity, 6)
                }.showPopupWindow()
            } else if (res?.code == 402) {
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@AiPersonActivity,
                        true,
                        "数字人_积分不足")
                }.show(supportFragmentManager)
            } else
                showShort(res?.msg ?: "数字人，请稍候重试")
        }
    }

    /**
     * Reflects only the launch extra, not the stored VIP state.
     */
    private fun isMemberUser(): Boolean = isMemberFlag

    /**
     * 播放
     */
    private fun playAudition(data: String?, position: Int) {
        try {
            // If the player already holds this URL, tryTogglePlayback pauses or resumes it and
            // returns true; otherwise the URL is set up fresh, started, and its row is flagged as
            // playing.
            val toggled = tryTogglePlayback(data, position)
            if (toggled) return
            // 加载并设置地址
            binding.jzvdStd.setUp(data, "", 0, JZMediaSystem::class.java)
            binding.jzvdStd.startVideo()
            // 更新列表为播放态
            voiceAdapter.data[position].isPlaying = true
            voiceAdapter.notifyItemChanged(position)

        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    private fun pickImage() {
        // Allows one image and no camera, cropped through AspectRatioCropFileEngine with 1080 and
        // 1920.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setCropEngine(AspectRatioCropFileEngine(1080, 1920))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty())
                        return
                    var media = result[0]
                    val path = media.availablePath
                    // Paths under /storage are used as they are. Anything else is parsed as a URI
                    // and resolved to a file path, falling back to empty, so btnCreate still
                    // blocks.
                    selectedImagePath = if (path.startsWith("/storage"))
                        media.availablePath
                    else
                        Uri.parse(media.availablePath).getFilePathFromUri(this@AiPersonActivity)
                            ?: ""
                    val imageView = binding.ivOriImage
                    imageView.loadImage(selectedImagePath)
                    binding.tvTips.visibility = View.GONE

                }

                override fun onCancel() {}
            })
    }

    /**
     * Returns true only when it acted: the position is valid, the player holds the same URL, and
     * its state is 5 or 6. Any other case, or an exception, returns false, so playAudition starts
     * the URL afresh.
     */
    fun tryTogglePlayback(url: String?, position: Int): Boolean {
        try {
            if (position !in voiceAdapter.data.indices)
                return false

            // 播放器是否已持有同一 URL
            if (binding.jzvdStd.jzDataSource?.containsTheUrl(url) == true) {

                // 根据播放状态执行暂停或继续
                when (binding.jzvdStd.state) {
                    // State 5 pauses through goOnPlayOnPause and clears the row's isPlaying; state
                    // 6 resumes and sets it.
                    5 -> {
                        cn.jzvd.Jzvd.goOnPlayOnPause()
                        voiceAdapter.data[position].isPlaying = false
                        voiceAdapter.notifyItemChanged(position)
                    }

                    6 -> {
                        cn.jzvd.Jzvd.goOnPlayOnResume()
                        voiceAdapter.data[position].isPlaying = true
                        voiceAdapter.notifyItemChanged(position)
                    }

                    else -> {
                        return false
                    }
                }
                return true
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
        return false
    }

    suspend fun requestVoiceList(
        dubClassBean: DubClassBean,
        dubClassList: List<DubClassBean>,
        needSelectFirstVoice: Boolean = false
    ) {
        // Runs on only a successful, non-empty result. It then replaces the class list with
        // dubClassList, which carries the selection flags the caller set, and replaces the voice
        // grid. On failure both adapters keep their old content, though a class tap has already
        // moved the class flags.
        val res = viewModel.getDubVoiceList(dubClassBean.id)
        if (res?.isSuccess() == true) {
            if (res.data.isNullOrEmpty())
                return
            if (needSelectFirstVoice) {
                res.data?.let {
                    it[0].isSelected = true
                    selectedVoice = it[0]
                }
            }
            dubClassAdapter.setList(
                dubClassList
            )
            voiceAdapter.setList(res.data ?: emptyList())
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityAiPersonBinding {
        return ActivityAiPersonBinding.inflate(
            layoutInflater
        )
    }

    companion object Launcher {
        /**
         * startActivity
         */
        fun start(context: Context, isMember: Boolean, dictLabel: String? = "") {
            // The dictLabel extra becomes the page title; null becomes an empty title through
            // orEmpty.
            Intent(context, AiPersonActivity::class.java).apply {
                putExtra("isMember", isMember)
                putExtra("dictLabel", dictLabel)
                context.startActivity(this)
            }
        }
    }
}
