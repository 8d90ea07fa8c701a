/*
 * Builds the same-style screen's tabs from the class list fetched through SameViewModel, with one
 * label and one ViewPager2 page per class in the same order. Each class's dictType decides which
 * kind of page it gets. The labels go into a MagicIndicator navigator that is bound to the
 * ViewPager2, so tapping a label switches pages and swiping moves the label selection. A failed
 * fetch leaves the screen without tabs.
 */
package com.jaltevel.zhiying.frag.same

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.date.MagicIndicatorBinder
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.FragmentSameStyleBinding
import com.jaltevel.zhiying.databinding.LayoutIndicatorTitleBinding
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.frag.home.CreateFragment
import com.jaltevel.zhiying.viewmodel.SameViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The same-style tab: one page per class from the server, each showing that class's items.
 */
class SameStyleFragment : BaseViewBindingFragment<FragmentSameStyleBinding>() {

    /**
     * Created on first use by SameViewModelProvider.
     */
    private val sameViewModel: SameViewModel by lazy(SameViewModelProvider)

    /**
     * Owned by this fragment and rebuilt on every setupTabs call, so labels and pages stay in
     * step.
     */
    val fragments: MutableList<Fragment> by lazy { mutableListOf() }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSameStyleBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the status placeholder view and keeps light status-bar text (dark font off).
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        loadClassList()
    }

    private fun loadClassList() {
        lifecycleScope.launch {
            val result = sameViewModel.getSameClassList()
            // On failure the page stays without tabs.
            if (result?.isSuccess == true) {
                setupTabs(result.data)
            }
        }
    }

    private fun setupTabs(classList: List<SameClassBean>?) {
        if (classList == null) return
        // Cleared before adding, so a second call does not leave the pages of an earlier class
        // list behind.
        fragments.clear()
        // Null names become empty labels rather than being dropped, so label i still matches page
        // i.
        setupMagicIndicator(classList.map { it.typeName ?: "" })
        // One page per class, in the order of the tab labels. Images ("wst") and special effects
        // have their own lists; every other class is a video list.
        classList.forEach {
            // For image and video pages a null id becomes 0 and null names become empty strings;
            // the effect page gets the whole class.
            when (it.dictType) {
                "wst" -> fragments.add(SameImageFragment.newInstance(it.id ?: 0, it.typeName ?: "", it.dictType ?: ""))
                "special_effects" -> fragments.add(AiSpecialEffectFragment.newInstance(it))
                else -> fragments.add(SameVideoFragment.newInstance(it.id ?: 0, it.typeName ?: "", it.dictType ?: ""))
            }
        }
        // A new adapter is set each time, built on childFragmentManager and this fragment's
        // lifecycle so the pages live inside this fragment.
        binding.viewPager.adapter =
            CommViewPagerFragmentAdapter(
                childFragmentManager, lifecycle, fragments
            )
    }

    private fun setupMagicIndicator(tabs: List<String>) {
        val commonNavigator = CommonNavigator(requireContext())
        // Labels are not stretched to share the width equally; they keep their own widths.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size
            // No indicator line is drawn; only the title view's change listener shows the selected
            // state.
            override fun getIndicator(context: Context): IPagerIndicator? = null
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val indicatorTitleBinding = LayoutIndicatorTitleBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                val pagerTitle = CommonPagerTitleView(context)
                pagerTitle.setContentView(indicatorTitleBinding.root)
                indicatorTitleBinding.titleView.text = tabs[index]
                // CreateFragment's listener restyles this label as it becomes selected or
                // deselected.
                pagerTitle.setOnPagerTitleChangeListener(
                    CreateFragment.TitleNavigatorAdapter.TitleChangeListener(indicatorTitleBinding)
                )
                // Passing false switches the page at once, without a scroll animation.
                pagerTitle.setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
                return pagerTitle
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator and the pager in step in both directions.
        MagicIndicatorBinder.bindViewPager2(
            binding.magicIndicator,
            binding.viewPager
        )
    }
}
