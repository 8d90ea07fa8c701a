/*
 * Shows one same-style video item handed over in the launching Intent: it plays the item's video,
 * fills the keyword, collect count and type labels, and lets the user toggle collect or pass the
 * item to SameItemDispatcher. Launcher.startActivity stores the item as a Serializable extra, and
 * sameItemBean casts it back lazily, so a missing or wrongly typed extra yields null and initData,
 * collect and share then do nothing. A successful collect toggle changes that same item and posts
 * it on EventBus, so subscribers elsewhere receive the new count and state.
 */
package com.jaltevel.zhiying.act.same

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivitySameVideoDetailBinding
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.date.SameItemDispatcher
import app.date.formatCount
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

class SameVideoDetailActivity : BaseViewBindingAct<ActivitySameVideoDetailBinding>() {
    private val sameItemBean by lazy {
        // The as? cast turns a missing extra, or one of another type, into null instead of
        // throwing.
        intent.getSerializableExtra(EXTRA_SAME_VIDEO_DETAIL) as? SameItemBean
    }
    private val collectViewModel by lazy { CollectViewModel() }

    override fun createBinding(layoutInflater: LayoutInflater): ActivitySameVideoDetailBinding {
        return ActivitySameVideoDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        initPlaceholder()
        initData()
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the Jzvd player when the screen leaves the foreground, so playback does not go on
        // behind other screens.
        Jzvd.goOnPlayOnPause()
    }

    private fun initPlaceholder() {
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        sameItemBean?.let { item ->
            binding.jzVideo.setUp(item.sourceUrl, "")
            binding.jzVideo.startVideo()
            binding.tvKeywordContent.text = item.sameKeyword
            binding.tvCollectNum.text = item.collectNum.formatCount()
            binding.tvContent.text = "${item.typeName}  |  ${item.sameKeyword}"
            binding.ivCollect.isSelected = item.isCollect()
        }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
    }

    private fun bindListeners() {
        binding.titleView.setOnClickListener { onBackClicked() }
        binding.viewCollect.setOnClickListener { onCollectClicked() }
        binding.tvMakeSame.setOnClickListener { onShareClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onCollectClicked() {
        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed while
        // toggleCollect is pending.
        lifecycleScope.launch {
            val itemBean = sameItemBean ?: return@launch
            val response = collectViewModel.toggleCollect(itemBean)
            // A null or unsuccessful response leaves both the item and the UI unchanged.
            if (response != null && response.isSuccess()) {
                // Count and state still hold the values from before the toggle here
                val newCollectNum = if (itemBean.isCollect()) {
                    max(itemBean.collectNum!! - 1, 0)
                } else {
                    itemBean.collectNum!! + 1
                }
                itemBean.collectNum = newCollectNum
                // The flag is flipped only after the count is computed, because the branch above
                // reads the old state; reversing the order would move the count the wrong way.
                itemBean.setCollect(if (itemBean.isCollect()) 0 else 1)
                binding.ivCollect.isSelected = itemBean.isCollect()
                binding.tvCollectNum.text = itemBean.collectNum.formatCount()
                EventBus.getDefault().post(itemBean)
            }
        }
    }

    private fun onShareClicked() {
        val itemBean = sameItemBean ?: return
        SameItemDispatcher.dispatchSameItem(itemBean)
        // For a dictType of "aihb" the detail screen closes after dispatching; any other type
        // keeps it open.
        if(itemBean.dictType == "aihb") finish()
    }

    companion object Launcher {
        const val EXTRA_SAME_VIDEO_DETAIL = "same_video_detail"
        fun startActivity(context: Context, sameItemBean: SameItemBean) {
            val intent = Intent(context, SameVideoDetailActivity::class.java)
            intent.putExtra(EXTRA_SAME_VIDEO_DETAIL, sameItemBean)
            context.startActivity(intent)
        }
    }
}
