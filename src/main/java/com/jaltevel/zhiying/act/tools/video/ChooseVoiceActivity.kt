/*
 * Lets the user pick a dubbing voice, preview it, and return it to the activity that started this
 * screen. onCreate mounts DubClassFrag in the container and registers this activity with EventBus.
 * Each DubVoiceChangeEvent replaces selectedVoice and refreshes the avatar, the role label and the
 * confirm button. The preview button toggles the jzvdStd player: stopPlayback pauses it when it is
 * playing, so a second tap pauses instead of restarting. Confirming needs a selection and finishes
 * with RESULT_OK; onDestroy unregisters from EventBus and releases the players.
 */
package com.jaltevel.zhiying.act.tools.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivtyChooseVoiceBinding
import com.jaltevel.zhiying.entity.DubVoiceChangeEvent
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.frag.tools.DubClassFrag
import com.gyf.immersionbar.ImmersionBar
import app.image.loadRoundedImage
import cn.jzvd.JZMediaSystem
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.date.FragmentSwitcher
import app.date.setDebouncedClickListener
import app.date.showShort

/**
 * 选择配音角色页面
 */
class ChooseVoiceActivity : BaseViewBindingAct<ActivtyChooseVoiceBinding>() {

    /** 当前选中的配音音色 */
    private var selectedVoice: DubVoiceItem? = null

    companion object {
        /**
         * The caller handles the reply in onActivityResult with the same requestCode, and on
         * success reads the chosen DubVoiceItem from the "voiceItem" extra.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ChooseVoiceActivity::class.java),
                requestCode,
            )
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivtyChooseVoiceBinding {
        return ActivtyChooseVoiceBinding.inflate(layoutInflater)
    }

    /**
     * EventBus registration happens inside bindListeners, so events posted before that call are
     * not delivered to this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
        addDubFragment()
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in bindListeners; otherwise EventBus keeps a reference
        // to the destroyed activity and keeps calling it.
        EventBus.getDefault().unregister(this)
        try {
            // Release errors are only logged, so destruction still completes.
            cn.jzvd.Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses any preview that is playing; the return value is not needed
        // here.
        stopPlayback()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initData() {}

    private fun bindListeners() {
        EventBus.getDefault().register(this)

        // 返回按钮
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 试听按钮
        binding.btnPlayVoice.setDebouncedClickListener {
            // Taps do nothing until a voice with a non-empty audition URL has been selected.
            val url = selectedVoice?.auditionUrl
            if (url.isNullOrEmpty()) return@setDebouncedClickListener
            playVideo(selectedVoice?.auditionUrl)
        }

        // 确认配音 - 直接返回选中的配音数据
        binding.btnCreateDub.setDebouncedClickListener {
            if (selectedVoice == null) {
                showShort("请先选择配音角色")
                return@setDebouncedClickListener
            }
            // The result reuses the intent that launched this activity, with the selected item
            // added to it.
            intent.putExtra("voiceItem", selectedVoice)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 添加配音角色选择 Fragment
     */
    private fun addDubFragment() {
        FragmentSwitcher.switchFragment(
            supportFragmentManager,
            R.id.fl_container,
            DubClassFrag.newInstance(),
        )
    }

    /**
     * MAIN mode runs the handler on the UI thread whatever thread posted the event, so it can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun voiceChangeEvent(dubVoiceChangeEvent: DubVoiceChangeEvent) {
        // The previous voice's preview is paused first so it does not keep playing after the
        // switch.
        stopPlayback()
        selectedVoice = dubVoiceChangeEvent.voiceItem
        binding.ivDubAvatar.loadRoundedImage(dubVoiceChangeEvent.voiceItem.icoUrl, true)
        binding.tvRole.text =
            String.format(getString(R.string.string_dub_role), dubVoiceChangeEvent.voiceItem.name)
        
        // 选择了配音后，更改按钮背景
        if (selectedVoice != null) {
            // Once the button is enabled, nothing on this screen sets it back, because a selection
            // can be replaced but not cleared.
            binding.btnCreateDub.setBackgroundResource(R.drawable.bg_btn_create_dub_enable)
        }
    }

    /**
     * 播放音频试听
     */
    private fun playVideo(url: String?) {
        try {
            // A true result means this tap paused a running preview, so playback is not started
            // again.
            if (stopPlayback()) return
            binding.jzvdStd.setUp(url, "", 0, JZMediaSystem::class.java)
            binding.jzvdStd.startVideo()
            binding.ivPlayState.setImageResource(R.drawable.ic_audition_pause)
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    /**
     * 停止播放，正在播放时返回 true
     */
    private fun stopPlayback(): Boolean {
        try {
            // 5 为播放中状态
            if (binding.jzvdStd.state == 5) {
                // The pause goes through the static Jzvd helper, and the icon goes back to the
                // play symbol.
                cn.jzvd.Jzvd.goOnPlayOnPause()
                binding.ivPlayState.setImageResource(R.drawable.ic_audition_play)
                return true
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
        return false
    }
}
