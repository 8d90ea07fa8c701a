// Shared start for the home, create, same-style and chat tests: MainAct reached past the privacy and guide marks, a user logged in at the stand-in server.
package com.jaltevel.zhiying.home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.entity.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

abstract class HomeTestBase : ServerTestBase() {
    /**
     * Every controller built by start, in order of creation, so closeActivities can reach each
     * one.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * A getter read anew on each use, so it returns the Application of the test that is running.
     */
    protected val app get() = RuntimeEnvironment.getApplication()
    protected lateinit var user: User

    /**
     * Copies Robolectric's log output to standard out only when the home.log system property is
     * set, to any value.
     */
    @org.junit.Before
    fun logToStdout() { if (System.getProperty("home.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out }

    @After
    fun closeActivities() {
        // Newest first, so a screen is torn down before the one that started it; runCatching keeps
        // one failing teardown from skipping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The default EventBus is a process-wide singleton, so sticky events posted in one test
        // would otherwise reach the screens of the next.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
    }

    /** Privacy agreed, guide seen, and a WeChat user logged in the way LoginAct stores it after user/wxLogin. */
    protected fun loginUser() {
        // utilcode keeps the first test's Application; point it at this test's one
        com.blankj.utilcode.util.Utils.init(app)
        SPUtil.putObject(app, "AGREE_PRIVACY", true)
        SPUtil.putObject(app, "CK_SPLASH_GUIDE", true)
        // System.nanoTime makes the code differ from one call to the next.
        val body = """{"code":"code${System.nanoTime()}"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(server + "zhiying-pro/user/wxLogin").post(body).build()).execute()
        // The login reply carries the user under data; reply.body!! throws when the reply has no
        // body.
        val data = JsonParser.parseString(reply.body!!.string()).asJsonObject["data"]
        user = GsonUtils.fromJson(data.toString(), User::class.java)
        LoginAct.onLoginSuccess(app, user)
    }

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers += c
        waitUntil { true }
        return c.get()
    }

    protected fun startMain(): MainAct = start(MainAct::class.java)

    /** Follows the next started activity, checked to be of [cls]. */
    protected fun nextStarted(cls: Class<*>): Intent {
        var intent: Intent? = null
        // Each check takes one intent off the application's queue of started activities, so the
        // first start since the last drain is the one compared.
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        org.junit.Assert.assertEquals(cls.name, intent!!.component?.className)
        // through a parcel, as the system hands the extras to the new screen
        val parcel = android.os.Parcel.obtain()
        intent!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    protected fun drainStarted() {
        // Reading nextStartedActivity removes the intent it returns, so this empties the queue and
        // a later nextStarted sees only newer starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * first throws when no fragment of type F is attached; with several, the earliest in the
     * manager's list wins.
     */
    protected inline fun <reified F : Fragment> FragmentActivity.frag(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    protected inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().first()

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
