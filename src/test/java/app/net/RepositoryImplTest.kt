/*
 * Runs RepositoryImpl against a MockWebServer bound to the loopback address, with the
 * zhiying.server system property pointing at it for each test and cleared afterwards. Each test
 * queues a canned reply and starts a call that posts a ResultState into a LiveData. awaitValue
 * then reads that value by driving the Robolectric main looper until the post lands. The checks
 * cover a reply's data reaching onResult, failed calls giving null or a wrapper with a message but
 * no httpRes, and what reading 401 and 402 replies through onResult does.
 */
package app.net

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.date.SPUtil
import com.google.gson.JsonElement
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.utils.net.URLs
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ResultState
import java.util.concurrent.TimeUnit

/**
 * RepositoryImpl against a server on 127.0.0.1, the one the zhiying.server property names: a reply
 * reaching the LiveData, what a failed call gives, and what a reply with
 * code 401 (user cleared, LoginAct opened) or 402 (CastMessage 0x2000) does once its result is read with onResult.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryImplTest {
    private val server = MockWebServer()
    /**
     * The setTags call with an empty list runs before any request, and JUnit builds a fresh test
     * instance, and so a fresh repository, for every test method.
     */
    private val repository = RepositoryImpl().apply { setTags(ArrayList()) }
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and server.url then reports the URL with that
        // port, which is what the property receives.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("zhiying.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("zhiying.server")
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted LiveData updates run,
     * then sleeps 20 ms so the background call can progress. If nothing has arrived by then, the
     * final !! throws.
     */
    private fun awaitValue(liveData: MutableLiveData<ResultState<JsonElement>>): ResultState<JsonElement> {
        val end = System.currentTimeMillis() + 10_000
        while (liveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A failure is posted twice; let the second post land too.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        return liveData.value!!
    }

    @Test
    fun replyReachesTheLiveData() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"useNum":3}}"""))
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        repository.request(repository.get(URLs.apiBaseUrl).getInviteUseNum(), liveData)
        val result = awaitValue(liveData)
        // takeRequest waits up to 5 seconds for the request the server received, so the path check
        // proves which endpoint getInviteUseNum calls under the configured base.
        assertEquals("/zhiying-pro/invite/getUseNum", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertTrue(result.isSuccess)
        var seen: JsonElement? = null
        result.onResult { seen = it }
        assertEquals(3, seen!!.asJsonObject["useNum"].asInt)
    }

    @Test
    fun failedCallGivesNullOrTheErrorWrapper() {
        server.enqueue(MockResponse().setResponseCode(500))
        // getSignInRule suspends, so runBlocking waits for it; a 500 reply must come back as null
        // rather than as a thrown exception.
        assertNull(runBlocking { repository.getSignInRule() })
        server.enqueue(MockResponse().setResponseCode(500))
        val result = awaitValue(repository.getUserInfo())
        assertFalse(result.isSuccess)
        assertNull(result.httpRes)
        assertNotNull(result.msg)
    }

    @Test
    fun code401ClearsTheStoredUser() {
        // The stored user's tokenValue is what the repository must send as the Authorization
        // header, as checked after the reply.
        SPUtil.putObject(app, "user", User().apply { tokenValue = "token-1" })
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"请登录","data":null}"""))
        val result = awaitValue(repository.getUserInfo())
        assertEquals("token-1", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))
        var called = false
        // The 401 handling happens when the result is read: the callback must not run, the stored
        // user must be gone, and LoginAct must be started with from set to Net401 in its data
        // bundle.
        result.onResult { called = true }
        assertFalse(called)
        assertNull(SPUtil.loadObject<User>(app, "user"))
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginAct::class.java.name, login.component!!.className)
        assertEquals("Net401", login.getBundleExtra("data")!!.getString("from"))
    }

    @Test
    fun code402PostsTheScoreEvent() {
        val seen = ArrayList<CastMessage<*>>()
        val subscriber = object {
            @Subscribe
            fun onCast(message: CastMessage<*>) {
                seen.add(message)
            }
        }
        // The subscriber is unregistered in finally, so a failing call cannot leave it on the
        // default bus for later tests.
        EventBus.getDefault().register(subscriber)
        try {
            server.enqueue(MockResponse().setBody("""{"code":402,"msg":"积分不足","data":null}"""))
            awaitValue(repository.getUserInfo()).onResult { }
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        // single() also fails if the event was posted more than once, so this proves exactly one
        // post carrying the reply's message.
        assertEquals(CastMessage.NO_USE_NUM, seen.single().code)
        assertEquals("积分不足", seen.single().data)
    }
}
