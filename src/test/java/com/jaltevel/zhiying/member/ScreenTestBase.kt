// Shared steps of the member, share and settings screen tests: log in on the stand-in, start and follow screens, idle the looper.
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

/**
 * Base for the screen tests, adding an HTTP login, activity start and follow helpers and looper
 * idling on top of ServerTestBase. Every activity built through start is kept in started and torn
 * down after the test.
 */
abstract class ScreenTestBase : ServerTestBase() {

    /**
     * One client serves every helper call of a test instance, and each call blocks on execute()
     * until the reply arrives.
     */
    protected val http = OkHttpClient()

    /** Logs a new WeChat user in on the stand-in and stores it as the app does after login. */
    protected fun login(): User {
        // System.nanoTime() makes the code differ on every call, so no two logins send the same
        // code.
        val body = """{"code":"code${System.nanoTime()}"}""".toRequestBody("application/json".toMediaType())
        // body!! throws if the reply carries no body, so a failed request ends the test here.
        val text = http.newCall(Request.Builder().url(server + "zhiying-pro/user/wxLogin").post(body).build()).execute().body!!.string()
        // Only the "data" member of the JSON envelope is mapped onto User, and the rest of the
        // reply is dropped.
        val user = Gson().fromJson(JsonParser.parseString(text).asJsonObject["data"], User::class.java)
        // Screens that check login read this "user" entry, so login() must run before any such
        // screen is started.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), "user", user)
        return user
    }

    /** Idles the main looper, moving its clock on, until [condition] holds. */
    protected fun runUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // The deadline is wall-clock time, while each round moves the looper's own clock by 100
        // ms. If the condition already holds, the loop returns at once without idling.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            // idleFor runs every task due within the next 100 ms of looper time, so delayed posts
            // fire. The sleep gives background threads time to post their replies back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Holds the controllers in start order, and destroyActivities walks this list backwards.
     */
    protected val started = mutableListOf<ActivityController<*>>()

    /** On a device Blankj's provider hands it the app at start; here each test has a new app. */
    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    /** Activities stay registered on EventBus until destroyed; each test ends its own. */
    @After
    fun destroyActivities() {
        // Reverse order ends the newest screen first. runCatching lets the remaining activities be
        // torn down even when one of them throws on pause, stop or destroy.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is added to started before setup(), so teardown covers it even if setup
     * throws. setup() takes the activity through create, start and resume.
     */
    protected fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * Finds the intent that started a screen of the given type and builds that screen from it.
     */
    protected fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // ActivityUtils starts screens from its own idea of the top activity or app, so any of them may hold it.
        val sources = listOf(from, RuntimeEnvironment.getApplication()) + started.map { it.get() as Activity }
        // generateSequence drains each source's queue of started intents until it returns null.
        // Intents checked before the match are consumed and lost. first() throws
        // NoSuchElementException when no source started the type. For example, a screen started
        // from the application context is found in the application's queue even though it is
        // searched after from.
        val intent = sources.asSequence().flatMap { src -> generateSequence { shadowOf(src).nextStartedActivity } }
            .first { it.component?.className == type.name }
        return start(type, intent)
    }

    /** Lets the reply that follows a stored request reach the screen. */
    protected fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns null
     * while no fragment of that type is attached.
     */
    protected inline fun <reified F : Fragment> FragmentActivity.fragment(): F? =
        supportFragmentManager.fragments.firstOrNull { it is F } as F?

    /** MainAct with the mine tab shown, as a logged-in user reaches it. */
    protected fun mineTab(): Pair<MainAct, MineFrag> {
        val main = start(MainAct::class.java)
        // Idling commits the fragment transactions queued during setup, before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.binding.tvMine)
        // This second idle lets the tab switch attach MineFrag, so the lookup below finds it; the
        // !! throws if it does not.
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.fragment<MineFrag>()!!
    }

    protected fun paywall(main: MainAct, mine: MineFrag): BuyVipScoreV2Act {
        tap(mine.binding.d)
        val act = follow(main, BuyVipScoreV2Act::class.java)
        // The let yields null until BuyVipFragment is attached, so comparing with true treats that
        // case as not ready. The loop waits until the list adapter holds at least one item.
        runUntil { act.fragment<BuyVipFragment>()?.let { (it.binding.rvVipList.adapter?.itemCount ?: 0) > 0 } == true }
        return act
    }

    protected fun payNow(act: BuyVipScoreV2Act, host: Fragment) {
        // Idling commits the dialog transaction so the dialog appears in the host's child fragment
        // manager; first throws if no PayDialog is there.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.first { it is PayDialog } as PayDialog
        tap(dialog.requireView().findViewById<View>(R.id.r0))
    }

    protected fun orderPaid(token: String, no: String): Boolean {
        val req = Request.Builder().url(server + "zhiying-pro/ali/getOrder?outTradeNo=$no").header("Authorization", token).build()
        // asBoolean throws unless "data" is a JSON boolean, so a reply without a paid flag fails
        // the check instead of reading as false.
        return JsonParser.parseString(http.newCall(req).execute().body!!.string()).asJsonObject["data"].asBoolean
    }

    /**
     * Returns the raw "data" element, which may be JsonNull; callers decide what that means.
     */
    protected fun get(path: String, token: String) =
        JsonParser.parseString(http.newCall(Request.Builder().url(server + path).header("Authorization", token).build()).execute().body!!.string())
            .asJsonObject["data"]
}
