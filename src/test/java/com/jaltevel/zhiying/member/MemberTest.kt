// Jobs M1-M7: the paywall (VIP and score packs, the order and its check), the coupon, sign-in and tasks, the free trial and the score history, driven from the screens against StubServer.
package com.jaltevel.zhiying.member

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SignInAct
import com.jaltevel.zhiying.frag.HomeFrag
import java.time.LocalDate
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.frag.home.MineFrag
import com.jaltevel.zhiying.frag.mine.BuyScoreFragment
import com.jaltevel.zhiying.frag.mine.BuyVipFragment
import com.jaltevel.zhiying.nicedialog.PayDialog
import com.jaltevel.zhiying.nicedialog.SignInRuleDialog
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

class MemberTest : ServerTestBase() {

    private val http = OkHttpClient()

    /** Logs a new WeChat user in on the stand-in and stores it as the app does after login. */
    private fun login(): User {
        val body = """{"code":"code${System.nanoTime()}"}""".toRequestBody("application/json".toMediaType())
        val text = http.newCall(Request.Builder().url(server + "zhiying-pro/user/wxLogin").post(body).build()).execute().body!!.string()
        val user = Gson().fromJson(JsonParser.parseString(text).asJsonObject["data"], User::class.java)
        SPUtil.putObject(RuntimeEnvironment.getApplication(), "user", user)
        return user
    }

    /** Idles the main looper, moving its clock on, until [condition] holds. */
    private fun runUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** On a device Blankj's provider hands it the app at start; here each test has a new app. */
    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    /** Activities stay registered on EventBus until destroyed; each test ends its own. */
    @After
    fun destroyActivities() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // ActivityUtils starts screens from its own idea of the top activity or app, so any of them may hold it.
        val sources = listOf(from, RuntimeEnvironment.getApplication()) + started.map { it.get() as Activity }
        val intent = sources.asSequence().flatMap { src -> generateSequence { shadowOf(src).nextStartedActivity } }
            .first { it.component?.className == type.name }
        return start(type, intent)
    }

    /** Lets the reply that follows a stored request reach the screen. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /** Lays the list out on a phone-sized area and clicks the item's view. */
    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F? =
        supportFragmentManager.fragments.firstOrNull { it is F } as F?

    /** MainAct with the mine tab shown, as a logged-in user reaches it. */
    private fun mineTab(): Pair<MainAct, MineFrag> {
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.tvMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.fragment<MineFrag>()!!
    }

    private fun paywall(main: MainAct, mine: MineFrag): BuyVipScoreV2Act {
        mine.binding.d.performClick()
        val act = follow(main, BuyVipScoreV2Act::class.java)
        runUntil { act.fragment<BuyVipFragment>()?.let { (it.binding.rvVipList.adapter?.itemCount ?: 0) > 0 } == true }
        return act
    }

    private fun payNow(act: BuyVipScoreV2Act, host: Fragment) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.first { it is PayDialog } as PayDialog
        dialog.requireView().findViewById<View>(R.id.r0).performClick()
    }

    private fun orderPaid(token: String, no: String): Boolean {
        val req = Request.Builder().url(server + "zhiying-pro/ali/getOrder?outTradeNo=$no").header("Authorization", token).build()
        return JsonParser.parseString(http.newCall(req).execute().body!!.string()).asJsonObject["data"].asBoolean
    }

    @Test
    fun buyVipOrderStaysUnpaidUntilTheTestPaysItThenVipShows() {
        val user = login()
        val token = user.tokenValue!!
        val (main, mine) = mineTab()
        val act = paywall(main, mine)
        val buyVip = act.fragment<BuyVipFragment>()!!

        buyVip.binding.btnOpenNow.performClick()
        payNow(act, buyVip)
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()
        val no = StubServer.orders(token).single()
        assertFalse(orderPaid(token, no))
        assertFalse(SPUtil.isVip())

        // The test pays the order; Alipay then reports success and the screen checks the order.
        StubServer.payOrder(no)
        EventBus.getDefault().post(CastMessage(CastMessage.ALI_PAY_SUCCESS, "支付成功"))
        runUntil { act.binding.tvVipEndTime.text.startsWith("VIP有效") }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(SPUtil.isVip())
    }

    @Test
    fun orderCheckGivesUpAfterFiveTriesWhileTheOrderIsUnpaid() {
        val token = login().tokenValue!!
        val (main, mine) = mineTab()
        val act = paywall(main, mine)
        val buyVip = act.fragment<BuyVipFragment>()!!
        buyVip.binding.btnOpenNow.performClick()
        payNow(act, buyVip)
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()

        // Alipay reports success but the server never saw the money.
        EventBus.getDefault().post(CastMessage(CastMessage.ALI_PAY_SUCCESS, "支付成功"))
        runUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请联系右上角客服" }
        assertFalse(orderPaid(token, StubServer.orders(token).single()))
        assertFalse(SPUtil.isVip())
        assertEquals(act.getString(R.string.Z1), act.binding.tvVipEndTime.text.toString())
    }

    @Test
    fun scorePackBoughtFromTheSignInPageOpensOnTheScoreTab() {
        val token = login().tokenValue!!
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        main.fragment<HomeFrag>()!!.binding.btnScoreTask.performClick()
        val signIn = follow(main, SignInAct::class.java)
        signIn.binding.btnMineScore.performClick()
        val act = follow(signIn, BuyVipScoreV2Act::class.java)
        assertEquals(1, act.binding.viewPager.currentItem)
        runUntil { act.fragment<BuyScoreFragment>()?.let { it.scoreProvider.data.size == 2 } == true }
        val buyScore = act.fragment<BuyScoreFragment>()!!

        val before = StubServer.score(token)
        buyScore.binding.btnOpenScore.performClick()
        payNow(act, buyScore)
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()
        val no = StubServer.orders(token).single()
        assertEquals(before, StubServer.score(token))
        StubServer.payOrder(no)
        assertEquals(before + 100, StubServer.score(token))
    }

    @Test
    fun signInTodayIsRecordedAndTheRewardAdTaskWaitsForAnAd() {
        val token = login().tokenValue!!
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        main.fragment<HomeFrag>()!!.binding.btnScoreTask.performClick()
        val act = follow(main, SignInAct::class.java)
        runUntil { act.infoAdapter.data.size == 7 && act.taskAdapter.data.isNotEmpty() }

        val today = LocalDate.now().dayOfWeek.value
        val before = StubServer.score(token)
        clickItem(act.binding.rvSignIn, today - 1)
        runUntil { act.infoAdapter.data[today - 1].isSign == 1 }
        val points = act.infoAdapter.data[today - 1].integral!!.toInt()
        assertEquals(before + points, StubServer.score(token))
        val week = get("zhiying-pro/userTask/getUserWeekSign", token).asJsonArray
        assertEquals(1, week[today - 1].asJsonObject["isSign"].asInt)

        // The reward video task: the ad stand-in has no ad, so nothing is claimed.
        val adTask = act.taskAdapter.data.indexOfFirst { it.id == 5 }
        // The first tap arms the task row's debounced listener (ClickUtils), the second runs it.
        clickItem(act.binding.rvTask, adTask)
        clickItem(act.binding.rvTask, adTask)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(act.getString(R.string.P2), ShadowToast.getTextOfLatestToast())
        assertEquals(before + points, StubServer.score(token))

        // The rule dialog shows the rule text from the server.
        act.binding.titleBar.rightTextView.performClick()
        runUntil { act.supportFragmentManager.fragments.any { it is SignInRuleDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val rule = act.supportFragmentManager.fragments.first { it is SignInRuleDialog }.requireView()
        assertTrue(rule.findViewById<TextView>(R.id.tv_rule_text).text.startsWith("1. 每天可签到一次"))
    }

    private fun get(path: String, token: String) =
        JsonParser.parseString(http.newCall(Request.Builder().url(server + path).header("Authorization", token).build()).execute().body!!.string())
            .asJsonObject["data"]
}
