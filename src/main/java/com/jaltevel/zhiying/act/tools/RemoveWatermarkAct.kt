/*
 * Takes a pasted share link, has RemoveWatermarkViewModel parse it, and shows the result either as
 * a playable video or as a two-column grid of selectable images. The layout is chosen by the type
 * extra given at launch. Launcher.startActivity packs three extras: the input hint, the type and
 * the needVip flag, which the activity reads lazily from its intent. The extract button may first
 * pass a VIP gate, then runs processUrl in lifecycleScope, which stores the parsed video and
 * refills the adapter. The save button then downloads either the selected image URLs or the video
 * URL, depending on which layout is visible.
 */
package com.jaltevel.zhiying.act.tools

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.tools.RemoveWatermarkResultAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActRemoveWatermarkBinding
import com.jaltevel.zhiying.entity.RemoveWatermarkResult
import com.jaltevel.zhiying.entity.WatermarkVideo
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.RemoveWatermarkViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import app.image.requestDownloadImages
import app.image.requestDownloadVideo
import kotlinx.coroutines.launch
import app.date.SPUtil
import app.date.moveCursorToEnd
import app.date.setDebouncedClickListener
import app.date.showShort

/**
 * Within this class, video, imageUrls and the adapter's item list are replaced only by processUrl,
 * so copy and download act on the last successful parse.
 */
class RemoveWatermarkAct :
    BaseViewBindingAct<ActRemoveWatermarkBinding>() {

    /**
     * If the type extra is missing it falls back to TYPE_VIDEO, and a missing needVip extra falls
     * back to false.
     */
    companion object Launcher {

        /**
         * Layout checks compare only against TYPE_VIDEO, so any other value, not just TYPE_IMAGE,
         * selects the image layout.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2

        fun startActivity(
            context: Context,
            description: String?,
            type: Int,
            needVip: Boolean
        ) {
            val intent = Intent(context, RemoveWatermarkAct::class.java)
            intent.putExtra("description", description)
            intent.putExtra("type", type)
            intent.putExtra("needVip", needVip)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<RemoveWatermarkViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    private var imageUrls: MutableList<String> = mutableListOf()


    var video: WatermarkVideo ?= null
    private val description by lazy {
        intent?.getStringExtra("description")
    }

    private val type: Int by lazy { intent?.getIntExtra("type", TYPE_VIDEO) ?: TYPE_VIDEO }

    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }

    private val resultAdapter: RemoveWatermarkResultAdapter by lazy { RemoveWatermarkResultAdapter() }


    override fun createBinding(layoutInflater: LayoutInflater): ActRemoveWatermarkBinding {
        return ActRemoveWatermarkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so that playback stops once the screen is gone.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.urlInput)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnPause()
    }

    /**
     * Holds the last clip pasted into the input, so the same clip is not pasted again on a later
     * focus.
     */
    private var lastClipboardText: String = ""

    // Pastes a newly copied link into the input, then empties the clipboard
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                // A clip is pasted only if it is non-empty and differs from both the current input
                // and the last pasted clip, so a refocus does not overwrite the user's edits with
                // the same link.
                ClipboardUtils.getText()?.takeIf { it.isNotEmpty() }?.let { clip ->
                    if (clip != binding.urlInput.text?.toString() && lastClipboardText != clip) {
                        binding.urlInput.setText(clip)
                        binding.urlInput.moveCursorToEnd()
                        lastClipboardText = clip.toString()
                    }
                }
                // The clipboard is cleared even when nothing was pasted, so a later focus only
                // sees newly copied text.
                ClipboardUtils.clear()
            } catch (e: Exception) {
                // Any exception from reading or clearing the clipboard is only logged, and the
                // input keeps its text.
                LogUtils.w(e.message)
            }
        }
    }

    /**
     * initView runs before bindListeners so the adapter exists when its click listener is set;
     * initData fills the tips text asynchronously.
     */
    private fun init() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .init()
        initView()
        initData()
        bindListeners()
    }

    private fun initView() {
        // Two vertical columns; with GAP_HANDLING_NONE the manager does not reshuffle items by
        // itself, so span assignments are refreshed in the scroll listener instead.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.urlInput.hint = description
        binding.resultList.layoutManager = staggeredGridLayoutManager
        // With no item animator, a selection toggle through notifyItemChanged redraws the cell
        // without the default change animation.
        binding.resultList.itemAnimator = null
        binding.resultList.adapter = resultAdapter
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Keeps items from jumping between columns after scrolling
                staggeredGridLayoutManager.invalidateSpanAssignments()
            }
        })
        // Sets the starting layout before any link is parsed.
        if (type == TYPE_VIDEO) {
            showVideoLayout()
        } else {
            showImageLayout()
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            val platformRes = configViewModel.getConfigList("qsyzcpt")
            // A null or failed response, or an empty list, leaves the tips text exactly as the
            // layout defines it.
            platformRes?.takeIf { it.isSuccess }?.data?.let {
                if (it.isNotEmpty()) {
                    // The default separator is ", " and null labels become "". For example, labels
                    // A, null, B give "A, , B", while a single null label gives "" and hides the
                    // tips.
                    val platformStr = it.joinToString { item -> item.dictLabel ?: "" }
                    if (platformStr.isEmpty()) {
                        binding.platformTipsText.visibility = View.GONE
                    } else {
                        // Builds two spans, a fixed heading and then the platform names, each set
                        // to 12dp with its own color.
                        SpanUtils.with(binding.platformTipsText)
                            .append("温馨提示:\n目前仅支持以下平台")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@RemoveWatermarkAct,
                                    R.color.tips_text
                                )
                            )
                            .setFontSize(12, true)
                            .append(platformStr)
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@RemoveWatermarkAct,
                                    R.color.tips_platform
                                )
                            )
                            .setFontSize(12, true)
                            .create()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        binding.run {
            titleBar.setOnBackListener { onBackClick() }
            urlInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input counts as blank, so the clear button is hidden.
                    clearButton.visibility = if (s?.toString().isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            // The clear and extract buttons use the debounced listener; copy, select-all and save
            // react to every click.
            clearButton.setDebouncedClickListener { onClearClick(it) }
            takeMaterialButton.setDebouncedClickListener { onTakeMaterialClick(it) }
            copyUrlButton.setOnClickListener { onCopyUrlClick(it) }
            resultAdapter.setOnItemClickListener { adapter, view, position ->
                onResultItemClick(adapter, view, position)
            }
            selectAllButton.setOnClickListener { onSelectAllClick(it) }
            saveButton.setOnClickListener { onDownloadClick(it) }
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onDownloadClick(view: View) {
        // The branch follows which layout is visible rather than the type extra; the result list
        // is visible only in the image layout.
        if (binding.resultList.visibility == View.VISIBLE) {
            // ids collects the imageUrl of each selected item; a null URL is added as an empty
            // string.
            val ids = mutableListOf<String>()
            val imgUrls = resultAdapter.data
                .filter {
                    if (it.isSelected) {
                        ids.add(it.imageUrl ?: "")
                        true
                    } else {
                        false
                    }
                }
            if (ids.isEmpty()) {
                showShort("请先选中需要下载的图片")
            } else {
                requestDownloadImages(this, ids)
            }
        } else {
            // In the video layout, a missing or empty resourceUrl only shows a toast.
            if (video?.resourceUrl.isNullOrEmpty()) {
                showShort("没有获取到可以下载的内容")
            } else {
                requestDownloadVideo(this, video?.resourceUrl ?: "")
            }
        }
    }

    private fun onClearClick(view: View) {
        binding.urlInput.setText("")
    }

    private fun onTakeMaterialClick(view: View) {
        // The text is trimmed first, so input made only of spaces is treated as empty.
        val url = binding.urlInput.text?.trim()?.toString()
        if (!url.isNullOrEmpty()) {
            KeyboardUtils.hideSoftInput(binding.urlInput)
            // The gate applies only when the screen was launched with needVip and SPUtil does not
            // report VIP. The dialog's option listener clicks the extract button again, so the
            // whole check runs once more.
            if (needVip && !SPUtil.isVip()) {
                BuyVipDialog(optionListener = { binding.takeMaterialButton.performClick() })
                    .show(supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "AI改写文案"))
            } else {
                // The loading dialog is shown here and dismissed inside processUrl once videoParse
                // returns.
                showLoading(getString(R.string.loading_tips) + "...")
                lifecycleScope.launch {
                    processUrl(url)
                }
            }
        } else {
            showShort(getString(R.string.url_empty_tips))
        }
    }

    // Fetches the material behind the link and shows it in the layout of its kind
    private suspend fun processUrl(url: String) {
        val res = viewModel.videoParse(url)
        // The loading dialog is dismissed whatever the outcome; a null or failed response returns
        // with no message and keeps the previous results on screen.
        dismissLoading()
        val result = res?.takeIf { it.isSuccess }?.data ?: return
        // Kept in image mode too; only the video player, download and copy actions read it.
        video = result.video
        if (type == TYPE_VIDEO) {
            // The player is given the parsed URL and an empty title.
            binding.videoPlayer.setUp(video?.resourceUrl, "")
            showVideoLayout()
        } else {
            // Null images give an empty grid. setList replaces all adapter items with one new
            // entry per URL, so earlier selections are dropped.
            imageUrls = result.images.orEmpty().toMutableList()
            resultAdapter.setList(imageUrls.map { RemoveWatermarkResult(imageUrl = it) })
            showImageLayout()
        }
    }

    private fun onCopyUrlClick(view: View) {
        // Copies the stored video's resourceUrl; the copy button is visible only in the video
        // layout.
        ClipboardUtils.copyText(video?.resourceUrl)
        showShort(getString(R.string.copy_success))
    }

    private fun onResultItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The bounds check ignores click positions that do not fall within the adapter's current
        // data.
        if (position in 0 until resultAdapter.data.size) {
            resultAdapter.data[position].isSelected = !resultAdapter.data[position].isSelected
            resultAdapter.notifyItemChanged(position)
        }
    }

    // Unselects everything when all items are selected, otherwise selects everything
    private fun onSelectAllClick(view: View) {
        // A null result means no item is unselected. This includes an empty list, where the icon
        // is reset to normal. With items selected as [true, false], everything becomes selected;
        // with [true, true], everything is cleared.
        val hasNotSelected = resultAdapter.data.firstOrNull { !it.isSelected }
        if (hasNotSelected == null) {
            resultAdapter.data.forEach { it.isSelected = false }
            binding.selectImage.setBackgroundResource(R.mipmap.ic_select_all_normal)
        } else {
            resultAdapter.data.forEach { it.isSelected = true }
            binding.selectImage.setBackgroundResource(R.mipmap.ic_select_all_checked)
        }
        // Every item may have changed, so the whole list is redrawn.
        resultAdapter.notifyDataSetChanged()
    }


    /**
     * Sets visibility for all views shared with showVideoLayout, so switching between the two
     * layouts leaves nothing behind.
     */
    fun showImageLayout() {
        binding.run {
            resultList.visibility = View.VISIBLE
            videoGroup.visibility = View.GONE
            selectAllGroup.visibility = View.VISIBLE
            tipsText.visibility = View.GONE
            copyUrlButton.visibility = View.GONE
            titleBar.setText("图集素材提取")
            saveButton.text = getString(R.string.save_images)
        }
    }

    fun showVideoLayout() {
        binding.run {
            resultList.visibility = View.GONE
            videoGroup.visibility = View.VISIBLE
            selectAllGroup.visibility = View.GONE
            copyUrlButton.visibility = View.VISIBLE
            tipsText.visibility = View.VISIBLE
            titleBar.setText("短视频素材提取")
            saveButton.text = getString(R.string.save_video)
            // The player's fullscreen button is hidden every time the video layout is shown.
            videoPlayer.fullscreenButton.visibility = View.GONE
        }
    }
}
