// Start command (README "Starting the app"): `mvn test -Dtest=AppStart`. Starts StubServer, runs the app from the
// manifest's launcher under Robolectric, taps the privacy dialog's agree button (through the tap guard) and follows each
// started screen to MainAct, printing its visible texts and saving a screenshot per screen to shots/.
package com.jaltevel.zhiying

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.nicedialog.PrivacyDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * NATIVE graphics mode makes View.draw produce real pixels for the PNGs that show saves, and the
 * qualifiers fix the screen size and density of every screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart : ServerTestBase() {

    @Test
    fun start() {
        println("stand-in server: $server")
        val app = RuntimeEnvironment.getApplication()
        // First run: the launcher shows the privacy dialog, then the guide.
        var act = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The privacy dialog is a fragment of the launched activity, so waitFor keeps idling until
        // the fragment manager holds one.
        val privacy = waitFor { (act as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull() }
        val dialogView = privacy.dialog!!.window!!.decorView
        show("PrivacyDialog", dialogView)
        println(">> tap: agree (R.id.S0)")
        // tap comes from ServerTestBase and fails unless the button is shown, sized, inside its
        // window and showing something.
        tap(dialogView.findViewById(R.id.S0))
        act = follow(act)
        // Once the guide has been gone through (the paywall stores CK_SPLASH_GUIDE when left), the launcher leads to MainAct.
        println(">> start again after the guide (CK_SPLASH_GUIDE stored, as the paywall does when left)")
        // Writing the key directly lets the second launch skip the guide and run straight through
        // to MainAct.
        SPUtil.putObject(app, "CK_SPLASH_GUIDE", true)
        act = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        assertTrue(act is MainAct)
        // Home tab: banners and tool grid come from the stand-in server.
        val grid = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvVipTool)
        // The lambda gives null until the adapter holds at least one item, which keeps waitFor
        // polling.
        waitFor { grid?.adapter?.itemCount?.takeIf { it > 0 } }
        // Extra idle time before the screenshot so banner and grid content finish binding.
        idle(1500)
        val banner = act.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        println("home tab: ${banner.realCount} banners, ${grid.adapter!!.itemCount} tools in the grid (from $server)")
        show("MainAct (home tab)", act.window.decorView)
    }

    /**
     * The intent must name an explicit component, or the !! throws. setup() takes the activity
     * through create, start and resume, and 300 ms of idling lets first content load before the
     * screenshot.
     */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val act = Robolectric.buildActivity(cls, intent).setup().get()
        idle(300)
        show(cls.simpleName, act.window.decorView)
        return act
    }

    /** Follows the screens each activity starts, showing each, until none is started. */
    private fun follow(start: Activity): Activity {
        var act = start
        while (true) {
            // waitFor's AssertionError after 5 seconds without a newly started activity is the
            // stop signal, and the last screen reached is returned.
            val next = try { waitFor(5_000) { shadowOf(act).nextStartedActivity } } catch (e: AssertionError) { return act }
            act = launch(next)
        }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Idles the main looper before each call to get and returns its first non-null value, sleeping
     * 20 ms between tries. It throws AssertionError once timeoutMs has passed, which follow
     * catches.
     */
    private fun <T> waitFor(timeoutMs: Long = 10_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("nothing within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /**
     * Counter shared by all show calls, giving screenshots ascending two-digit prefixes in call
     * order.
     */
    private var shot = 0

    private fun show(name: String, root: View) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view and its whole subtree are skipped, so the printed texts match what is
            // on screen.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the root has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Example: the third call with the name "MainAct (home tab)" writes
        // shots/03-MainAct_home_tab.png. Each run of other characters becomes one underscore, and
        // underscores at either end are trimmed.
        val file = File("shots/%02d-%s.png".format(++shot, name.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_')))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name: ${texts.joinToString(" | ")}")
        println("   screenshot: ${file.absolutePath}")
    }
}
