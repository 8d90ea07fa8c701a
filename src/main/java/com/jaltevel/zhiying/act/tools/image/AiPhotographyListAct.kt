/*
 * Loads the photo-style category list once through ImageRepairViewModel. It then builds one
 * AiPhotographyListFragment per category for a ViewPager2, plus a scrollable MagicIndicator whose
 * titles come from the same classList. classList is the shared state: the pager fragments and the
 * indicator adapter both index into it, so it must be filled before initMagicIndicator runs.
 * needVip from the launch extra is not checked here but is passed into every fragment.
 */
package com.jaltevel.zhiying.act.tools.image

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.date.MagicIndicatorBinder
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActAiPhotographyListBinding
import com.jaltevel.zhiying.entity.AiPhotographyClassBean
import com.jaltevel.zhiying.frag.tools.AiPhotographyListFragment
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * AI写真：按写真分类分页展示模板
 */
class AiPhotographyListAct : BaseViewBindingAct<ActAiPhotographyListBinding>() {

    companion object {
        fun startActivity(context: Context, needVip: Boolean = false, dictLabel: String?) {
            val intent = Intent(context, AiPhotographyListAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    private val imageRepairViewModel by viewModels<ImageRepairViewModel>()

    private val needVip by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    private val classList = mutableListOf<AiPhotographyClassBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        binding.titleBar.setOnBackListener { onBackPressed() }
        initData()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActAiPhotographyListBinding {
        return ActAiPhotographyListBinding.inflate(layoutInflater)
    }

    private fun initData() {
        // Runs once from onCreate. On a failed or null response nothing is set, so no pager or
        // tabs appear and no message is shown.
        lifecycleScope.launch {
            val res = imageRepairViewModel.getAiPhotographyClassList()
            if (res?.isSuccess == true) {
                classList.clear()
                // Null data gives an empty list, which yields zero pages and zero tabs.
                classList.addAll(res.data ?: emptyList())
                // A category with no id is passed as 0; position i in the pager matches
                // classList[i].
                val fragments = classList.map { AiPhotographyListFragment.newInstance(it.id ?: 0, needVip) }
                binding.viewPager.adapter = CommViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)
                // Called after classList is filled, since getCount and getTitleView read it on
                // each call.
                initMagicIndicator()
            }
        }
    }

    /**
     * 初始化 MagicIndicator
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own width and scroll sideways when the
        // categories overflow the screen.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = classList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    // dip2px turns dp into pixels; at density 3.0, the 15dp line is 45px wide and
                    // the 2dp height is 6px.
                    lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    setColors(Color.parseColor("#4F7FFF"))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    setSelectedColor(ContextCompat.getColor(context, R.color.v1))
                    setNormalColor(Color.parseColor("#848484"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setText(classList[index].typeName)
                    // Jumps straight to the page without a scroll animation.
                    setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
                }
            }
        }
        binding.magicIndicator.navigator = navigator
        // Links the indicator to viewPager, after both the navigator and the pager adapter are in
        // place.
        MagicIndicatorBinder.bindViewPager2(binding.magicIndicator, binding.viewPager)
    }
}
