// Start jobs S1-S5: consent before SDKs, splash to the guide, the guide to login, the VIP dialog at most once a day,
// an optional app update offered at most once a day.
package com.jaltevel.zhiying.start

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SplashAct
import com.jaltevel.zhiying.act.guide.GuideAgeActivity
import com.jaltevel.zhiying.act.guide.GuideFuncActivity
import com.jaltevel.zhiying.act.guide.GuideReportActivity
import com.jaltevel.zhiying.act.guide.GuideSexActivity
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.nicedialog.HomeVipActivityDialog
import com.jaltevel.zhiying.nicedialog.PrivacyDialog
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.popup.AppUpdater
import stub.server.StubServer
import java.time.Duration

class StartTest : ServerTestBase() {
    /**
     * Cast to App so the tests can read wxApi, which stays null until privacy consent is given.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Waits for the PrivacyDialog that SplashAct shows; single() fails if it was added twice.
     */
    private fun privacyDialog(act: FragmentActivity): PrivacyDialog {
        waitUntil { act.supportFragmentManager.fragments.any { it is PrivacyDialog } }
        return act.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
    }

    private fun next(act: Activity, expected: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(act).nextStartedActivity?.also { intent = it } != null }
        assertEquals(expected.name, intent!!.component!!.className)
        return intent!!
    }

    @Test
    fun consentStartsSdksThenSplashLoadsAdConfigAndOpensTheGuide() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val dialog = privacyDialog(splash)
        // No SDK is set up while consent is pending.
        assertNull(app.wxApi)
        tap(dialog.dialog!!.findViewById<View>(R.id.S0))
        // Agreeing sets up the SDK at once, before the next screen starts.
        assertNotNull(app.wxApi)
        assertEquals(true, SPUtil.loadObject<Boolean>(app, "AGREE_PRIVACY"))
        next(splash, GuideSexActivity::class.java)
        // The ad configuration is kept as a string; a leading bracket shows a JSON array was
        // saved.
        assertTrue(SPUtil.getValue(app, "AD_CONFIG", String::class.java)!!.startsWith("["))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingPrivacyLeavesAndStoresNothing() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        tap(privacyDialog(splash).dialog!!.findViewById<View>(R.id.T0))
        // Refusing finishes the splash and leaves both the consent flag and wxApi unset.
        assertTrue(splash.isFinishing)
        assertNull(SPUtil.loadObject<Boolean>(app, "AGREE_PRIVACY"))
        assertNull(app.wxApi)
    }

    @Test
    fun agreedAndGuideSeenGoesStraightToMain() {
        // Both flags stored beforehand take the splash past the privacy dialog and the guide.
        SPUtil.putObject(app, "AGREE_PRIVACY", true)
        SPUtil.putObject(app, "CK_SPLASH_GUIDE", true)
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        next(splash, MainAct::class.java)
    }

    /**
     * Reads btnNextStep by reflection, so one helper serves guide pages whose bindings differ in
     * type.
     */
    private fun nextStep(act: Activity): View {
        val binding = (act as BaseViewBindingAct<*>).binding
        return binding.javaClass.getField("btnNextStep").get(binding) as View
    }

    @Test
    fun guidePagesLeadToLogin() {
        var act: Activity = Robolectric.buildActivity(GuideSexActivity::class.java).setup().get()
        // Each pass answers the current page, taps next and builds the started page from its
        // intent; after the loop act is the report page.
        for (page in listOf(GuideAgeActivity::class.java, GuideFuncActivity::class.java, GuideReportActivity::class.java)) {
            // an answer on the pages that ask by choices: the tapped choice shows selected
            val answer: View? = act.findViewById(R.id.tvMale) ?: act.findViewById(R.id.a9)
            answer?.let { tap(it); assertTrue(it.isSelected) }
            tap(nextStep(act))
            act = Robolectric.buildActivity(page, next(act, page)).setup().get()
        }
        val nextButton = nextStep(act)
        // the report fills its rows on the main clock, a step each 500 ms; next is enabled once all reach 100 %
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); nextButton.isEnabled }
        tap(nextButton)
        // The login started from the report carries the from value that AccountTest's WeChat test
        // also passes.
        assertEquals("引导页_报告页_结束", next(act, LoginAct::class.java).getStringExtra("from"))
    }

    @Test
    fun guidePagesLetBackLeaveOnceTheirIntroHasPlayed() {
        for (page in listOf(GuideSexActivity::class.java, GuideAgeActivity::class.java, GuideFuncActivity::class.java)) {
            val act = Robolectric.buildActivity(page).setup().get()
            // Ten seconds of main-looper time let each page's intro finish before back is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            act.onBackPressed()
            assertTrue(page.simpleName, act.isFinishing)
        }
    }

    @Test
    fun vipDialogShowsAtMostOnceADay() {
        val first = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitUntil { first.supportFragmentManager.fragments.any { it is HomeVipActivityDialog } }
        tap(first.supportFragmentManager.fragments.filterIsInstance<HomeVipActivityDialog>().single().dialog!!.findViewById(R.id.iv_close))
        waitUntil { first.supportFragmentManager.fragments.none { it is HomeVipActivityDialog } }
        // The first MainAct is finished before a second is built the same day.
        first.finish()
        val second = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // The second MainAct is checked only once a value is stored under CK_USE_SCORE_NUMBER and
        // 500 ms more have passed, so its dialog has had time to appear.
        waitUntil { SPUtil.getValue(app, "CK_USE_SCORE_NUMBER", String::class.java) != null }
        Thread.sleep(500)
        waitUntil { second.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(second.supportFragmentManager.fragments.none { it is HomeVipActivityDialog })
    }

    /**
     * Reads the private updateManager of BaseViewBindingAct by reflection; it is null until the
     * activity creates its updater.
     */
    private fun updater(act: MainAct): AppUpdater? =
        BaseViewBindingAct::class.java.getDeclaredField("updateManager").apply { isAccessible = true }.get(act) as AppUpdater?

    @Test
    fun optionalUpdateIsOfferedOnceADay() {
        // A higher server version makes MainAct offer the update; the finally block sets it back
        // so later tests see none.
        StubServer.setVersion(2, 0)
        try {
            val first = Robolectric.buildActivity(MainAct::class.java).setup().get()
            waitUntil { updater(first)?.dialog?.isShowing == true }
            // the update downloads the stand-in's APK for that version into the app's cache
            tap(updater(first)!!.dialog.contentView.findViewById(R.id.tvSure))
            val apk = StubServer.file(updater(first)!!.versionInfo.downloadUrl).toFile()
            // Waits until the downloaded file is as long as the server's before comparing bytes,
            // so a partly written file is not compared.
            waitUntil { updater(first)!!.apkFile?.takeIf { it.length() == apk.length() } != null }
            assertArrayEquals(apk.readBytes(), updater(first)!!.apkFile.readBytes())
            first.finish()
            val second = Robolectric.buildActivity(MainAct::class.java).setup().get()
            waitUntil { updater(second) != null }
            // The second MainAct creates an updater but shows no dialog on the same day.
            assertNull(updater(second)!!.dialog)
        } finally {
            StubServer.setVersion(1, 0)
        }
    }
}
