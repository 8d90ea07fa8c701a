/*
 * An activity that shows two image-effect fragments in a ViewPager2 under a two-tab
 * MagicIndicator. Callers launch it through startActivity, which packs needVip, title, showType
 * and sameKeyWords into intent extras, and lazy properties read them back on first use. onCreate
 * calls initView, which sets the status bar and title and then builds the tabs before the pager,
 * and then calls initData and initListeners. showType picks the starting page. Tab clicks and the
 * indicator binding keep the tabs and the pager in step.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.date.MagicIndicatorBinder
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActivityImageSpecialEffectsBinding
import com.jaltevel.zhiying.frag.tools.OneImageSpecialEffectsFragment
import com.jaltevel.zhiying.frag.tools.TwoImageSpecialEffectsFragment
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ImageSpecialEffectsActivity : BaseViewBindingAct<ActivityImageSpecialEffectsBinding>() {

    companion object {
        const val TYPE_ONE = 0
        const val TYPE_TWO = 1
        /**
         * showType is meant to be TYPE_ONE or TYPE_TWO, because those constants are also used as
         * page indexes in initFragments. A null sameKeyWords passed here comes back as "" through
         * the lazy property below.
         */
        fun startActivity(context: Context, needVip: Boolean, title: String, showType: Int = TYPE_ONE, sameKeyWords: String? = "") {
            val intent = Intent(context, ImageSpecialEffectsActivity::class.java).apply {
                putExtra("needVip", needVip)
                putExtra("showType", showType)
                putExtra("title", title)
                putExtra("sameKeyWords", sameKeyWords)
            }
            context.startActivity(intent)
        }
    }
    /**
     * Each lazy read falls back to a default when its extra is absent. For example, a launch
     * without showType gives TYPE_ONE, so the first tab is shown.
     */
    val showType by lazy { intent?.getIntExtra("showType", TYPE_ONE) ?: TYPE_ONE }
    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    val sameKeyWords by lazy { intent?.getStringExtra("sameKeyWords") ?: "" }
    private val title by lazy { intent?.getStringExtra("title") ?: "" }
    private var oneFragment: Fragment? = null
    private var twoFragment: Fragment? = null

    /**
     * This order must match the fragment list built in initFragments. Index 0 is the one-photo
     * page and index 1 is the two-photo page, so a tab index can be used directly as a page index.
     */
    private val tabTitles = listOf("1张照片", "2张照片")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListeners()
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleView.setTitle(title)
        initFragments()
    }

    private fun initFragments() {
        // The indicator and its pager binding are set up before the pager gets its adapter.
        initMagicIndicator()

        oneFragment = OneImageSpecialEffectsFragment.newInstance(needVip, sameKeyWords)
        twoFragment = TwoImageSpecialEffectsFragment.newInstance(needVip, sameKeyWords)
        // If either factory returns null, all activities are finished and the pager is left
        // without an adapter.
        if (oneFragment == null || twoFragment == null) {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            return
        }
        val fragments = arrayOf<Fragment>(oneFragment!!, twoFragment!!)
        val fragmentList = fragments.toList()
        binding.viewPager2.adapter = CommViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        // 根据 showType 选中对应标签
        if (showType == TYPE_TWO) {
            // Passing false jumps to the page without a scroll animation. TYPE_TWO is 1, so it
            // selects the second page. Any other showType value, for example 5, falls through to
            // page 0.
            binding.viewPager2.setCurrentItem(TYPE_TWO, false)
        } else {
            binding.viewPager2.setCurrentItem(TYPE_ONE, false)

        }
    }

    private fun initData() {
    }

    /**
     * 初始化 MagicIndicator
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false  // 禁止自动调整模式
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 15dp lineWidth under each title,
                    // whatever the width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    startInterpolator = android.view.animation.AccelerateInterpolator()
                    // The end of the line eases out with a factor of 2 while the start
                    // accelerates, so the line stretches and then shrinks as it slides between
                    // tabs.
                    endInterpolator = android.view.animation.DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#4F7FFF"))  // 指示器颜色
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The title colour blends between the grey normal colour and the selected colour
                // as the pager scrolls between pages.
                val titleView = ColorTransitionPagerTitleView(context).apply {
                    setSelectedColor(ContextCompat.getColor(context, R.color.v1))
                    setNormalColor(Color.parseColor("#848484"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)  // 字体大小
                    setText(tabTitles[index])
                    setOnClickListener {
                        // The tab index is used as the page index, which is correct only while
                        // tabTitles and the fragment list keep the same order.
                        binding.viewPager2.setCurrentItem(index, false)
                    }
                }
                return titleView
            }
        }

        binding.magicIndicator.navigator = navigator
        // 使用 MagicIndicatorBinder 绑定 ViewPager2
        MagicIndicatorBinder.bindViewPager2(binding.magicIndicator, binding.viewPager2)
    }

    private fun initListeners() {
        // 标题栏返回按钮
        binding.titleView.setOnBackListener {
           onBackPressed()
        }
        binding.btnRecord.setOnClickListener {
            CreateRecordAct.startActivity(this, 7)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityImageSpecialEffectsBinding {
        return ActivityImageSpecialEffectsBinding.inflate(layoutInflater)
    }
}
