// Test base: StubServer started once per class (its base URL in `server` and in zhiying.server), the manifest's permissions granted,
// waitUntil { } idling the main looper while background calls run, and tap()/tapRow(), the only way the job tests click: a user's tap.
package com.jaltevel.zhiying

import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * All tests of a subclass share one StubServer: the companion's class-level hooks start it before
 * the first test and stop it after the last.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {

    companion object {
        /** Base URL of the stand-in server, e.g. http://127.0.0.1:PORT/ */
        lateinit var server: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // StubServer.start returns the base URL, which is kept for direct requests and also
            // placed in the zhiying.server property.
            server = StubServer.start()
            System.setProperty("zhiying.server", server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("zhiying.server")
            StubServer.stop()
        }
    }

    @Before
    fun grantPermissions() {
        val app = RuntimeEnvironment.getApplication()
        val requested = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        // requestedPermissions is null when the manifest requests none, hence the empty array.
        shadowOf(app).grantPermissions(*(requested ?: emptyArray()))
    }

    /** Idles the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The condition is checked after each idle, so results that background calls posted to the
        // main looper are already applied; 20 ms sleeps between tries give those calls time to
        // finish.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /**
     * A user's tap: fails unless [view] is shown, has a size, lies in its window (its centre, once a scrolling parent
     * has brought it into view) and shows a word or a drawable, itself or a child; then clicks it.
     */
    fun tap(view: View): Boolean {
        // A view without a resource id is named by its class in the failure messages.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling parents are asked to bring the whole view on screen before visibility is
        // judged, and the following idle lets that scroll and layout apply.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        val seen = Rect()
        val origin = Point() // less the view's own scroll (a one-line title scrolls its text)
        // The view's own scroll is added back to origin. Example: a 200x40 view with origin (10,
        // 100) and no scroll needs (110, 120) inside the visible rect.
        assertTrue("$name lies outside its window", view.getGlobalVisibleRect(seen, origin) &&
            seen.contains(origin.x + view.scrollX + view.width / 2, origin.y + view.scrollY + view.height / 2))
        assertTrue("$name shows no word or drawable", showsSomething(view))
        // Returns performClick's result, true when a click listener ran.
        return view.performClick()
    }

    /** Taps the row at [position] of [list], scrolled to it, through [tap]. */
    fun tapRow(list: RecyclerView, position: Int): Boolean {
        // A row only gets a view holder once it is laid out, so the looper is idled before and
        // after scrolling to it.
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(position)
        assertNotNull("row $position of the list is not laid out", holder)
        return tap(holder!!.itemView)
    }

    /**
     * A visible view with a size counts if it has a background other than a fully transparent
     * ColorDrawable, text, a hint, a compound drawable, an image or a button drawable. Otherwise
     * it counts when any child does.
     */
    private fun showsSomething(view: View): Boolean {
        if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return false
        val background = view.background
        if (background != null && !(background is ColorDrawable && background.alpha == 0)) return true
        if (view is TextView && (!view.text.isNullOrBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it != null })) return true
        if (view is ImageView && view.drawable != null) return true
        if (view is CompoundButton && view.buttonDrawable != null) return true
        return view is ViewGroup && (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
    }
}
