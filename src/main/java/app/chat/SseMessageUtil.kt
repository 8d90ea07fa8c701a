/*
 * Streams a chat reply from a server-sent-events endpoint and passes each parsed chunk to a
 * MessageListener. start posts the params as JSON, then launches a coroutine that opens a
 * RealEventSource on the IO dispatcher, and the inner SseListener relays that source's open,
 * event, failure and close callbacks. Each callback first checks that its source is still the
 * current eventSource, so a stream replaced by a later start or torn down by stop is ignored.
 */
package app.chat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.ChatSseBean
import com.jaltevel.zhiying.entity.ChatSseChildBean
import com.jaltevel.zhiying.utils.net.URLs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.concurrent.TimeUnit

class SseMessageUtil {
    companion object {
        /**
         * Used by start unless a caller passes another client; the one-day connect and read
         * timeouts let a long reply stream stay open.
         */
        val client: OkHttpClient = OkHttpClient
            .Builder()
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .followSslRedirects(true)
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .build()
        val URL = URLs.apiBaseUrl + "zhiying-pro/deepSeek/sse/message"
        const val TAG = "SSEMessageUtil"
    }

    /**
     * The source whose callbacks are honoured; SseListener compares against it by identity.
     */
    private var eventSource: RealEventSource? = null
    private var receiveListener: MessageListener? = null
    // Reports errors thrown inside the launched coroutine to the listener
    private val scope = CoroutineExceptionHandler { _, _ ->
        receiveListener?.onFail()
    }
    private var job: Job? = null

    /**
     * Nulling eventSource here makes any late callback from the cancelled source fail the identity
     * check, so the dropped listener hears nothing more.
     */
    fun stop(onStop: (() -> Unit)? = null) {
        LogUtils.w("onStop: ${eventSource.hashCode()}")
        receiveListener?.cancel()
        receiveListener = null
        eventSource?.cancel()
        eventSource = null
        job?.cancel()
        job = null
        onStop?.invoke()
    }

     fun start(
         params: Map<String, Any?>,
         receiveListener: MessageListener,
         client: OkHttpClient = SseMessageUtil.client,
     ) {
         this.receiveListener = receiveListener
        val request = Request.Builder().url(URLs.resolve(URL)).post(GsonUtils.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
         // Cancelling the previous job and source before launching leaves only the newest request
         // able to pass the identity check.
         job?.cancel()
         eventSource?.cancel()
         eventSource = null
         // The coroutine starts on Main and switches to IO for connect; an exception thrown there
         // reaches the handler above, which calls onFail.
         job = CoroutineScope(scope).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Assigned before connect so the identity checks in SseListener already match this
                // source's first callback.
                eventSource = RealEventSource(request, SseListener())
                eventSource!!.connect(client)
            }
        }
    }

    inner class SseListener : EventSourceListener() {
        override fun onClosed(eventSource: EventSource) {
            LogUtils.i(TAG, "onClosed")
            // Returns without notifying if stop or a newer start has replaced this source.
            if (eventSource !== this@SseMessageUtil.eventSource) return
            receiveListener?.onEnd()
            receiveListener = null
            job = null
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            LogUtils.i(TAG, " onEvent ${this@SseMessageUtil.eventSource.hashCode()}: type: $type data: $data")
            if (eventSource !== this@SseMessageUtil.eventSource) return
            try {
                // data must be a JSON array, and only the second element's data string is parsed
                // again as a ChatSseChildBean. For example, a two-element array yields one ChatMsg
                // built from list[1]. Shorter arrays are dropped, and parse errors are printed
                // while the stream goes on.
                val list = GsonUtils.fromJson<List<ChatSseBean>>(data, GsonUtils.getListType(ChatSseBean::class.java))
                if (list.size < 2) return
                val message = GsonUtils.fromJson(list[1].data, ChatSseChildBean::class.java)
                val msg = ChatMsg()
                msg.content = message.content
                msg.imageUrl = message.imageUrl
                msg.reasoningContent = message.reasoningContent
                LogUtils.e(TAG, "message: $message")
                receiveListener?.onReceive(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(
            eventSource: EventSource,
            t: Throwable?,
            response: Response?,
        ) {
            LogUtils.i(TAG, "onFailure ${t?.message}")
            if (eventSource !== this@SseMessageUtil.eventSource) return
            t?.printStackTrace()
            receiveListener?.onFail()
            // The listener gets onEnd on failure as well as on close, so it is finished on
            // either path. Clearing it afterwards stops any later callback from reaching it.
            receiveListener?.onEnd()
            receiveListener = null
            job = null
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            LogUtils.i(TAG,"onOpen")
            if (eventSource !== this@SseMessageUtil.eventSource) return
            try {
                // An exception from the listener's start is caught and printed here, so it does
                // not escape from onOpen.
                receiveListener?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
