/*
 * Builds the home tools tab: after the view is created it sets up three four-column tool grids and
 * the visibility of the debug button and the free VIP entry, then loads four config lists in one
 * coroutine and feeds them to the banner and the grids. Clicks on grid items, banner slides and
 * buttons go to openTool, other activities or dialogs, and banner slides are chosen by their
 * lowercased dictLabel. Claiming the free VIP records the claim in SPUtil before calling
 * HomeToolViewModel, then updates the entry from the reply. The lazy adapters are shared by
 * initViews, initData and bindListeners, so each grid keeps one adapter instance.
 */
package com.jaltevel.zhiying.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.SPUtil
import app.date.openTool
import app.date.getChannelName
import app.date.showShort
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SignInAct
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.BannerAdapter
import com.jaltevel.zhiying.adapter.home.HomeToolAdapter
import com.jaltevel.zhiying.adapter.home.TopToolAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragHomeBinding
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.nicedialog.ReceiveFreeVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.HomeToolViewModel
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 首页 工具tab
 */
class HomeFrag : BaseViewBindingFragment<FragHomeBinding>(), View.OnClickListener {
    /**
     * ConfigViewModel serves all four config lists loaded in initData. HomeToolViewModel is used
     * only for the free VIP claim.
     */
    private val viewModel by viewModels<ConfigViewModel>()
    private val homeToolViewModel by viewModels<HomeToolViewModel>()
    /**
     * Lazy, so one instance is attached in initViews, filled in initData and given its click
     * listener in bindListeners.
     */
    private val topToolAdapter by lazy {
        TopToolAdapter()
    }
    private val vipToolAdapter by lazy {
        HomeToolAdapter()
    }
    /**
     * The score grid has its own HomeToolAdapter, separate from the VIP grid's.
     */
    private val scoreToolAdapter by lazy {
        HomeToolAdapter()
    }

    private fun initData() {
        // When the fragment is detached, no request is started.
        if (isDetached) {
            return
        }
        //配置
        lifecycleScope.launch {
            val bannerBean = viewModel.getConfigList("banner_new")
            var bannerToShow: List<ConfigListItem>? = null
            // With the audit flag on, promotion slides are dropped. For example, labels [vip,
            // promotion, h5] become [vip, h5]. The result is only used if the reply succeeds.
            if (SPUtil.isAuditOpen(context)) {
                bannerToShow = bannerBean?.data?.filter { it.dictLabel != "promotion" }?.toMutableList()
            } else {
                bannerToShow = bannerBean?.data?.toMutableList()
            }

            if (bannerBean != null && bannerBean.isSuccess()) {
                showBanners(bannerToShow)
            }
            val topToolsBean = viewModel.getConfigList("top_tools")
            if (topToolsBean != null && topToolsBean.isSuccess()) {
                //清空数据，该区域不展示
                (topToolsBean.data as? MutableList<ConfigListItem>)?.clear()
                binding.rvTopTool.visibility = if (topToolsBean.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                topToolAdapter.setList(topToolsBean.data)
            }
            val vipToolsBean = viewModel.getConfigList("vip_tools")
            if (vipToolsBean != null && vipToolsBean.isSuccess()) {
                // The group is hidden when the list is null or empty.
                binding.groupVipTool.visibility = if (vipToolsBean.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                vipToolAdapter.setList(vipToolsBean.data)
            }
            val jfToolsBean = viewModel.getConfigList("jf_tools")
            if (jfToolsBean != null && jfToolsBean.isSuccess()) {
                //清空数据，该区域不展示
                (jfToolsBean.data as? MutableList<ConfigListItem>)?.clear()
                binding.groupScoreTool.visibility = if (jfToolsBean.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                scoreToolAdapter.setList(jfToolsBean.data)
            }
        }
    }

    private fun bindListeners() {
        topToolAdapter.setOnItemClickListener { adapter, view, position ->
            //topTool点击
            val item = topToolAdapter.getItem(position)
            // Only isMember == 1 passes true as the member flag. Any other value passes false.
            openTool(requireContext(), item.dictValue, item.dictLabel, item.isMember == 1)
        }
        vipToolAdapter.setOnItemClickListener { adapter, view, position ->
            //其他item点击（会员、积分专属入口）
            val item = vipToolAdapter.getItem(position)
            // Safe calls let a null item pass null value and label with a false flag.
            openTool(requireContext(), item?.dictValue, item?.dictLabel, item?.isMember == 1)
        }

        scoreToolAdapter.setOnItemClickListener { adapter, view, position ->
            //其他item点击（会员、积分专属入口）
            val item = scoreToolAdapter.getItem(position)
            openTool(requireContext(), item?.dictValue, item?.dictLabel, item?.isMember == 1)
        }

        binding.btnVip.setOnClickListener {
            //会员中心
            BuyVipScoreV2Act.startActivity(requireContext(), false, "首页_会员")
        }

        binding.btnScoreTask.setOnClickListener {
            //签到
            SignInAct.startActivity()
        }
        binding.ivFreeVip.setOnClickListener {
            // The dialog has two callbacks. Claiming runs receiveFreeVip. Opening VIP asks the
            // host to open page "1", which happens only when the host is a MainAct. isReview
            // follows the audit flag.
            ReceiveFreeVipDialog(
                freeVipListener = {
                    receiveFreeVip()
                }, openVipListener = {
                    (activity as? MainAct)?.openPage("1")
                }, isReview = SPUtil.isAuditOpen(requireContext())
            )
                .show(childFragmentManager)
        }
    }

    private fun receiveFreeVip() {
        lifecycleScope.launch {
            // The claim is saved before the request, so initViews hides the entry next time even
            // if the request fails or returns null.
            SPUtil.markFreeVipReceived()
            val apiRes = homeToolViewModel.receiveVip()
            // A null reply changes nothing on screen. Any other reply hides the entry, whether it
            // succeeded or not.
            if (apiRes != null) {

                binding.ivFreeVip.visibility = View.GONE
                if (apiRes.isSuccess()) {
                    // Success notifies EventBus subscribers to refresh user info. Failure shows
                    // the server msg followed by the prompt to open membership.
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    showShort("领取成功")
                } else {
                    BuyVipDialog(
                        titleString = apiRes.msg + ",请开通会员后使用", openVipListener = {
                            BuyVipScoreV2Act.startActivity(requireContext(), false, "首页_banner")
                        }
                    ).show(childFragmentManager)
                }
            }
        }

    }

    private fun showBanners(configListItems: List<ConfigListItem>?) {

        // A null or empty list hides the banner rather than showing an empty carousel.
        if (configListItems.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
            return
        }
        binding.banner.visibility = View.VISIBLE
        // The banner is bound to this fragment's lifecycle and starts at slide 0. The clicked data
        // is cast to ConfigListItem, and a failed cast gives null, which ends at the upgrade
        // prompt.
        binding.banner.setAdapter(BannerAdapter(configListItems)).addBannerLifecycleObserver(this).setStartPosition(0)
            .setIndicator(CircleIndicator(requireContext())).setOnBannerListener { data, pos ->
                //通过dictLabel 匹配点击事件
                LogUtils.e("bannerClick", GsonUtils.toJson(data))
                handleBannerItem(data as? ConfigListItem)
            }
    }

    private fun handleBannerItem(data: ConfigListItem?) {
        // Labels are matched after lowercasing, so "VIP" and "vip" both open the purchase page.
        // Each handled branch returns, while null data, a null label or an unknown label falls
        // through to the prompt below.
        when (data?.dictLabel?.lowercase()) {
            "chrome" -> {
                // chrome does nothing and skips the upgrade prompt.
                return
            }

            "promotion" -> {
                if (activity == null) {
                    return
                }
                // promotion needs an attached activity and a non-blank dictValue, which is passed
                // as the page key to MainAct.openPage.
                if (data.dictValue.isNullOrBlank()) {
                    return
                }
                (activity as? MainAct)?.openPage(data.dictValue)
                return
            }

            "h5" -> {
                // Opens WebViewAct with a bundle under the key "data", holding a title and
                // dictValue as the url.
                var bundle = bundleOf(
                    Pair("title", "隐私协议"), Pair("url", data.dictValue)
                )
                val intent = Intent(requireContext(), WebViewAct::class.java)
                intent.putExtra("data", bundle)
                startActivity(intent)
                return
            }

            "vip" -> {
                BuyVipScoreV2Act.startActivity(requireContext(), false, "首页_banner")
                return
            }

            "sign" -> {
                SignInAct.startActivity()
                return
            }

            "tools" -> {
                try {
                    // dictValue carries HomeToolBean JSON. Carriage returns, newlines and tabs are
                    // removed before parsing.
                    val jsonStr = data.dictValue?.replace("\r", "")?.replace("\n", "")?.replace("\t", "")
                    LogUtils.e("bannerClick", " tool json ： " + jsonStr)
                    var toolBean = GsonUtils.fromJson(jsonStr, HomeToolBean::class.java)
                    openTool(requireContext(), toolBean.dictValue, toolBean.dictLabel, toolBean.hasMemberFlag())
                } catch (e: Exception) {
                    // Any exception from parsing or opening the tool is only logged. The branch
                    // still returns, so no upgrade prompt is shown.
                    LogUtils.e("bannerClick", e.toString())
                }
                return
            }

            "vipjf" -> {
                // Opens the same purchase page as vip, but with the flag true and a score source
                // tag.
                BuyVipScoreV2Act.startActivity(requireContext(), true, "首页_banner_积分")
                return
            }
        }
        // Reached for any label the branches above do not handle.
        showShort("请升级至最新版本后重试")
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragHomeBinding {
        return FragHomeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewStatus acts as the status bar spacer, with light status bar icons.
        ImmersionBar
            .with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        initViews()
        initData()
        bindListeners()
    }

    private fun initViews() {

        binding.rvTopTool.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTopTool.adapter = topToolAdapter
        binding.rvVipTool.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvVipTool.adapter = vipToolAdapter
        binding.rvScoreTool.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvScoreTool.adapter = scoreToolAdapter

        // The debug button shows only in debuggable builds.
        binding.btnDebugModel.visibility = if (AppUtils.isAppDebug()) View.VISIBLE else View.GONE
        // The entry shows only when all three hold: not yet claimed, channel "huawei", and the
        // user is not a VIP.
        val showFreeVipEntry = !SPUtil.hasReceivedFreeVip()
            && getChannelName() == "huawei"
            && !SPUtil.isVip()
        binding.ivFreeVip.visibility = if (showFreeVipEntry) View.VISIBLE else View.GONE
        binding.ivFreeVip.setImageResource(R.mipmap.ic_free_vip)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
