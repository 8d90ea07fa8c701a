/*
 * Hosts the creation home screen. It fetches AI class categories through the view model, builds
 * one child fragment per category, and pages between them with a ViewPager2 tied to a
 * MagicIndicator tab strip. loadConfig runs after the view is created; on success it toggles the
 * empty view and calls setupTabs, which resets the page list, installs the navigator and then sets
 * the pager adapter. A sticky MainChangeTabEvent switches to the page whose fragment class simple
 * name matches, and the event is then removed.
 */
package com.jaltevel.zhiying.frag.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.FragmentCreateBinding
import com.jaltevel.zhiying.databinding.LayoutIndicatorTitleBinding
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.entity.MainChangeTabEvent
import com.jaltevel.zhiying.frag.aiVideo.AiImageDrawFrag
import com.jaltevel.zhiying.frag.aiVideo.DrawVideoFragment
import com.jaltevel.zhiying.frag.aiVideo.VideoCreateFrag
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import app.date.MagicIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class CreateFragment : BaseViewBindingFragment<FragmentCreateBinding>() {

    /**
     * Built directly with its constructor on first use, so it lives exactly as long as this
     * fragment instance.
     */
    private val viewModelDelegate: VideoViewModel by lazy { VideoViewModel() }

    /**
     * Filled by setupTabs and searched by onEvent; its order is the page order of the pager.
     */
    val fragments: MutableList<Fragment> by lazy { mutableListOf() }

    private fun loadConfig() {
        lifecycleScope.launch {
            val config = viewModelDelegate.getAiClassList()
            // A null or failed result leaves the screen unchanged, with no empty view and no tabs.
            if (config?.isSuccess == true) {
                binding.viewEmpty.root.visibility =
                    if (config.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                setupTabs(config.data)
            }
        }
    }

    private fun setListeners() {

    }
    private fun setupMagicIndicator(tabs: MutableList<String>) {
        val commonNavigator = CommonNavigator(requireContext())
        // Non-adjust mode keeps each title at its own width instead of dividing the strip evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TitleNavigatorAdapter(tabs, this)
        binding.magicIndicator.navigator = commonNavigator
        MagicIndicatorBinder.bindViewPager2(
            binding.magicIndicator,
            binding.viewPager
        )
    }

    private fun setupTabs(configListItems: List<AiClassInfo>?) {
        if (configListItems == null) return
        // Cleared first so a repeated load does not append new pages after the old ones.
        fragments.clear()
        // Null labels become empty titles, keeping one tab per category.
        val tabs = configListItems.map { it.dictLabel ?: "" }.toMutableList()
        setupMagicIndicator(tabs)
        // 根据类型传入不同参数初始化 Fragment
        LogUtils.e("create parent", GsonUtils.toJson(configListItems))
        configListItems.forEach {
            tabs.add(it.dictLabel?:"")
            LogUtils.e("create children", GsonUtils.toJson(it.children))
            // Each category's dictValue selects the page type. "aihb" takes no children, while
            // "hzxf" and any unknown value both fall back to the image-draw page with the
            // category's children. Every category therefore adds exactly one page.
            when(it.dictValue){
                "aihb"-> fragments.add(DrawVideoFragment.newInstance())
                "aihh"-> fragments.add(AiImageDrawFrag.create(it.children))
                "aisp"-> fragments.add(VideoCreateFrag.create(it.children))
                "rm"-> fragments.add(HotToolFragment.newInstance(it.children))
                "aiszr"-> fragments.add(AiPersonFragment.newInstance(it.children))
                "aitx"-> fragments.add(SpecialEffectsFragment.newInstance(it.children))
                "hzxf"-> fragments.add(AiImageDrawFrag.create(it.children))
                else -> fragments.add(AiImageDrawFrag.create(it.children))
            }
        }
        // A fresh adapter is set over the rebuilt list on each load, with its pages held by
        // childFragmentManager under this fragment's lifecycle.
        binding.viewPager.adapter =
            CommViewPagerFragmentAdapter(
                childFragmentManager, lifecycle, fragments
            )
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCreateBinding.inflate(layoutInflater)

    /**
     * Because it is sticky, an event posted before this subscriber is registered is still
     * delivered once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onEvent(event: MainChangeTabEvent) {
        // Matching uses the runtime class simple name, so when several pages share a class (e.g.
        // two AiImageDrawFrag pages) the first one wins; no match, including before tabs load,
        // leaves the page unchanged.
        fragments.firstOrNull { it.javaClass.simpleName == event.childTabString }?.let {
            binding.viewPager.setCurrentItem(fragments.indexOf(it), false)
        }
        // Removed even when nothing matched, so an event delivered before the tabs exist does not
        // reapply later.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar sizes the status placeholder view, and light status icons are used because
        // dark font is off.
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        loadConfig()
        setListeners()
    }

    class TitleNavigatorAdapter(
        private val tabs: List<String>,
        private val fragment: CreateFragment
    ) : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size
            /**
             * There is no indicator line; selection shows only through the title views' selected
             * state.
             */
            override fun getIndicator(context: Context): IPagerIndicator? = null
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val indicatorTitleBinding = LayoutIndicatorTitleBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                val pagerTitle = CommonPagerTitleView(context)
                pagerTitle.setContentView(indicatorTitleBinding.root)
                indicatorTitleBinding.titleView.text = tabs[index]
                // Toggles the title view's isSelected as the pager selection moves between tabs.
                pagerTitle.setOnPagerTitleChangeListener(TitleChangeListener(indicatorTitleBinding))
                // Clicking a title jumps straight to its page without smooth scrolling.
                pagerTitle.setOnClickListener { onTabClicked(fragment, index, it) }
                return pagerTitle
            }

        class TitleChangeListener(private val indicatorTitleBinding: LayoutIndicatorTitleBinding) :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onDeselected(index: Int, total: Int) {
                indicatorTitleBinding.titleView.isSelected = false
            }

            /**
             * Swipe-progress callbacks are ignored; only selection changes alter the title.
             */
            override fun onLeave(index: Int, total: Int, leaving: Float, left: Boolean) {}
            override fun onSelected(index: Int, total: Int) {
                indicatorTitleBinding.titleView.isSelected = true
            }

            override fun onEnter(index: Int, total: Int, entering: Float, right: Boolean) {}
        }

        companion object {
            private fun onTabClicked(fragment: CreateFragment, index: Int, view: View) {
                fragment.binding.viewPager.setCurrentItem(index, false)
            }
        }
    }
}
