/*
 * Shows a weekly sign-in grid and a list of point-earning tasks, and lets the user sign in for
 * today or claim task points. onCreate registers with EventBus, sets up views, starts two
 * independent loads (the sign-in days and the tasks), then wires listeners; onDestroy unregisters.
 * Sign-ins and task claims go through SignInViewModel; on success they post UpdateUserInfoEvent
 * and reload the task list through refreshUserTask, so task states come from the server rather
 * than from local edits. The points count is read from the cached "user" object at start and again
 * on each GetUserInfoSucEvent.
 */
package com.jaltevel.zhiying.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.loadAdConfigList
import app.ad.loadRewardVideoAd
import app.date.SPUtil
import app.date.logBrandAndRate
import app.date.parseIntOrZero
import app.date.setDebouncedClickListener
import app.date.showShort
import analytics.Analytics
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.InviteAct
import com.jaltevel.zhiying.adapter.SignInInfoAdapter
import com.jaltevel.zhiying.adapter.SignInTaskAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActSignInBinding
import com.jaltevel.zhiying.nicedialog.SignInRuleDialog
import com.jaltevel.zhiying.entity.GetUserInfoSucEvent
import com.jaltevel.zhiying.entity.SignInInfo
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.UserTaskBean
import com.jaltevel.zhiying.viewmodel.SignInViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class SignInAct : BaseViewBindingAct<ActSignInBinding>() {

    val viewModel: SignInViewModel by viewModels()
    /**
     * Shared by the span lookup and the grid adapter: the lookup indexes this list, so it must
     * hold the same rows, in the same order, as the adapter shows.
     */
    val signInList: MutableList<SignInInfo> by lazy { mutableListOf() }
    val infoAdapter: SignInInfoAdapter by lazy { SignInInfoAdapter() }
    val taskAdapter: SignInTaskAdapter by lazy { SignInTaskAdapter() }

    companion object {

        fun startActivity() {
            ActivityUtils.startActivity(SignInAct::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.layoutContent.apply {
            // Deferred with post so the views have been laid out and their top and height are
            // real. The padding is the gap between the title bar's bottom and viewTop: with
            // viewTop.top 300, titleBar.top 50 and height 100 it is 150. The content stays hidden
            // until then.
            post {
                val i = binding.viewTop.top - binding.titleBar.top - binding.titleBar.height
                setPadding(0, i, 0, 0)
                visibility = View.VISIBLE
            }
        }
        // Falls back to "0" when there is no cached user, no wxUser or no useNum.
        binding.tvScoreNum.text = (SPUtil.loadObject(
            this,
            "user"
        ) as User?)?.wxUser?.useNum?.toString() ?: "0"
        binding.rvTask.apply {
            layoutManager = LinearLayoutManager(this@SignInAct, RecyclerView.VERTICAL, false)
            adapter = taskAdapter
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            val res = viewModel.getSignInInfo()
            // Without sign-in days the page has nothing to show, so a failed or empty reply closes
            // it after the toast.
            if (res?.isSuccess() == true && !res.data.isNullOrEmpty()) {
                signInList.clear()
                signInList.addAll(res.data!!)
                setupSignInGrid()
            } else {
                showShort("网络异常，请稍候重试")
                onBackPressed()
            }
        }

        // A separate coroutine, so the task list loads even if the sign-in request is slow or
        // closes the page.
        lifecycleScope.launch {
            refreshUserTask()
        }
    }

    fun setupSignInGrid() {

        val lm = GridLayoutManager(this@SignInAct, 4)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 4 columns, items of TYPE_ITEM_SUNDAY span two cells and all others span one.
                // Positions outside the list fall back to 1.
                return if (position < 0 || position >= signInList.size) 1 else {
                    if (signInList[position].itemType == SignInInfo.TYPE_ITEM_SUNDAY) 2 else 1
                }
            }
        }
        binding.rvSignIn.layoutManager = lm
        binding.rvSignIn.adapter = infoAdapter
        infoAdapter.setList(signInList)
    }

    private fun setListeners() {
        infoAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= infoAdapter.data.size) return@setOnItemClickListener
            val signInInfo = infoAdapter.data[position]
            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives Monday 1 through Saturday 6
            // and Sunday 0, which is mapped to 7. On a Wednesday DAY_OF_WEEK is 4, today is 3, and
            // only the cell whose id is "3" counts as today.
            val today = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val isTody = (if (today == 0) 7.toString() else today.toString()) == signInInfo.id

            Analytics.onEvent(
                "event_sign_in_click", mapOf("weekday" to (signInInfo.week ?: ""))
            )

            // Taps on other days, or on today once signed, are still logged but do nothing else.
            if (signInInfo.isSign != 1 && isTody) {
                lifecycleScope.launch {
                    signIn(signInInfo, position)
                }
            }
        }

        taskAdapter.setOnItemClickListener { _, view, position ->
            // Debounced per row, as ClickUtils.applySingleDebouncing does, and run on this tap.
            object : ClickUtils.OnDebouncingClickListener(false) {
                override fun onDebouncingClick(v: View) {
                    if (position < 0 || position >= taskAdapter.data.size) return
                    val userTaskBean = taskAdapter.data[position]

                    Analytics.onEvent(
                        "event_task_click",
                        mapOf("task_name" to (userTaskBean.taskName ?: ""))
                    )

                    // A taskStatus of 1 is set by refreshUserTask when the server flag is not
                    // true, so such rows log the tap and stop here.
                    if (userTaskBean.taskStatus == 1) return
                    performTask(userTaskBean,position)
                }
            }.onClick(view)
        }

        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.titleBar.setOnSettingsListener {
            lifecycleScope.launch {
                openGuideFromSettings(this@SignInAct)
            }
        }

        binding.btnMineScore.setDebouncedClickListener {
            BuyVipScoreV2Act.startActivity(this, true, "签到页")
        }

    }

    fun performTask(userTaskBean: UserTaskBean,position:Int) {
        // Ids 1 and 2 claim directly, 3 opens the invite screen without claiming, 4 asks for a
        // rating first and 5 shows a reward video first; other ids do nothing.
        when (userTaskBean.id) {
            1, 2 -> {
                runTaskAction(userTaskBean)
            }
            3 -> {
                InviteAct.startActivity(this)
                Analytics.onEvent("event_invite_show")
            }

            4 -> {
                logBrandAndRate(this)
                lifecycleScope.launch {
                    // Claims three seconds after the rating prompt, whether or not the user rated.
                    delay(3000L)
                    runTaskAction(userTaskBean)
                }
            }

            //广告
            5 -> {
                // Only ad configs whose trimmed position matches the sign-in reward slot are
                // candidates.
                val tempList = loadAdConfigList(this).filter {
                    it?.position?.trim() == "签到任务_激励视频"
                }
                showLoading(getString(R.string.O2))
                val adId = if (tempList.isNotEmpty()) {
                    // The stored REWARD_AD_COUNT, read through parseIntOrZero, picks a config
                    // modulo the match count: a count of 5 with 2 matches picks index 1.
                    val adInfo = tempList[(SPUtil.loadObject(
                        this@SignInAct,
                        "REWARD_AD_COUNT"
                    ) as String?).parseIntOrZero() % tempList.size]
                    adInfo?.adId?.trim() ?: "YOUR_REWARD_AD_ID"
                } else "YOUR_REWARD_AD_ID"
                // The loading dialog is closed by the first two callbacks; only the third one
                // claims the task's points.
                loadRewardVideoAd(
                    this@SignInAct,
                    adId,
                    {
                        dismissLoading()
                    },
                    {
                        showShort(getString(R.string.P2))
                        dismissLoading()
                    },
                    {
                        runTaskAction(userTaskBean)
                    })

            }


        }
    }

    /*签到：只有今天未签的那一格会走到这里*/
    private suspend fun signIn(signInInfo: SignInInfo, position: Int) {
        val res = viewModel.signInToday(signInInfo.id)
        if (res?.isSuccess() == true) {
            // Marks the cell locally and redraws just that position instead of reloading the whole
            // week.
            signInInfo.isSign = 1
            infoAdapter.notifyItemChanged(position)
            showShort("签到成功，积分+" + (signInInfo.integral ?: 0))
            EventBus.getDefault().post(UpdateUserInfoEvent())
            // Signing in moves the streak tasks on, so their state is read again.
            refreshUserTask()
        } else {
            showShort(res?.msg ?: "网络异常，请稍候重试")
        }
    }

    /*领取任务积分*/
    private suspend fun runTask(userTaskBean: UserTaskBean, activity: SignInAct) {
        // A task without an id is skipped before any request is made.
        val res = viewModel.finishTask(userTaskBean.id ?: return)
        if (res?.isSuccess() == true) {
            showShort("领取成功，积分+" + (userTaskBean.integral ?: 0))
            EventBus.getDefault().post(UpdateUserInfoEvent())
            activity.refreshUserTask()
        } else {
            showShort(res?.msg ?: "网络异常，请稍候重试")
        }
    }

    /*签到规则*/
    private suspend fun openGuideFromSettings(activity: SignInAct) {
        val res = viewModel.getSignInRule()
        if (res?.isSuccess() == true) {
            // The rule text is the dictValue of the reply, passed as-is, even when it is null.
            SignInRuleDialog.newInstance(res.data?.dictValue).setOutCancel(true)
                .show(activity.supportFragmentManager)
        } else {
            showShort(res?.msg ?: "网络异常，请稍候重试")
        }
    }

    /**
     * Starts the claim in the activity's lifecycleScope, so it can be called from plain callbacks
     * such as the ad listener.
     */
    fun runTaskAction(userTaskBean: UserTaskBean) {
        lifecycleScope.launch {
            runTask(userTaskBean, this@SignInAct)
        }
    }



    suspend fun refreshUserTask() {
        // The two requests run one after the other; both must succeed with data, or the whole task
        // group is hidden.
        val taskList = viewModel.getUserTask()
        val taskStatus = viewModel.getUserTaskStatus()
        if (taskList == null || taskStatus == null || !taskList.isSuccess() || !taskStatus.isSuccess() || taskList.data.isNullOrEmpty() || taskStatus.data == null) {
            binding.groupTask.visibility = View.GONE
            return
        }
        val status = taskStatus.data!!
        val taskBeans = taskList.data!!
        taskBeans.forEach {
            when (it.id) {
                1 -> {
                    // For ids 1, 2, 4 and 5 a true server flag means claimable (0) and anything
                    // else means 1; the invite task 3 is always 0. Tasks with other ids keep the
                    // status the server sent.
                    it.taskStatus = if (status.threeSign == true) 0 else 1
                }

                2 -> {
                    it.taskStatus = if (status.fiveSign == true) 0 else 1
                }

                3 -> {
                    it.taskStatus = 0
                }

                5 -> {
                    it.taskStatus = if (status.ad == true) 0 else 1
                }

                4 -> {
                    it.taskStatus = if (status.good == true) 0 else 1
                }
            }
        }
        // Tasks 4 and 5 are hidden while the audit switch is on
        val filteredList = if (SPUtil.isAuditOpen(this@SignInAct)) {
            taskBeans.filter { it.id != 4 && it.id != 5 }.toMutableList()
        } else taskBeans.toMutableList()
        // Sorting by taskStatus puts claimable rows first; sortWith is stable, so rows with equal
        // status keep the server's order.
        if (filteredList.size > 1) {
            filteredList.sortWith(compareBy { it.taskStatus })
        }
        taskAdapter.setList(filteredList)
        binding.groupTask.visibility = View.VISIBLE
    }



    /**
     * Runs on the main thread because it writes to a view; it reads the cached user again rather
     * than the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun getUserInfoSuc(getUserInfoSucEvent: GetUserInfoSucEvent) {
        binding.tvScoreNum.text =
            (SPUtil.loadObject(this@SignInAct, "user") as User?)?.wxUser?.useNum?.toString()
                ?: "0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the loads start, so a GetUserInfoSucEvent posted while they run still
        // updates the count.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false)
            .init()
        initViews()
        initData()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps EventBus from holding a destroyed activity and delivering
        // events to its views.
        EventBus.getDefault().unregister(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActSignInBinding {
        return ActSignInBinding.inflate(layoutInflater)
    }
}
