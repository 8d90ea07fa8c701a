/*
 * Hosts a tabbed history screen with eight record pages, one per creation tool, and opens it on
 * the page the caller asks for. onCreate styles the status bar, then initPages builds the title
 * strip and a fragment list in the same order as tabTitles. It attaches both to the ViewPager2 and
 * jumps to the index given in the recordType extra. Because everything is keyed by position, the
 * order of tabTitles, the fragment branches and the RECORD_TYPE constants must stay aligned.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActCreateRecordBinding
import com.jaltevel.zhiying.frag.mine.AiAudioRecordFrag
import com.jaltevel.zhiying.frag.mine.AiDrawRecordFragment
import com.jaltevel.zhiying.frag.mine.AiPersonRecordFrag
import com.jaltevel.zhiying.frag.mine.AiPhotographyRecordFragment
import com.jaltevel.zhiying.frag.mine.ImageDanceFrag
import com.jaltevel.zhiying.frag.mine.VideoRecordFrag
import com.jaltevel.zhiying.frag.mine.VideoStyleRecordFragment
import com.jaltevel.zhiying.frag.same.ImageSpecialRecordFrag
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.date.MagicIndicatorBinder

class CreateRecordAct : BaseViewBindingAct<ActCreateRecordBinding>() {
    /**
     * Tab labels in display order. Their positions are the page indices that recordType selects,
     * and initPager matches these exact strings to pick each fragment.
     */
    private val tabTitles: List<String> by lazy {
        listOf("AI视频", "视频风格化", "图片跳舞", "AI写真", "AI绘画", "AI配音", "数字人", "AI特效")
    }
    /**
     * Filled once by initPager in the same order as tabTitles, so fragments[i] is the page behind
     * title i.
     */
    val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }
    /**
     * Page index to open first. It falls back to RECORD_TYPE_0, the first tab, when the launching
     * intent carries no extra.
     */
    val recordType: Int by lazy {
        intent.getIntExtra("recordType", RECORD_TYPE_0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the status view to the status bar height and uses light status bar icons over the
        // header.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()
        initPages()
        initData()
        initBackButton()
    }

    private fun initData() {

    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this).apply {
            // Titles keep their own width instead of being stretched to fill the strip, so the
            // eight tabs can scroll sideways.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size
                // No underline indicator is drawn. The selected tab is shown only through its
                // title's selected state and colour below.
                override fun getIndicator(context: Context): IPagerIndicator? = null
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply {
                        // Each title inflates its own layout and keeps its TextView, so the
                        // selection callbacks can restyle that title alone.
                        val view = LayoutInflater.from(context).inflate(R.layout.l2, this, false)
                        val titleTv: TextView = view.findViewById(R.id.tvTitle)
                        titleTv.text = tabTitles[index]
                        contentView = view
                        onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleTv.isSelected = true
                                titleTv.setTextColor(ContextCompat.getColor(this@CreateRecordAct, R.color.v1))
                            }
                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleTv.isSelected = false
                                titleTv.setTextColor(ContextCompat.getColor(this@CreateRecordAct, R.color.H))
                            }
                        }
                        // Tapping a title jumps straight to that page without the scroll
                        // animation.
                        setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
                    }
                }
            }
        }
        binding.indicator.navigator = commonNavigator
        MagicIndicatorBinder.bindViewPager2(binding.indicator, binding.viewPager)
    }

    private fun initBackButton() {
        binding.title.setOnBackListener { onBackPressed() }
    }

    private fun initPages() {
        initPager()
        // Must run after initPager has set the adapter, or there are no pages to move to.
        // ViewPager2 clamps an out-of-range index, so a recordType of 9 lands on the last tab,
        // index 7.
        binding.viewPager.setCurrentItem(recordType,false)
    }

    private fun initPager() {
        // The navigator's adapter reads tabTitles directly, so the strip can be built before any
        // fragment exists.
        initIndicator()
        // Each title maps to one fragment type. A title with no matching branch would add nothing
        // and shift every later page away from its title and its RECORD_TYPE index.
        tabTitles.forEach { s ->
            when (s) {
                "AI视频" -> fragments.add(VideoRecordFrag())
                "视频风格化" -> fragments.add(VideoStyleRecordFragment())
                "图片跳舞" -> fragments.add(ImageDanceFrag())
                "AI写真" -> fragments.add(AiPhotographyRecordFragment())
                "AI绘画" -> fragments.add(AiDrawRecordFragment())
                "AI配音" -> fragments.add(AiAudioRecordFrag())
                "数字人" -> fragments.add(AiPersonRecordFrag())
                "AI特效" -> fragments.add(ImageSpecialRecordFrag())
            }
        }
        // The adapter gets the finished list, so its page count equals the fragments added above:
        // eight when every title matched.
        binding.viewPager.adapter = CommViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActCreateRecordBinding {
        return ActCreateRecordBinding.inflate(layoutInflater)
    }

    companion object {
        const val TAG = "CreateRecordAct"
        /**
         * Page indices 0 to 7, matching positions in tabTitles; for example, RECORD_TYPE_2 opens
         * the third tab.
         */
        const val RECORD_TYPE_0 = 0
        const val RECORD_TYPE_1 = 1
        const val RECORD_TYPE_2 = 2
        const val RECORD_TYPE_3 = 3
        const val RECORD_TYPE_4 = 4
        const val RECORD_TYPE_5 = 5
        const val RECORD_TYPE_6 = 6
        const val RECORD_TYPE_7 = 7

        /**
         * Starts the screen at the given page index, which recordType reads back under the same
         * extra key.
         */
        fun startActivity(context: Context, recordType: Int) {
            context.run {
                val intent = Intent(this, CreateRecordAct::class.java)
                intent.putExtra("recordType", recordType)
                startActivity(intent)
            }
        }

    }


}
