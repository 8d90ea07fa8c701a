/*
 * Shows the home tools tab: it fetches banner config, the tool list and the hot-tool list, then
 * fills a banner and three lists and sends taps to the right screen. onViewCreated first gives the
 * member and normal lists their grids. It then calls loadData, whose coroutine fills every view,
 * and finally binds the click listeners. Banner taps go through handleBannerClick, keyed by the
 * item's lowercased dictLabel. Hot-tool taps go either to HomeCreateActivity or to
 * openCreateActivity. The sign button pulses in a self-restarting loop that onResume starts and
 * onPause stops.
 */
package com.jaltevel.zhiying.frag.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SignInAct
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.act.create.CreateDyActivity
import com.jaltevel.zhiying.act.create.CreateGZHActivity
import com.jaltevel.zhiying.act.create.CreateLifeActivity
import com.jaltevel.zhiying.act.create.CreateOfficeActivity
import com.jaltevel.zhiying.act.create.CreateThesisStudyActivity
import com.jaltevel.zhiying.act.create.CreateXhsActivity
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.tools.HomeCreateActivity
import com.jaltevel.zhiying.adapter.BannerAdapter
import com.jaltevel.zhiying.adapter.SpecialToolAdapter
import com.jaltevel.zhiying.adapter.tools.ToolsAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragHomeToolBinding
import com.jaltevel.zhiying.entity.AdaptedSpecialTool
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.HomeCreateBean
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.view.StaggeredDividerItemDecoration
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.HomeToolViewModel
import com.youth.banner.indicator.CircleIndicator
import android.animation.AnimatorListenerAdapter
import app.anim.AnimationFactory
import app.date.setDebouncedClickListener
import app.date.openTool
import app.date.showShort
import app.anim.BezierInterpolator
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import analytics.Analytics

class HomeToolFrag : BaseViewBindingFragment<FragHomeToolBinding>() {

    // ==================== 属性 ====================

    val homeToolViewModel: HomeToolViewModel by viewModels()

    private val configViewModel: ConfigViewModel by viewModels()

    val animHelper: AnimationFactory by lazy {
        AnimationFactory()
    }
    val memberAdapter: ToolsAdapter by lazy {
        ToolsAdapter()
    }

    val normalAdapter: ToolsAdapter by lazy {
        ToolsAdapter()
    }

    val specialAdapter: SpecialToolAdapter by lazy {
        SpecialToolAdapter()
    }

    /**
     * Holds the current sign-button pulse, or null when none is running; startSignAnimation reads
     * it to avoid starting a second loop, and onPause cancels and clears it.
     */
    var animatorSet: AnimatorSet? = null
    // ==================== 伴生对象 ====================

    companion object {
        fun newInstance(): HomeToolFrag = HomeToolFrag()
    }

    override fun loadData() {
        // Skips the load when the fragment is detached, since the coroutine below uses binding and
        // requireContext().
        if (isDetached) return

        lifecycleScope.launch {
            // Each async is awaited at once, so the three requests run one after another rather
            // than in parallel; any of the three results may be null and is handled with safe
            // calls below.
            val bannerResp = async { configViewModel.getConfigList("banner_new") }.await()
            val toolsResp = async { homeToolViewModel.getToolList() }.await()
            val hotToolsResp = async { homeToolViewModel.getHomeCreateList() }.await()

            //banner配置刷新adapter
            bannerResp?.data?.takeUnless { it.isEmpty() }?.let {
                // The banner is shown only for a non-null, non-empty list; a null response, null
                // data or an empty list all reach the run block and hide it.
                binding.rvBanner.visibility = View.VISIBLE
                binding.rvBanner
                    .setAdapter(BannerAdapter(it))
                    .addBannerLifecycleObserver(this@HomeToolFrag)
                    .setStartPosition(0)
                    .setIndicator(CircleIndicator(requireContext()))
                    .setOnBannerListener { data, position ->
                        LogUtils.e("bannerClick", GsonUtils.toJson(data))
                        // The cast uses as?, so data of any other type arrives as null and ends at
                        // the upgrade toast in handleBannerClick.
                        handleBannerClick(data as? ConfigListItem)
                    }
            } ?: run{
                binding.rvBanner.visibility = View.GONE
            }


            val tools = toolsResp?.data
            // The mapped list is thrown away; the change still takes effect because apply mutates
            // the matching items inside tools itself, storing the drawable's resource id as a
            // string in ivFuncDesc.
            tools?.map {
                when (it.dictValue) {
                    "spqys", "wjccx" -> it.apply {
                        ivFuncDesc = R.drawable.ic_func_desc.toString()
                    }

                    else -> {
                        it
                    }
                }
            }
            // Tools split on hasMemberFlag, so each tool lands in exactly one grid; a null list is
            // passed through to both adapters unchanged.
            memberAdapter.setList(
                tools?.filter { it.hasMemberFlag() }
            )
            normalAdapter.setList(
                tools?.filter { !it.hasMemberFlag() }
            )
            specialAdapter.setList(
                hotToolsResp?.data?.filter {
                    // Only hot tools whose state is 1 are listed; every other state is dropped.
                    it.state == 1
                }
            )
            // Two-column vertical staggered grid; GAP_HANDLING_NONE stops the layout manager from
            // moving items between spans to close gaps.
            val lm = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            binding.rvSpecialTools.addItemDecoration(
                StaggeredDividerItemDecoration(
                    requireContext(),
                    7
                )
            )
            binding.rvSpecialTools.layoutManager = lm




            binding.rvSpecialTools.adapter = specialAdapter

        }

    }

    private fun handleBannerClick(item: ConfigListItem?) {
        // Dispatches on the lowercased label; a null item or label matches no branch. Every
        // handled branch returns early, so only unmatched labels fall through to the upgrade toast
        // at the end.
        when (item?.dictLabel?.lowercase()) {
            "chrome" -> {
                // A "chrome" banner does nothing and shows no toast.
                return
            }
            "vipjf" -> {
                BuyVipScoreV2Act.startActivity(
                    requireContext(),
                    true, "首页_banner_积分"
                )
                return
            }
            "sign" -> {
                SignInAct.startActivity()
                return
            }
            "vip" -> {
                BuyVipScoreV2Act.startActivity(
                    requireContext(),
                    false, "首页_banner"
                )
                return

            }

            "promotion" -> {
                // Opens the page named by dictValue only while attached, only when dictValue is
                // not blank, and only if the host is MainAct; in every case it returns without a
                // toast.
                if (activity != null && !item?.dictValue.isNullOrBlank()) {
                    (activity as? MainAct)?.openPage(item?.dictValue)
                }
                return
            }


            "h5" -> {
                // WebViewAct receives a Bundle nested under the "data" extra, carrying a fixed
                // title and dictValue as the url.
                val bundle = bundleOf()
                bundle.putString("title", "隐私协议")
                bundle.putString("url", item?.dictValue)
                val intent = Intent(requireContext(), WebViewAct::class.java)
                intent.putExtra("data", bundle)
                startActivity(intent)
                return
            }

            "tools" -> {
                try{
                    // Here dictValue holds a HomeToolBean as JSON; carriage returns, newlines and
                    // tabs are stripped before parsing. Any exception from parsing or opening the
                    // tool is only logged, and the branch still returns without a toast.
                    val dictValue =
                        item?.dictValue?.replace("\r", "")?.replace("\n", "")
                            ?.replace("\t", "")
                    LogUtils.e("bannerClick"," tool json ： $dictValue")
                    val fromJson =
                        GsonUtils.fromJson(dictValue, HomeToolBean::class.java)

                    openTool(
                        requireContext(),
                        fromJson.dictValue,
                        fromJson.dictLabel,
                        fromJson.hasMemberFlag()
                    )
                }catch (e:Exception){
                    LogUtils.e("bannerClick",e.toString() )
                }

                return

            }

            else -> {

            }
        }
        // Reached only for labels that no branch above handles.
        showShort("请升级至最新版本后重试")
    }

    // ==================== 生命周期方法 ====================

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragHomeToolBinding {
        return FragHomeToolBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layouts and adapters are set before loading; listeners are bound after loadData returns,
        // which is before its coroutine fills the lists.
        setupRecyclerViews()
        loadData()
        bindListeners()
    }


    private fun bindListeners() {
        binding.btnSign.setDebouncedClickListener {
            onSignClick(it)
        }

        memberAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= memberAdapter.data.size) return@setOnItemClickListener
            val pos = memberAdapter.data.get(position)
            openTool(
                requireContext(),
                pos.dictValue,
                pos.dictLabel,
                pos.hasMemberFlag()
            )
        }
        normalAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= normalAdapter.data.size) return@setOnItemClickListener
            val pos = normalAdapter.data.get(position)
            openTool(
                requireContext(),
                pos.dictValue,
                pos.dictLabel,
                pos.hasMemberFlag()
            )
        }

        specialAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= specialAdapter.data.size) return@setOnItemClickListener
            val pos = specialAdapter.data.get(position)

            // Analytics id is title and id joined by a dash: with title "A", hotType 2 and id 5 it
            // is "A-5"; for other hotTypes aiTemplateId replaces id.
            val aiTemplateId = "${pos.title}-${if (pos.hotType == 2) pos.id else pos.aiTemplateId}"
            Analytics.onEvent(
                "event_tool_create", mapOf(
                    "jumpInfo" to aiTemplateId,
                    "from" to "\u9996\u9875"
                )
            )
            if (pos.hotType == 2) {
                // hotType 2 opens HomeCreateActivity with the title and id, defaulting to "" and
                // 0; every other type goes through openCreateActivity.
                HomeCreateActivity.startActivity(requireContext(), pos.title ?: "", pos.id ?: 0)
            } else openCreateActivity(pos)
        }
    }

    /**
     * 签到事件
     *
     * @param view 视图
     */
    private fun onSignClick(view: View?) {
        SignInAct.startActivity()
    }

    private fun setupRecyclerViews() {
        binding.rvMemberTools.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvMemberTools.adapter = memberAdapter
        binding.rvNormalTools.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvNormalTools.adapter = normalAdapter
    }


    fun openCreateActivity(specialToolBean: HomeCreateBean?) {
        // Lookups use aiTemplateId defaulted to 0, but the nullable id itself is passed on. A null
        // aiTemplateId therefore matches only a list that contains 0.
        val tempId = specialToolBean?.aiTemplateId ?: 0
        val activity = requireContext()
        val id = specialToolBean?.aiTemplateId
        val title = specialToolBean?.title ?: ""
        val systemPrompt = specialToolBean?.systemPrompt ?: ""
        val remark = specialToolBean?.description ?: ""
        when {
            // Lists are checked in order (dy, gzh, life, office, thesis_study, xhs) and the first
            // one holding the id wins; an id in none of them opens AIChatAct with only the prompt
            // and description.
            AdaptedSpecialTool.dy_list.contains(tempId) -> {
                CreateDyActivity.startActivity(activity, id, title, systemPrompt, remark)
            }

            AdaptedSpecialTool.gzh_list.contains(tempId) -> {
                CreateGZHActivity.startActivity(activity, id, title, systemPrompt, remark)
            }


            AdaptedSpecialTool.life_list.contains(tempId) -> {
                CreateLifeActivity.startActivity(activity, id, title, systemPrompt, remark)
            }


            AdaptedSpecialTool.office_list.contains(tempId) -> {
                CreateOfficeActivity.startActivity(activity, id, title, systemPrompt, remark)
            }


            AdaptedSpecialTool.thesis_study_list.contains(tempId) -> {
                CreateThesisStudyActivity.startActivity(activity, id, title, systemPrompt, remark)
            }

            AdaptedSpecialTool.xhs_list.contains(tempId) -> {
                CreateXhsActivity.startActivity(activity, id, title, systemPrompt, remark)
            }

            else -> {
                AIChatAct.startActivity(activity, systemPrompt, remark)
            }
        }
    }

    fun startSignAnimation() {
        // Returns while a pulse is running, so the onResume call cannot stack a second loop on top
        // of one already running.
        if (animatorSet != null && animatorSet!!.isRunning) {
            return
        }
        binding.btnSign.clearAnimation()
        // The pulse is given a bezier curve (0, 0, 0.58, 1), a 1000 ms duration and the scale
        // values 1, 1.2, 1; its listener starts the next pulse when this one ends.
        animatorSet =
            animHelper.animateScaleSet(
                binding.btnSign,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                1000L,
                object : AnimatorListenerAdapter() {
                    // This flag belongs to one listener, and so to one pulse. Android calls
                    // onAnimationEnd after onAnimationCancel as well, so without the flag a
                    // cancelled pulse would restart itself.
                    private var cancelled = false

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!cancelled) startSignAnimation()
                    }
                }, 1f, 1.2f, 1f
            )
    }

    override fun onPause() {
        super.onPause()
        // Cancelling sets the listener's flag and stops the loop; clearing the field lets the next
        // resume start a new pulse.
        animatorSet?.cancel()
        animatorSet = null
        binding.btnSign.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the first pulse until the button's view has been laid out.
        binding.btnSign.post {
            startSignAnimation()
        }
    }
}
