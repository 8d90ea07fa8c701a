/*
 * Takes a pasted note link, asks RemoveWatermarkViewModel.parseXhsInfo for the parsed XHSInfo, and
 * hands the result to three tab fragments by posting it as a sticky EventBus event instead of
 * passing it directly. The tab strip is a MagicIndicator driven by hand, with no ViewPager:
 * selectTab moves the indicator and swaps the fragment in flContent. Because the event is sticky,
 * any earlier XHSInfo is removed both when the screen is created and when it is destroyed, so each
 * visit starts empty. VIP gating comes from a launch extra and is checked on every take tap.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.date.FragmentSwitcher
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActXhsRemoveWatermarkBinding
import com.jaltevel.zhiying.entity.XHSInfo
import com.jaltevel.zhiying.frag.tools.XHSImageFragment
import com.jaltevel.zhiying.frag.tools.XHSLiveFragment
import com.jaltevel.zhiying.frag.tools.XHSTextFragment
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.RemoveWatermarkViewModel
import androidx.activity.viewModels
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * 小红书去水印: a note link is parsed into its images, live photos and text, shown in three tabs.
 */
class XHSRemoveWatermarkAct : BaseViewBindingAct<ActXhsRemoveWatermarkBinding>() {

    companion object {
        fun startActivity(context: Context, needVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, XHSRemoveWatermarkAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<RemoveWatermarkViewModel>()
    private val needVip by lazy { intent.getBooleanExtra("needVip", false) }
    private val dictLabel by lazy { intent.getStringExtra("dictLabel") ?: "" }

    /**
     * Order must match fragments: tab index i shows tabTitles[i] and switches to fragments[i].
     */
    private val tabTitles = listOf("图片", "Live图", "文案")
    /**
     * Lazy, so each fragment is created once and the same instance is reused on every tab switch.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(XHSImageFragment.newInstance(), XHSLiveFragment.newInstance(), XHSTextFragment.newInstance())
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActXhsRemoveWatermarkBinding {
        return ActXhsRemoveWatermarkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result of an earlier visit must not show up in the new tabs.
        EventBus.getDefault().removeStickyEvent(XHSInfo::class.java)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).keyboardEnable(true).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        initMagicIndicator()
        // Shows the images tab first; this must come after initMagicIndicator, since it drives the
        // navigator set there.
        selectTab(0)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(XHSInfo::class.java)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the strip width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY fixes the line at lineWidth, 20dp, instead of matching the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.v1))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.v1)
                titleView.normalColor = ContextCompat.getColor(context, R.color.g0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.text = tabTitles[index]
                titleView.setOnClickListener { selectTab(index) }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
    }

    private fun selectTab(index: Int) {
        // No ViewPager feeds the indicator, so the selection and a zero scroll offset are reported
        // by hand to place the line under tab index at once.
        binding.magicIndicator.onPageSelected(index)
        binding.magicIndicator.onPageScrolled(index, 0f, 0)
        FragmentSwitcher.switchFragment(supportFragmentManager, binding.flContent.id, fragments[index])
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while the link field has non-blank text.
                binding.btnClear.visibility = if (s?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.btnClear.setDebouncedClickListener { binding.etUrl.setText("") }
        binding.btnTakeMaterial.setDebouncedClickListener { onTakeMaterialClick() }
    }

    private fun onTakeMaterialClick() {
        // Trims surrounding spaces from the pasted link before the empty check and the request.
        val url = binding.etUrl.text?.trim()?.toString()
        if (url.isNullOrEmpty()) {
            showShort(getString(R.string.url_empty_tips))
            return
        }
        // The keyboard is hidden before the VIP check, so it closes even when the dialog appears.
        KeyboardUtils.hideSoftInput(binding.etUrl)
        if (needVip && !SPUtil.isVip()) {
            // The dialog's option re-clicks the take button, so the whole check runs again from
            // the empty-link test; if the user is still not VIP, the dialog reopens.
            BuyVipDialog(optionListener = { binding.btnTakeMaterial.performClick() })
                .show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "小红书去水印"))
            return
        }
        // The loading is shown before the coroutine starts and dismissed inside it once the
        // response arrives.
        showLoading(getString(R.string.loading_tips) + "...")
        lifecycleScope.launch {
            val res = viewModel.parseXhsInfo(url)
            dismissLoading()
            // Null when the response is missing, unsuccessful or carries no data; all three cases
            // end at the toast.
            val xhsInfo = res?.takeIf { it.isSuccess }?.data
            if (xhsInfo == null) {
                showShort(res?.msg ?: "没有获取到可以下载的内容")
                return@launch
            }
            // Sticky, so a tab that is created later still receives the result.
            EventBus.getDefault().postSticky(xhsInfo)
        }
    }

    fun requestDownloadVideos(urls: List<String>) {
        // Public so code holding this activity can start video downloads with it as the context.
        app.image.requestDownloadVideos(this, urls)
    }
}
