/*
 * Posts a JSON body to one fixed URL and streams the server-sent-event reply back line by line.
 * send builds the request from the params map plus identity headers taken from the stored user,
 * device info, channel and a cached OAID. It then enqueues the request, so OkHttp runs it off the
 * calling thread. StreamCallback reads the response body to its end and hands each data payload to
 * the StreamListener. A transport failure, a non-2xx status or a read error goes to onError
 * instead.
 */
package app.chat

import android.text.TextUtils
import app.date.SPUtil
import app.date.getChannelName
import app.device.DeviceInfo
import app.oaid.OaidHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.User
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class ChatStreamClient(private val url: String) {
    /**
     * Each ChatStreamClient has its own OkHttpClient, and every send on that instance shares its
     * connection pool.
     */
    private val client = OkHttpClient()

    fun send(listener: StreamListener, params: Map<String, Any?>) {
        val builder = Request.Builder()
            .url(url)
            .post(GsonUtils.toJson(params).toRequestBody("application/json".toMediaType()))
        builder.addHeader("Accept", "text/event-stream")
        builder.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
        builder.addHeader("Content-Type", "application/json")
        // Auth headers are sent only when the stored user has a non-empty token; uid is added only
        // when wxUser.userId is also non-empty.
        val user = SPUtil.loadObject(App.stackHelper.app, "user") as User?
        val accessToken: String = user?.tokenValue ?: ""
        if (accessToken.isNotEmpty()) {
            if (!TextUtils.isEmpty(user?.wxUser?.userId)) {
                val uid = user?.wxUser?.userId ?: ""
                builder.addHeader("uid", uid)
            }
            builder.header("Authorization", accessToken)
        }
        builder.addHeader("platform", "android")
        builder.addHeader(
            "deviceId",
            DeviceInfo.getAndroidId() ?: ""
        )
        LogUtils.d("channel", getChannelName())
        builder.addHeader("channel", getChannelName())
        builder.addHeader(
            "mobileBrand",
            DeviceInfo.getBrand() ?: ""
        )
        builder.addHeader(
            "mobileModel",
            DeviceInfo.getModel() ?: ""
        )
        // The OAID is read from the CK_OAID cache. When it is null or blank it is fetched and
        // cached, and an empty string is stored if the fetch gives null, so that case is fetched
        // again on the next send.
        var oaid = SPUtil.loadObject(App.stackHelper.app, "CK_OAID") as String?
        if (oaid.isNullOrBlank()) {
            oaid = OaidHelper.getOaid(App.stackHelper.app)
            SPUtil.putObject(App.stackHelper.app, "CK_OAID", oaid ?: "")
        }
        builder.addHeader("oaid", oaid ?: "")
        val request = builder.build()

        client.newCall(request).enqueue(StreamCallback(listener))
    }

    private class StreamCallback(private val listener: StreamListener) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            listener.onError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            response.use {
                if (!response.isSuccessful) {
                    listener.onError(IOException("Unexpected code $response"))
                    return
                }
                val responseBody = response.body
                // A null body ends the callback with neither onData nor onError called.
                if (responseBody != null) {
                    // Read stream
                    val source = responseBody.source()
                    try {
                        while (true) {
                            // readUtf8Line returns null at end of stream, which ends the loop; no
                            // listener call marks normal completion.
                            val line = source.readUtf8Line() ?: break
                            // SSE parsing
                            if (line.startsWith("data:")) {
                                // Drops the five-character prefix and surrounding whitespace, so
                                // the line data: {"a":1} yields {"a":1}; event, id and blank lines
                                // are skipped.
                                val json = line.substring(5).trim()
                                listener.onData(json)
                            }
                        }
                    } catch (e: IOException) {
                        listener.onError(e)
                    }
                }
            }
        }
    }

    interface StreamListener {
        fun onData(data: String)
        fun onError(e: Throwable)
    }
}
