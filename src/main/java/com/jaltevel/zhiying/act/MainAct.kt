/*
 * Hosts the main screen, where a bottom bar of text tabs switches between fragments that share one
 * container. onCreate adds the fragments hidden, posts a click on the home tab, and starts a
 * coroutine that loads score and config data in order. That flow ends in the home-screen ad:
 * either directly, or only after the VIP activity dialog is dismissed. A user-profile observer is
 * registered with observeForever whenever a WeChat token is stored; it is replaced on each
 * re-registration and removed in onDestroy. EventBus events switch tabs and refresh the profile.
 */
package com.jaltevel.zhiying.act

import app.ad.loadAdConfigList
import app.ad.loadFullScreenVideo
import analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActMainBinding
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.GetUserInfoSucEvent
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.MainChangeTabEvent
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.VersionInfo
import com.jaltevel.zhiying.frag.HomeFrag
import com.jaltevel.zhiying.frag.home.CreateFragment
import com.jaltevel.zhiying.frag.home.HomeChatFrag
import com.jaltevel.zhiying.frag.home.MineFrag
import com.jaltevel.zhiying.frag.same.SameStyleFragment
import com.jaltevel.zhiying.nicedialog.HomeVipActivityDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.UserViewModel
import com.google.gson.JsonElement
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import config.AppConfig
import state.ResultState
import util.AppExitHelper
import app.date.DateUtils
import app.date.FragmentSwitcher
import app.date.SPUtil
import app.date.showShort

class MainAct : BaseViewBindingAct<ActMainBinding>(), View.OnClickListener {
    /**
     * Tab indices read by onEvent; indices 1, 2 and 3 all open the create tab.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_CREATE_FIRST = 1
        const val TAB_CREATE_SECOND = 2
        const val TAB_CREATE_THIRD = 3
        const val TAB_MINE = 4
        const val TAB_CHAT = 5

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainAct::class.java))
        }
    }

    /**
     * Lazy, so each fragment is built once and the same instance is both added and later switched
     * to.
     */
    private val homeFragment: HomeFrag by lazy { HomeFrag() }
    private val homeChatFragment: HomeChatFrag by lazy { HomeChatFrag() }
    private val createFragment: CreateFragment by lazy { CreateFragment() }
    private val sameStyleFragment: SameStyleFragment by lazy { SameStyleFragment() }
    private val mineFragment: MineFrag by lazy { MineFrag() }
    /**
     * Created with the activity and committed by addFragments; onClick replaces it with a fresh
     * transaction on every click.
     */
    private var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    private val userViewModel: UserViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    /**
     * Kept so the observer can be removed before re-registering and in onDestroy, since
     * observeForever is not tied to this lifecycle.
     */
    private var userObserver: Observer<ResultState<JsonElement>>? = null
    /**
     * Time of the first press in milliseconds; 0 means no press is pending.
     */
    private var lastBackPressTime: Long = 0

    override fun createBinding(layoutInflater: LayoutInflater) = ActMainBinding.inflate(layoutInflater)

    /** 所有配置处理完成后的后续动作 */
    private fun configFlowCompleted() {
       // Single end point of the startup config flow, reached from handleLotteryTicket or from the
       // dialog's dismissal.
       showHomeScreenAd()
    }

    /** 处理 VIP 活动弹窗消失 */
    private fun DialogInterface.vipDialogDismissed() {

        // Dismissal continues the flow, so the screen ad never appears over the VIP dialog.
        configFlowCompleted()
    }

    /** 初始化首页启动数据流 */
    private fun initData() {
        // The suspending calls complete one after another, so handleLotteryTicket, which ends the
        // flow, always runs last.
        lifecycleScope.launch {
            configViewModel.run {
                handleUsageScore()
                val jfConfig = getConfigList("jf")
                val ticketConfig = getConfigItem(282)
                handleJfConfig(jfConfig)
                handleLotteryTicket(ticketConfig)
            }

        }
    }

    /** 处理积分配置 */
    private suspend fun ConfigViewModel.handleUsageScore() {
        // A null or empty result leaves the values already held by AppConfig unchanged.
        val scoreConfig = getScoreUsage()
        if (!scoreConfig.isNullOrEmpty()) {
            AppConfig.save(scoreConfig)
        }
    }

    /** 处理 JF 配置并缓存 */
    private fun handleJfConfig(response: HttpRes<*>?) {
        // A null or failed response caches nothing and keeps any earlier stored value.
        val jfConfig = response ?: return
        if (jfConfig.isSuccess) {
            SPUtil.put(this@MainAct, "CK_USE_SCORE_NUMBER", GsonUtils.toJson(jfConfig.data))
        }
    }

    /** 按配置每天最多弹出一次 VIP 活动弹窗 */
    private fun handleLotteryTicket(response: HttpRes<ConfigListItem>?) {
        // Stored time is in milliseconds; both sides are divided by 1000 before the same-day
        // check.
        val ticketInfo = SPUtil.getFreeVipTime()
        // With no response the dialog is skipped, but the flow still reaches the ad.
        val ticketConfig = response ?: run {
            configFlowCompleted()
            return
        }
        // A failed response or a blank listClass falls through to configFlowCompleted at the end.
        if (ticketConfig.isSuccess && !ticketConfig.data?.listClass.isNullOrBlank()) {
            val isToday = DateUtils.isSameDay(
                ticketInfo / 1000,
                System.currentTimeMillis() / 1000
            )
            // After showing, saveFreeVipTime is called and the method returns early, so
            // configFlowCompleted runs only from the dismiss listener.
            if (!isToday) {
                val message = ticketConfig.data?.listClass.orEmpty()
                HomeVipActivityDialog.newInstance(message)
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                    .setDimAmount(28)
                    .setOnDismissListener { it.vipDialogDismissed() }
                    .apply { isCancelable = false }
                    .show(supportFragmentManager)
                SPUtil.saveFreeVipTime()
                return
            }
        }
        configFlowCompleted()
    }

    /** 首页开屏广告 */
    private fun showHomeScreenAd() {
        // Keeps only ads whose trimmed position equals the home-screen key.
        val adList = loadAdConfigList(this)
            .filter { it.position?.trim() == "首页_screen" }
        // Rotation index, defaulting to 0; for example, with 3 matching ads and a stored count of
        // 4, 4 % 3 = 1 picks the second ad.
        val index = SPUtil.getValue(this, "CK_HOME_SCREEN_AD_COUNT", Int::class.java) ?: 0
        val selectedAd = if (adList.isNotEmpty()) {
            adList[index % adList.size]
        } else {
            // With no matching ad, loadFullScreenVideo receives a null config.
            null
        }

        loadFullScreenVideo(
            activity = this,
            adConfig = selectedAd,
            onClose = {}
        )
    }

    /** 微信用户已登录时监听用户信息 */
    private fun observeWxUser() {
        // Without a stored user or WeChat token value, no observer is registered.
        val user = SPUtil.loadObject(this, "user") as User?
        if (user?.wxUser?.tokenValue == null) {
            return
        }
        // 先移除旧的监听，避免重复注册
        userObserver?.let { userViewModel.getUserProfile().removeObserver(it) }
        userObserver = Observer { event ->
            event.onResult { json ->
                // The fresh profile replaces the stored user, and the screens showing it reload.
                SPUtil.putObject(this, "user", GsonUtils.fromJson(json.toString(), User::class.java))
                // Subscribers reload their user data once the stored copy has been replaced.
                EventBus.getDefault().post(GetUserInfoSucEvent())
            }

        }
        // Runs even while the activity is stopped, until onDestroy removes it.
        userObserver?.let { userViewModel.getUserProfile().observeForever(it) }
    }

    /** 拦截返回键处理应用退出 */
    private fun handleBackKeyEvent(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // When AppExitHelper confirms, every activity is finished before default handling;
        // otherwise the key is reported as not handled.
        val result = if (AppExitHelper.isExitConfirmed()) {
            ActivityUtils.finishAllActivities()
            super.onKeyDown(keyCode, event)
        } else {
            showShort("再次点击回到桌面")
            false
        }
        return result
    }

    /** 监听版本信息，用于检查更新 */
    private fun observeVersionInfo() {
        // Registered only when the audit flag is off; delivery follows this activity's lifecycle.
        userViewModel.getVersionInfo().observe(this) { res ->
            res.onResult { json -> json?.let { checkUpdate(GsonUtils.fromJson(it.toString(), VersionInfo::class.java)) } }
        }
    }

    /** 隐藏全部片段，便于切换前先复位 */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        // Covers the four fragments added in addFragments; onClick calls this before each switch.
        transaction.hide(homeFragment)
        transaction.hide(createFragment)
        transaction.hide(sameStyleFragment)
        transaction.hide(mineFragment)
    }

    /**
     * Puts the four tab fragments into one container and commits them hidden; the click posted in
     * initViews then shows home.
     */
    private fun addFragments() {
        transaction.add(R.id.frgContainer, homeFragment)
        transaction.add(R.id.frgContainer, createFragment)
        transaction.add(R.id.frgContainer, sameStyleFragment)
        transaction.add(R.id.frgContainer, mineFragment)
        hideAllFragments(transaction)
        // 配置Lifecycle状态，确保只有当前显示的Fragment是RESUMED状态
        transaction.setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED)
        transaction.setMaxLifecycle(createFragment, Lifecycle.State.STARTED)
        transaction.setMaxLifecycle(sameStyleFragment, Lifecycle.State.STARTED)
        transaction.setMaxLifecycle(mineFragment, Lifecycle.State.STARTED)
        // Allowing state loss keeps the commit from throwing if state has already been saved.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        LogUtils.e("MainAct", "onBackPressed")
        if (isDoubleBackPress()) {
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * Detects if the current press follows the previous one within two seconds,
     * indicating a double back press.
     */
    private fun isDoubleBackPress(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastBackPressTime
        // Example: a first press at 10_000 ms records the time; a second press at 11_500 ms gives
        // 1500, returns true and resets to 0. A first press after a reset gives a huge elapsed
        // value, and a clock moved backwards gives a negative one; both return false.
        if (elapsed in 0 until 2_000) {
            lastBackPressTime = 0
            return true
        }
        lastBackPressTime = currentTime
        return false
    }

    override fun onClick(v: View) {

        try {
            // A committed transaction cannot be reused, so each click starts a new one.
            transaction = supportFragmentManager.beginTransaction()
            // All tabs are cleared so that only the clicked one ends up selected.
            binding.tvHome.isSelected = false
            binding.tvCreate.isSelected = false
            binding.tvChat.isSelected = false
            binding.tvSame.isSelected = false
            binding.tvMine.isSelected = false
            hideAllFragments(transaction)
            // An unknown view id selects no tab and switches nothing.
            when (v.id) {
                R.id.tvHome -> {
                    binding.tvHome.isSelected = true
                    FragmentSwitcher.switchFragment(
                        supportFragmentManager, R.id.frgContainer, homeFragment
                    )
                    Analytics.onEvent("event_home_tab", mapOf("tab" to "首页"))
                }

                R.id.tvCreate -> {
                    binding.tvCreate.isSelected = true
                    FragmentSwitcher.switchFragment(
                        supportFragmentManager, R.id.frgContainer, createFragment
                    )
                    Analytics.onEvent("event_home_tab", mapOf("tab" to "创作"))
                }

                R.id.tvChat -> {
                    binding.tvChat.isSelected = true
                    FragmentSwitcher.switchFragment(
                        supportFragmentManager, R.id.frgContainer, homeChatFragment
                    )
                    Analytics.onEvent("event_home_tab", mapOf("tab" to "对话"))
                }

                R.id.tvSame -> {
                    binding.tvSame.isSelected = true
                    FragmentSwitcher.switchFragment(
                        supportFragmentManager, R.id.frgContainer, sameStyleFragment
                    )
                    Analytics.onEvent("event_home_tab", mapOf("tab" to "同款"))
                }

                R.id.tvMine -> {
                    binding.tvMine.isSelected = true
                    FragmentSwitcher.switchFragment(
                        supportFragmentManager, R.id.frgContainer, mineFragment
                    )
                    Analytics.onEvent("event_home_tab", mapOf("tab" to "我的"))
                }
            }
            // 只有当前显示的Fragment是RESUMED状态（addFragments 把其余的限制在 STARTED）
            supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { setMaxLifecycle(it, if (it.isHidden) Lifecycle.State.STARTED else Lifecycle.State.RESUMED) } }.commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure during switching is only logged; the tab bar keeps whatever state it had
            // reached.
            LogUtils.w(e.message)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window starts with the keyboard hidden and pan mode
        // applied.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onCreate(savedInstanceState)
        // Registering before initViews means a pending sticky tab event can be delivered at this
        // point.
        EventBus.getDefault().register(this)
        initViews()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and removing the forever observer stop callbacks into a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        userObserver?.let { userViewModel.getUserProfile().removeObserver(it) }
    }

    /** 根据事件激活对应底部按钮 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MainChangeTabEvent) {
        // Indices outside 0 to 5 are ignored, and no index selects the same-style tab.
        when (event.tabIndex) {
            TAB_HOME -> binding.tvHome.performClick()
            TAB_CREATE_FIRST, TAB_CREATE_SECOND, TAB_CREATE_THIRD -> binding.tvCreate.performClick()
            TAB_MINE -> binding.tvMine.performClick()
            TAB_CHAT -> binding.tvChat.performClick()

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key is intercepted; every other key keeps default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackKeyEvent(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        // Re-registers on every resume; observeWxUser drops the previous observer first.
        observeWxUser()
    }

    /** 初始化视图及监听 */
    private fun initViews() {
        addFragments()
        binding.tvHome.setOnClickListener(this)
        binding.tvChat.setOnClickListener(this)
        binding.tvCreate.setOnClickListener(this)
        binding.tvSame.setOnClickListener(this)
        binding.tvMine.setOnClickListener(this)
        // Posted so the click runs after initViews has finished, making home the first selected
        // tab.
        binding.tvHome.post { binding.tvHome.performClick() }
        // Version info is observed only while the audit flag is off.
        if (!SPUtil.isAuditOpen(this)) {
            observeVersionInfo()
        }
        observeWxUser()

    }

    /** 打开活动页：页面 "1" 为会员购买页，其他页面提示升级 */
    fun openPage(page: String?) {
        // Only "1" opens the purchase page; null or any other value shows the upgrade prompt.
        if (page == "1") {
            BuyVipScoreV2Act.startActivity(this, false, "首页_活动")
        } else {
            showShort("请升级APP至最新版本后，重试")
        }
    }

    /** 监听 Eventbus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent?) {
        // A null event is ignored; otherwise the profile observer is rebuilt from the stored user.
        if (event != null) {
            observeWxUser()
        }
    }
}
