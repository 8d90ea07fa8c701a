/*
 * Runs the home chat screen's network work: it streams AI replies over SSE, sends user messages
 * after an optional content check, and wraps repository calls for hot labels, random assistants,
 * chat ids and GPT chats. Each SSE lifecycle state is built once and published twice, to EventBus
 * and to eventLiveData, so both kinds of subscriber see the same object. The text of the current
 * stream collects in chatBuffer. It is cleared when a stream starts and grows with every received
 * chunk. sendMessage reports its progress to the caller through integer codes passed to a
 * callback.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.GPTChatBean
import com.jaltevel.zhiying.entity.HomeChatBean
import com.jaltevel.zhiying.entity.HotLabel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.NeedBuyScoreEvent
import app.chat.ChatItemState
import app.chat.ChatStatus
import app.chat.MessageListener
import app.chat.SseMessageUtil
import app.net.RepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class HomeChatViewModel : BaseViewModel<RepositoryImpl>() {
    /**
     * postValue is used because the listener callbacks may fire off the main thread.
     */
    val eventLiveData = MutableLiveData<ChatItemState>()

    /**
     * This buffer is shared by every stream started from this ViewModel, so it only holds the text
     * of the latest started stream.
     */
    var chatBuffer: StringBuilder = StringBuilder()

    /**
     * Builds the request map, starts the stream on the shared SseMessageUtil client and returns
     * the helper to the caller. Results arrive only through the listener.
     */
    fun postMessageToAi(
        prompt: String = "",
        chatNumber: String = "",
        systemPrompt: String = "",
        chatWay: String = "AliDeepSeek"
    ): SseMessageUtil {
        // chatWay is sent under the key "model"; empty strings are sent as they are rather than
        // being left out.
        val paramMap: HashMap<String, String> = hashMapOf(
            "prompt" to prompt,
            "chatNumber" to chatNumber,
            "systemPrompt" to systemPrompt,
            "model" to chatWay,
        )
        LogUtils.i("SSE", "postMessageToAi: ${GsonUtils.toJson(paramMap)}")
        val chatHelper = SseMessageUtil()
        chatHelper.start(paramMap, object : MessageListener {
            override fun onFail() {
                ChatItemState(ChatStatus.失败).apply {
                    EventBus.getDefault().post(this)
                    eventLiveData.postValue(this)
                }
            }

            override fun onEnd() {
                ChatItemState(ChatStatus.结束).apply {
                    EventBus.getDefault().post(this)
                    eventLiveData.postValue(this)
                }
            }

            override fun onReceive(message: ChatMsg) {
                try {
                    chatBuffer.append(message.msg)
                    // The helper travels with each received chunk so subscribers can reach the
                    // stream that produced it.
                    ChatItemState(ChatStatus.接收, message, chatHelper).apply {
                        EventBus.getDefault().post(this)
                        eventLiveData.postValue(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A cancel reports the same end state as onEnd, so observers cannot tell a cancelled
            // stream from a finished one.
            override fun cancel() {
                ChatItemState(ChatStatus.结束).apply {
                    EventBus.getDefault().post(this)
                    eventLiveData.postValue(this)
                }
            }

            override fun start() {
                ChatItemState(ChatStatus.开始).apply {
                    EventBus.getDefault().post(this)
                    eventLiveData.postValue(this)
                }
                // The buffer is cleared after the start state is posted and before any chunk is
                // appended.
                chatBuffer.clear()
            }
        }, SseMessageUtil.client)
        return chatHelper
    }

    suspend fun fetchHotLabels(): HttpRes<List<HotLabel>>? {
        return model.getHotLabel()
    }

    fun sendMessage(
        chatNumber: String?,
        chatContent: String?,
        needCheckContent: Boolean = true,
        sendMsgListener: (Int, List<ChatMsg>?) -> Unit
    ) {
        viewModelScope.launch {
            // A LAZY async does not run until await at the check below, so when no check is needed
            // no check request is made.
            val checkContentRes = async(
                context = Dispatchers.IO,
                start = CoroutineStart.LAZY
            ) {
                model.thirdCheckContent(chatContent ?: "")
            }
            // the content check only runs when it is required
            val isPass = if (needCheckContent) {
                val checkResult = checkContentRes.await()
                // A null response or null data makes isPass null, which fails the == true test and
                // ends with code 1.
                checkResult?.data?.isPass
            } else {
                true
            }
            if (isPass == true) {
                // Code 2 goes out before the send. Code 0 follows on success and code 3 on a failed
                // send, apart from a 402 reply.
                sendMsgListener(2, null)
                val sendRes = async(
                    context = Dispatchers.IO,
                    start = CoroutineStart.LAZY
                ) {
                    // An exception becomes null here, so a failed request skips both the success
                    // branch and the 402 branch, and ends with code 3.
                    try {
                        model.sendModelCreate(
                            chatNumber ?: "",
                            chatContent,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val sendData = sendRes.await()
                if (sendData?.isSuccess == true) {
                    val chatRes = sendData.data
                    val msgList: ArrayList<ChatMsg> = ArrayList()
                    // A null or empty imageUrl gives a text message of type 1 with options hidden.
                    // A non-empty one gives type 3, with the URL stored as the content and options
                    // shown.
                    val chatM = ChatMsg().apply {
                        if (chatRes?.imageUrl.isNullOrEmpty()) {
                            content = chatRes?.content ?: ""
                            isShowOption = false
                            type = 1
                        } else {
                            content = chatRes?.imageUrl
                            isShowOption = true
                            type = 3
                        }
                    }
                    msgList.add(chatM)
                    sendMsgListener(0, msgList)
                }
                // A 402 reply posts NeedBuyScoreEvent instead of reporting code 3.
                if (sendData?.code == 402) {
                    EventBus.getDefault().post(NeedBuyScoreEvent())
                } else if (sendData?.isSuccess != true) {
                    sendMsgListener(3, null)
                }
            } else {
                sendMsgListener(1, null)
            }
        }
    }

    /**
     * requestSuc also runs with null when the repository returns no result.
     */
    fun loadRandomAiAssistant(requestSuc: (List<HomeChatBean>?) -> Unit) {
        viewModelScope.launch {
            val result = model.getRandomAssistant()
            requestSuc(result?.data)
        }
    }

    suspend fun fetchChatText(): HttpRes<String>? {
        return model.getChatId()
    }

    /**
     * The request runs on the IO dispatcher inside viewModelScope with fixed arguments 1 and "".
     * The caller suspends until the data, or null, comes back.
     */
    suspend fun createGptChat(): GPTChatBean? {
        return viewModelScope.async(Dispatchers.IO) {
            val result = model.getGPTChat(1, "")
            result?.data
        }.await()
    }
}
