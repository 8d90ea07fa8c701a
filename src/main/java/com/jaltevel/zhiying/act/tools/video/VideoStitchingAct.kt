/*
 * Joins two to five chosen videos into one MP4 and then opens a result screen. The selection lives
 * in the list stored through SPUtil, not in this activity: startActivity clears that list, and the
 * stitch button reads it back when pressed. onCreate sets up the status bar, the title, the tab
 * indicator and the pager, and then wires the listeners. On a press, entries with no local path
 * are first downloaded into the cache, and stitching starts only after the download callbacks have
 * brought the counter up to the number of such entries.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActVideoStitchingBinding
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.jaltevel.zhiying.frag.tools.AiVideoRecordFrag
import com.jaltevel.zhiying.frag.tools.LocalVideoFragment
import com.jaltevel.zhiying.frag.tools.VideoStyleRecordFrag
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.io.File
import kotlinx.coroutines.launch
import analytics.Analytics
import app.date.FileManager
import app.date.SPUtil
import app.date.MagicIndicatorBinder.bindViewPager2
import app.date.setDebouncedClickListener
import app.date.showShort
import app.date.videoStitching
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Hosts three tab pages in a ViewPager2 and runs the stitch flow from its single button.
 */
class VideoStitchingAct : BaseViewBindingAct<ActVideoStitchingBinding>() {
    companion object {
        /**
         * Clears the stored selection before launching, so entries left from an earlier session
         * are not stitched again.
         */
        fun startActivity(context: Context, isMember: Boolean, dictLabel: String?) {
            val intent = Intent(context, VideoStitchingAct::class.java)
            //启动先清除一下本地存储的sp
            SPUtil.saveStitchVideos(null)
            // isMember makes the stitch button demand VIP status, and dictLabel becomes the screen
            // title.
            intent.putExtra("isMember", isMember)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use, after the activity has been created.
     */
    private val isMember by lazy {
        intent.getBooleanExtra("isMember", false)
    }

    private val dictLabel by lazy {
        // A missing label turns into an empty title instead of null.
        intent.getStringExtra("dictLabel") ?: ""
    }

    /**
     * The order here must match the fragments list, because index i of a title selects page i.
     */
    private val tabTitles = listOf("本地视频", "AI视频记录", "视频转动漫记录")

    /**
     * The activity passes itself to the local-video page.
     */
    private val localFragment: Fragment by lazy { LocalVideoFragment.newInstance(this) }
    private val aiFragment: AiVideoRecordFrag by lazy { AiVideoRecordFrag.newInstance() }
    private val styleFragment: VideoStyleRecordFrag by lazy { VideoStyleRecordFrag.newInstance() }
    /**
     * Both this list and tabTitles have three items, which keeps the indicator count and the pager
     * page count equal.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            localFragment,
            aiFragment,
            styleFragment
        )
    }

    override fun createBinding(layoutInflater: LayoutInflater) =
        ActVideoStitchingBinding.inflate(layoutInflater)

    /**
     * The order matters: initBar also builds the pager, and that happens before any listener is
     * wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        initData()
        initListeners()

    }


    private fun initMagicIndicator() {

        // 1. 创建 Navigator
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their natural width and do not stretch to fill the bar.
        commonNavigator.isAdjustMode = false
        // 2. 配置适配器
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // These sizes are in dp and are turned into pixels for the current screen density.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.v1))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.v1)
                titleView.normalColor = ContextCompat.getColor(context, R.color.g0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.text = tabTitles[index]
                // A tab tap jumps to its page without the scroll animation.
                titleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, false)
                }
                return titleView
            }
        }

        // The navigator is attached before the binding so the indicator already has its titles
        // when pager callbacks arrive.
        binding.magicIndicator.navigator = commonNavigator

        // 3. 核心步骤：绑定 ViewPager2
        bindViewPager2(binding.magicIndicator, binding.viewPager)
    }

    /**
     * The back arrow in the title bar goes through the normal back handling.
     */
    private fun initListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }
        binding.btnStitching.setDebouncedClickListener {


            // The VIP check runs before the count checks, so a non-VIP member launch sees the
            // purchase dialog even when nothing is selected.
            if (isMember && !SPUtil.isVip()) {
                BuyVipDialog {
                   BuyVipScoreV2Act.startActivity(this@VideoStitchingAct, from = "视频合成")
                }.show(supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "视频合成"))
                return@setDebouncedClickListener
            }


            // The list is read fresh on every tap, so any change to the stored selection is picked
            // up.
            val stitchingVideoList = SPUtil.getStitchVideos()
            // For example, 1 selected shows the minimum message, 6 shows the maximum message, and
            // 2 to 5 go on.
            if (stitchingVideoList.size < 2) {
                showShort("请选择至少2个视频")
                return@setDebouncedClickListener
            }

            if (stitchingVideoList.size > 5) {
                showShort("最多只能选择5个视频")
                return@setDebouncedClickListener
            }


            // An entry counts as remote when its localPath is null or empty.
            val needDownloadVideoList = ArrayList<StitchVideoInfo>()
            for (videoInfo in stitchingVideoList) {
                if (videoInfo.localPath.isNullOrEmpty()) {
                    needDownloadVideoList.add(videoInfo)
                }

            }

            // The loading dialog is shown before either path, and only the result callback in
            // stitchingVideo dismisses it.
            showLoading("视频合成中...", false)
            if (needDownloadVideoList.isEmpty()) {
                LogUtils.d("视频全是本地视频 直接合成")
//                没有需要下载的，直接合成
                stitchingVideo(stitchingVideoList)
            } else {
                LogUtils.d("视频有网络视频 先下载")
//                先把网络下载下来再合成
                var downloadProgress = 0
                // Each download runs on its own, and downloadProgress counts the callbacks as they
                // come.
                needDownloadVideoList.forEach { onlineVideo ->

                    onlineVideo.onlinePath?.takeIf { it.isNotEmpty() }?.let { onlinePath ->
                        val localPath = FileManager.getCodeCachePath(this, onlinePath)
                        // The local path is written into the matching object of the stored list
                        // before the download ends, so stitchingVideo later finds a path for it.
                        // When several entries share an onlinePath, find returns only the first
                        // one.
                        val localVideoInfo = stitchingVideoList.find { it.onlinePath == onlinePath }
                        if (localVideoInfo != null) {
                            localVideoInfo.localPath = localPath
                        }
                        FileManager.downloadFile(
                            onlinePath, localPath
                        ) {
                            // With 3 downloads, stitching starts on the third callback, whatever
                            // order they finish in.
                            downloadProgress++
                            //                        下载完成后，开始合成
                            if (downloadProgress == needDownloadVideoList.size) {
                                LogUtils.d("视频下载成功， ${GsonUtils.toJson(stitchingVideoList)}")
//                                直接合成
                                stitchingVideo(stitchingVideoList)
                            }
                        }
                    }

                }


            }


        }
    }

    private fun initData() {
    }


    /**
     * Keeps dark status-bar text off and sets the title, then builds the pager so the tabs exist
     * before listeners are added.
     */
    private fun initBar() {
        ImmersionBar.with(this).statusBarView(binding.vwStatusBar).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        initViewPager()
    }

    private fun initViewPager() {
        initMagicIndicator()
        // The adapter is created from the lazy fragments list, which builds the three fragments
        // here.
        binding.viewPager.adapter = CommViewPagerFragmentAdapter(
            supportFragmentManager, lifecycle, fragments
        )
    }


    /**
     * Collects the localPath of each entry in list order, skipping nulls, so the clip order
     * matches the selection order.
     */
    private fun stitchingVideo(stitchingVideoList: List<StitchVideoInfo>) {
        val videoPaths = ArrayList<String>()
        for (videoInfo in stitchingVideoList) {
            videoInfo.localPath?.let { videoPaths.add(it) }
        }
        // Naming the file by the current time in milliseconds gives each run a new file, such as
        // cacheDir/123.mp4.
        val outputPath =
            cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".mp4"

        // Tied to the activity lifecycle, so the job is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            videoStitching(outputPath, videoPaths) { status ->
                when (status) {
                    // Status 1 opens the result screen with the output path and finishes this
                    // screen.
                    1 -> {
                        LogUtils.d("视频合成成功")
                        dismissLoading()
                        VideoStitchingResultAct.startActivity(this@VideoStitchingAct, outputPath)
                        finish()
                    }

                    // Status 0 keeps the screen open so the user can try again. Other status
                    // values match no branch.
                    0 -> {
                        showShort("视频合成失败")
                        dismissLoading()
                        LogUtils.d("视频合成失败")
                    }
                }
            }
        }
    }
}
