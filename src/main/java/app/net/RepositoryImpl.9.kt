package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.DoodleEraseReq
import com.jaltevel.zhiying.entity.FeedBackReq
import com.jaltevel.zhiying.entity.HomeChatBean
import com.jaltevel.zhiying.entity.HotSampleBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.OrderReq
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.entity.SameListBean
import com.jaltevel.zhiying.entity.SameListReq
import com.jaltevel.zhiying.entity.VideoStyleReq
import com.jaltevel.zhiying.entity.WXReq
import com.google.gson.JsonElement
import request.BaseRequest
import state.ResultState

/**
 * Every call goes to DEFAULT_URL. The suspend methods never throw on a failed request and return
 * null instead, so callers must treat null as failure.
 */
class RepositoryImpl : BaseRequest() {

    private val DEFAULT_URL = "https://api.appserver.example"
    
    suspend fun getRandomAssistant(): HttpRes<List<HomeChatBean>>? {
        try {
            return get(DEFAULT_URL).getRandomAssistants()
        } catch (e: Exception) {
            // Only Exception is caught, so an Error still propagates.
            e.printStackTrace()
        }
        return null
    }

    suspend fun videoStyle(url: String, type: Int): HttpRes<String>? {
        // runCatching turns every Throwable into null, including coroutine cancellation.
        return runCatching { get(DEFAULT_URL).createStyleVideo(VideoStyleReq(url, type)) }.getOrNull()
    }

    suspend fun getSameClassList(): HttpRes<List<SameClassBean>>? {
        return runCatching { get(DEFAULT_URL).getSameClassTypes() }.getOrNull()
    }

    suspend fun wxCheckContent(content: String): HttpRes<Boolean>? {
        try {
            // Failures return null without being logged, unlike getRandomAssistant.
            return get(DEFAULT_URL).checkWxContent(content)
        } catch (e: Exception) {
        }
        return null
    }

    suspend fun doodleErase(sourceImg: String, image: String): HttpRes<String>? {
        // The list always holds sourceImg first and image second.
        return runCatching { get(DEFAULT_URL).inpaintImage(DoodleEraseReq(ArrayList<String>().apply {
            add(sourceImg)
            add(image)
        })) }.getOrNull()
    }

    suspend fun getSameList(page: Int, classType: Int): HttpRes<SameListBean>? {
        return runCatching {
            get(
                DEFAULT_URL
            ).getSameList(
                SameListReq(page, classType)
            )
        }.getOrNull()
    }

    fun observeWxCheck(req: WXReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // A null req throws NullPointerException here, before any request is built, and the
        // exception reaches the caller.
        return request(get(DEFAULT_URL).wxLoginObservable(req!!), liveData)
    }

    suspend fun feedBack(img: String, content: String, contact: String): HttpRes<Any>? {
        return runCatching { get(DEFAULT_URL).addFeedback(FeedBackReq(img, content, contact)) }.getOrNull()
    }

    suspend fun getSampleList(page: Int, tag: String): HttpRes<List<HotSampleBean>>? {
        return runCatching { get(DEFAULT_URL).getHotTemplates(page, tag) }.getOrNull()
    }

    fun observeOrder(req: OrderReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return request(get(DEFAULT_URL).createWxOrderObservable(req!!), liveData)
    }

    suspend fun finishTask(id: Int): HttpRes<Any>? {
        return runCatching { get(DEFAULT_URL).receiveTaskIntegral(id) }.getOrNull()
    }
}
