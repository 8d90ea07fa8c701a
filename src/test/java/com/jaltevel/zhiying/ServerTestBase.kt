// Test base: StubServer started once per class (its base URL in `server` and in zhiying.server), the manifest's permissions granted, and waitUntil { } idling the main looper while background calls run.
package com.jaltevel.zhiying

import android.content.pm.PackageManager
import android.os.Looper
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {

    companion object {
        /** Base URL of the stand-in server, e.g. http://127.0.0.1:PORT/ */
        lateinit var server: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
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
        shadowOf(app).grantPermissions(*(requested ?: emptyArray()))
    }

    /** Idles the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
