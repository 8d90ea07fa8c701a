package request

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.jaltevel.zhiying.utils.net.URLs
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ResultState
import java.util.concurrent.TimeUnit

/**
 * A request built for URLs.apiBaseUrl reaches the server the zhiying.server property names, and
 * BaseRequest posts the reply or the failure into the LiveData.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRequestServerTest {
    private val server = MockWebServer()
    private val repository = object : BaseRequest() {}

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("zhiying.server", server.url("/").toString())
        repository.setTags(ArrayList())
    }

    @After
    fun tearDown() {
        System.clearProperty("zhiying.server")
        server.shutdown()
    }

    private fun awaitValue(liveData: MutableLiveData<ResultState<JsonElement>>): ResultState<JsonElement> {
        val end = System.currentTimeMillis() + 10_000
        while (liveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // postFailure posts twice; let the second post land too.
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
        val recorded = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/zhiying-pro/invite/getUseNum", recorded.path)
        assertTrue(result.isSuccess)
        var seen: JsonElement? = null
        result.onResult { seen = it }
        assertEquals(3, seen!!.asJsonObject["useNum"].asInt)
    }
}
