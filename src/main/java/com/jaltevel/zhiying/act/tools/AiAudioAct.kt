/*
 * An Android screen where the user types text, picks a voice and adjusts speed and volume, then
 * asks the server for AI dubbing of that text. Voice, speed and volume changes arrive as EventBus
 * events and are kept in fields. The create button passes these fields to dubViewModel.createDub.
 * Two fragments share container V1 and are swapped by the category and setting tabs. The text
 * length limit is recomputed on every resume from the VIP state and the intent flag. The Jzvd
 * player plays a voice sample and acts as a play/pause toggle.
 */
package com.jaltevel.zhiying.act.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import config.AppConfig
import app.date.FragmentSwitcher
import app.date.KeyboardUtils2
import app.date.SPUtil
import app.date.addEmojiSpecialFilter
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.loadRoundedImage
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAiAudioBinding
import com.jaltevel.zhiying.entity.DubSpeedChangeEvent
import com.jaltevel.zhiying.entity.DubVoiceChangeEvent
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.entity.DubVolumeChangeEvent
import com.jaltevel.zhiying.frag.tools.DubClassFrag
import com.jaltevel.zhiying.frag.tools.DubSettingFrag
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.DubViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class AiAudioAct : BaseViewBindingAct<ActAiAudioBinding>() {
    //免费字符限制
    private val freeMaxLength = 500
    //会员字符限制
    private val vipMaxLength = 5000
    //当前字符限制
    private var maxTextLength = freeMaxLength
    /**
     * Kept so onDestroy can remove the same watcher instance that initListeners added.
     */
    private var textWatcher: TextWatcher? = null
    private val dubViewModel: DubViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    /**
     * Set only by onVoiceChanged, so it stays null until the first voice event and the play button
     * does nothing before then.
     */
    var dubVoiceItem: DubVoiceItem? = null
    //当前选中  0分类 1设置
    private var tabIndex: Int = 0
    //默认音色
    private var soundTag: String = "BV700_V2_streaming"
    //默认语速
    private var speed = 1f
    //默认音量
    private var volume = 1f
    /**
     * When the extra is absent the default is true, so the VIP gate is on; it is false only when
     * the activity has no intent at all.
     */
    private val needVip : Boolean by lazy {
        intent?.getBooleanExtra("createNeedVip", true) ?: false
    }
    /**
     * Used as the title bar text; it is empty when the caller passed null.
     */
    private val dictLabel: String by lazy {
        intent?.getStringExtra("dictLabel") ?: ""
    }
    /**
     * Lazy, so each tab reuses the same fragment instance on every switch instead of building a
     * new one.
     */
    private val dubClassFrag :DubClassFrag by lazy { DubClassFrag.newInstance() }
    private val dubSettingFrag :DubSettingFrag by lazy { DubSettingFrag.newInstance() }
    override fun createBinding(inflater: LayoutInflater): ActAiAudioBinding {
        return ActAiAudioBinding.inflate(inflater)
    }
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Opens on the category tab, matching the initial tabIndex of 0.
        FragmentSwitcher.switchFragment(supportFragmentManager, R.id.V1, dubClassFrag)
        binding.tvTextNumTips.text = "*开通会员 字数可升级到" + vipMaxLength + "字"
        binding.titleBar.setTitle(dictLabel)
        // Stays disabled until the text watcher sees at least one character.
        binding.btnCreateDub.isEnabled = false
    }
    @SuppressLint("SetTextI18n")
    private fun initData() {
        lifecycleScope.launch {
            // Uses 4 when the config has no value for this key.
            val score = AppConfig.getInt("ai_audio_dubbing", 4)
            binding.btnCreateDub.text = if (score<=0){
                getString(R.string.e4)
            }else{
                // The label never shows a cost below 4: a score of 2 shows "(积分-4)", and 10 shows
                // "(积分-10)"; a score of 0 or less shows the bare label.
                getString(R.string.e4) + "(积分-${max(score,4)})"
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.titleBar.setOnSettingsListener { showReportDialog() }
        //提示开通会员
        binding.tvTextNumTips.setOnClickListener {
            BuyVipScoreV2Act.startActivity(this,false,"AI配音增加字数")
        }
        val textChange = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, 12 characters typed with a 500 limit shows "12/500".
                // Whitespace-only text also enables the button, but the click handler trims it and
                // rejects it.
                binding.tvContentLength.text = "${s?.length ?: 0}/$maxTextLength"
                if ((s?.length ?: 0) > 0) {
                    binding.btnCreateDub.isEnabled = true
                    binding.btnCreateDub.setBackgroundResource(R.drawable.B5)
                } else {
                    binding.btnCreateDub.isEnabled = false
                    binding.btnCreateDub.setBackgroundResource(R.drawable.G5)
                }
            }
        }
        binding.etContent.addTextChangedListener(textChange)
        textWatcher = textChange
        binding.btnPlayVoice.setDebouncedClickListener {
            // Plays only when the selected voice has a sample URL.
            if (!dubVoiceItem?.auditionUrl.isNullOrEmpty()) {
                playAudition(dubVoiceItem?.auditionUrl)
            }
        }
        binding.btnCreateDub.setOnClickListener {
            KeyboardUtils2.hideKeyboard(binding.etContent,this)
            // Trimming makes input that is only spaces count as empty, so the q1 toast is shown
            // and no request is sent.
            val text = binding.etContent.text?.toString()?.trim()
            if (text.isNullOrEmpty()) {
                showShort(getString(R.string.q1))
                return@setOnClickListener
            }
            // Non-VIP users on a screen opened with createNeedVip get the purchase dialog and an
            // analytics event instead of a request.
            if (needVip && !SPUtil.isVip()) {
                //提示开通会员
                BuyVipDialog {
                    BuyVipScoreV2Act.startActivity(this, from = "生成配音")
                }.show(supportFragmentManager)
                Analytics.onEvent(
                    "event_pay_dialog_show",
                    mapOf(
                        "from" to "生成配音"
                    )
                )
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // A null result falls through to the last branch and shows the generic failure
                // message.
                val res = dubViewModel.createDub(soundTag, text, speed, volume)
                if (res?.isSuccess == true) {
                    // Swaps the editor for the success panel; btnCreateAgain swaps them back
                    // without clearing the text.
                    binding.settingGroup.visibility = View.GONE
                    binding.sucGroup.visibility = View.VISIBLE
                } else if (res?.code == 402) {
                    // 402 sends the user to the purchase page tagged as short of points.
                    BuyVipScoreV2Act.startActivity(this@AiAudioAct, true, "Ai配音_积分不足")
                } else {
                    showShort(res?.msg ?: "配音生成失败，请稍候重试")
                }
            }
        }
        //跳转配音列表
        binding.btnToAudioList.setOnClickListener {
            CreateRecordAct.startActivity(this,5)
        }
        //再次配音
        binding.btnCreateAgain.setOnClickListener {
            binding.sucGroup.visibility = View.GONE
            binding.settingGroup.visibility = View.VISIBLE
        }
        //分类
        binding.tvClass.setOnClickListener {
            // Tapping the tab that is already active does nothing, so the same fragment is not
            // switched in again.
            if (tabIndex==0){
                return@setOnClickListener
            }
            tabIndex = 0
            binding.tvClass.setTextColor(ContextCompat.getColor(this,R.color.v1))
            binding.tvClass.textSize = 16f
            binding.tvClass.paintFlags = Paint.FAKE_BOLD_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            binding.tvSetting.setTextColor(ContextCompat.getColor(this,R.color.g0))
            binding.tvSetting.textSize = 13f
            binding.tvSetting.paintFlags = Paint.ANTI_ALIAS_FLAG
            FragmentSwitcher.switchFragment(supportFragmentManager, R.id.V1, dubClassFrag)
        }
        //设置
        binding.tvSetting.setOnClickListener {
            // Mirrors the category tab: it highlights this label, dims the other one and shows the
            // setting fragment.
            if (tabIndex==1){
                return@setOnClickListener
            }
            tabIndex = 1
            binding.tvSetting.setTextColor(ContextCompat.getColor(this,R.color.v1))
            binding.tvSetting.textSize = 16f
            binding.tvSetting.paintFlags = Paint.FAKE_BOLD_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            binding.tvClass.setTextColor(ContextCompat.getColor(this,R.color.g0))
            binding.tvClass.textSize = 13f
            binding.tvClass.paintFlags = Paint.ANTI_ALIAS_FLAG
            FragmentSwitcher.switchFragment(supportFragmentManager, R.id.V1, dubSettingFrag)
        }
    }
    /**
     * 停止播放
     */
    fun stopPlaying(): Boolean {
        // Returns true only when it acted on an active playback, which lets playAudition treat a
        // tap during playback as a stop.
        try {
            // 5 为播放中状态
            if (binding.jzvdStd.state == 5) {
                Jzvd.goOnPlayOnPause()
                binding.ivPlayState.setImageResource(R.drawable.H1)
                return true
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
        return false
    }
    /**
     * 播放试听
     */
    fun playAudition(link: String?) {
        try {
            // Toggle: if a sample was playing, this tap only stops it; otherwise the player is
            // loaded with the link and started.
            if (stopPlaying()){
                return
            }
            binding.jzvdStd.setUp(link,"",0,JZMediaSystem::class.java)
            binding.jzvdStd.startVideo()
            binding.ivPlayState.setImageResource(R.drawable.G1)
        }catch (e:Exception){
            LogUtils.d(e.toString())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it the three @Subscribe handlers would
        // never receive voice, speed or volume changes.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).keyboardEnable(true).statusBarDarkFont(false).init()
        initViews()
        initData()
        initListeners()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        try {
            binding.etContent.removeTextChangedListener(textWatcher)
            // Releases the player when the screen is destroyed.
            Jzvd.releaseAllVideos()
        }catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }
    override fun onPause() {
        super.onPause()
        KeyboardUtils2.hideKeyboard(binding.etContent,this)
        // Hides the keyboard and stops any sample playback whenever the screen leaves the
        // foreground.
        stopPlaying()
    }
    override fun onResume() {
        super.onResume()
        //未开通VIP,显示提示
        binding.tvTextNumTips.visibility = if (SPUtil.isVip()) View.GONE else View.VISIBLE
        // Runs on every resume, so returning from the purchase page as a new VIP raises the limit
        // from 500 to 5000; screens opened with createNeedVip false always get 5000.
        maxTextLength = if (needVip && !SPUtil.isVip()) freeMaxLength else vipMaxLength
        // The length filter is applied again with the current limit, so typing stops at that many
        // characters.
        binding.etContent.addEmojiSpecialFilter(arrayOf(InputFilter.LengthFilter(maxTextLength)))
        binding.tvContentLength.text = "0/$maxTextLength"
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedChanged(event: DubSpeedChangeEvent) {
        // Stored only; it takes effect on the next createDub call.
        speed = event.speed
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onVoiceChanged(event: DubVoiceChangeEvent) {
        // Stops the previous voice's sample before switching, so the play button then plays the
        // new voice's sample.
        stopPlaying()
        dubVoiceItem = event.voiceItem
        binding.ivDubAvatar.loadRoundedImage(event.voiceItem.icoUrl,true)
        binding.tvRole.text = String.format(getString(R.string.h4),event.voiceItem.name)
        // The tag sent to createDub changes here; until a voice event arrives, the default tag
        // from the field is used.
        soundTag = dubVoiceItem?.soundTag.toString()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVolumeChanged(event: DubVolumeChangeEvent) {
        volume = event.volume
    }

    companion object {
        /**
         * The extra keys must match the ones read by the lazy needVip and dictLabel properties.
         */
        fun startActivity(context: Context, createNeedVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, AiAudioAct::class.java)
            intent.putExtra("createNeedVip", createNeedVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }
}
