/*
 * Hosts two video-generation screens, text-to-video and image-to-video, as pages of a ViewPager2
 * with a tab navigator above it. The Launcher puts the options into Intent extras, and lazy fields
 * read them back the first time they are used to build the fragments and the adapter. onCreate
 * calls initView, which sets up the status bar, pager, navigator and starting page, then the empty
 * initData, then setupTopBar for the back and tutorial buttons. The fragments list and the titles
 * list are matched by position: index 0 is text and index 1 is image.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActivityGenerateVideoBinding
import com.jaltevel.zhiying.frag.tools.Image2VideoFragment
import com.jaltevel.zhiying.frag.tools.Text2VideoFragment
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.date.MagicIndicatorBinder
import tab.SelectablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class GenerateVideoActivity : BaseViewBindingAct<ActivityGenerateVideoBinding>() {

    /**
     * These extras are read lazily on first use, after onCreate. A missing extra falls back to the
     * default shown, so starting the activity without the Launcher gives needVip false, empty
     * strings and the text tab first.
     */
    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val simpleText by lazy { intent?.getStringExtra("simpleText") ?: "" }
    private val url by lazy { intent?.getStringExtra("url") ?: "" }

    /**
     * The default true matches the Launcher default. Only an explicit false opens the image tab
     * first.
     */
    private val showTextToVideo by lazy { intent?.getBooleanExtra("showTextToVideo", true) ?: true }

    companion object Launcher {
        /**
         * 启动视频生成页面
         * @param context 启动用的Context
         * @param needVip 是否需要VIP才能使用
         * @param simpleText 文本转视频时填入的文本(无需String非空校验)
         * @param url 图转视频时填入的图片地址(无需String非空校验)
         * @param showTextToVideo true默认显示文本生成视频, false则反向默认显示图片生成视频
         */
        fun startActivity(
            context: Context,
            needVip: Boolean,
            simpleText: String? = "",
            url: String? = "",
            showTextToVideo: Boolean = true
        ) {
            // These keys must match the ones read by the lazy fields. A null simpleText or url
            // comes back as null from getStringExtra, and the elvis fallback turns it into "".
            val intent = Intent(context, GenerateVideoActivity::class.java).apply {
                putExtra("needVip", needVip)
                putExtra("simpleText", simpleText)
                putExtra("url", url)
                putExtra("showTextToVideo", showTextToVideo)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    private val text2VideoFragment by lazy { Text2VideoFragment.newInstance(needVip, simpleText) }
    /**
     * The image fragment receives simpleText as well as url.
     */
    private val image2VideoFragment by lazy { Image2VideoFragment.newInstance(needVip, simpleText, url) }

    private val fragments: List<Fragment> by lazy {
        // 保持标签和ViewPager顺序一致
        listOf(
            text2VideoFragment,
            image2VideoFragment
        )
    }

    // 保持标签和ViewPager顺序一致
    private val titles by lazy {
        listOf(
            "文字生成视频",
            "图片生成视频",
        )
    }

    /**
     * Built on first access in setupPager. It is tied to this activity's fragment manager and
     * lifecycle.
     */
    private val pagerAdapter by lazy {
        CommViewPagerFragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityGenerateVideoBinding =
        ActivityGenerateVideoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setupTopBar()
    }

    private fun initData() {

    }

    private fun setupTopBar() {
        // Back uses the same path as the system back action.
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }
        // 右侧按钮打开教程页面
        binding.titleBar.setOnSettingsListener {
            val bundle = Bundle().apply {
                putString("title", "")
                putString("url", "https://docs.example/app/course.html")
            }
            // WebViewAct receives the title and url wrapped in one Bundle under the extra "data",
            // not as separate extras.
            val intent = Intent(this, WebViewAct::class.java).apply {
                putExtra("data", bundle)
            }
            startActivity(intent)
        }
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        setupPager()
        // Runs after setupPager, so the adapter already holds both pages. For example,
        // showTextToVideo false selects index 1 (image), and true selects index 0. The jump has no
        // animation.
        binding.viewpager2.setCurrentItem(if (!showTextToVideo) 1 else 0, false)
    }

    private fun setupPager() {
        setupNavigator()
        binding.viewpager2.adapter = pagerAdapter
    }

    private fun setupNavigator() {
        val navigator = CommonNavigator(this)
        // Adjust mode makes the two titles share the full width.
        navigator.setAdjustMode(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // 不显示指示器
            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn. The selected tab shows only through its background and
                // text color.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SelectablePagerTitleView(context).apply {
                    this.setSelectBackgroundResId(R.drawable.M3)
                    // Resource id 0 leaves unselected tabs without a background.
                    this.setNormalBackgroundResId(0)
                    this.setPadding(0, SizeUtils.dp2px(11f), 0, SizeUtils.dp2px(11f))
                    this.setSelectedColor(
                        ContextCompat.getColor(
                            context, R.color.v1
                        )
                    )
                    this.setNormalColor(
                        ContextCompat.getColor(
                            context, R.color.g0
                        )
                    )
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                    // The title comes from the same index that picks the page, which is why both
                    // lists must stay in the same order.
                    this.setText(titles[index])
                    // A tap jumps straight to the matching page without scrolling through the
                    // pages in between.
                    this.setOnClickListener {
                        run {
                            binding.viewpager2.setCurrentItem(
                                index,
                                false
                            )
                        }
                    }

                }
            }
        })

        binding.magicIndicator.setNavigator(navigator)
        // Called after setNavigator so the binder works with a navigator that already has its
        // titles.
        MagicIndicatorBinder.bindViewPager2(binding.magicIndicator, binding.viewpager2)
    }

}
