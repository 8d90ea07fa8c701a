package app.net

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.entity.AiDrawSwitchBean
import com.jaltevel.zhiying.entity.AiDrawTwoReq
import com.jaltevel.zhiying.entity.DrawVideoTemplateBean
import com.jaltevel.zhiying.entity.DubClassBean
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.entity.GPTChatBean
import com.jaltevel.zhiying.entity.GPTChatReq
import com.jaltevel.zhiying.entity.HttpRes
import com.google.gson.JsonElement

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import request.BaseRequest
import state.ResultState

class RepositoryImpl : BaseRequest() {


    /**
     * Any failure, network or parsing, is caught and returned as null, so callers cannot tell a
     * failed call from an empty result. The other runCatching calls here follow the same rule.
     */
    suspend fun aiDrawSwitch(): HttpRes<List<AiDrawSwitchBean>>? = runCatching {
        var api = get("https://api.service.example")
        api.getAiDrawSwitches("gnkg")
    }.getOrNull()

    suspend fun getDrawTempList(): HttpRes<List<DrawVideoTemplateBean>>? = runCatching {
        var api = get("https://api.service.example")
        api.getVideoTemplateTypes()
    }.getOrNull()

    fun aiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        var api = get("https://api.service.example")
        // A null request throws NullPointerException to the caller, because this line is outside
        // any catch.
        return observeGo(api.reckonAiDraw(aiDrawTwoReq!!), liveData)
    }

    fun queryTask(task_ids: String?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        var api = get("https://api.service.example")
        // A null task_ids throws to the caller in the same way.
        return observeGo(api.getResolutions(task_ids!!), liveData)
    }


    suspend fun getDubClassList(): HttpRes<List<DubClassBean>>? = runCatching {
        var api = get("https://api.service.example")
        api.getDubTypes()
    }.getOrNull()

    suspend fun getDubVoiceList(count: Int?): HttpRes<List<DubVoiceItem>>? = runCatching {
        var api = get("https://api.service.example")
        api.getDubVoices(count)
    }.getOrNull()

    suspend fun repairImage(params: RequestBody, images: MultipartBody.Part): HttpRes<String>? = runCatching {
        var api = getWithTimeout("https://api.service.example",1500)
        api.repairImage(params, images)
    }.getOrNull().apply {
        // Runs after getOrNull, so a failed call is logged too, with null as the value.
        LogUtils.m("repairImage","httpRes:" + GsonUtils.toJson(this))
    }
    suspend fun animeAvatar(params: RequestBody, images: MultipartBody.Part,id:String,uuidPhoneModel:String): HttpRes<String>? = runCatching {
        var api = getWithTimeout("https://api.service.example",1500)
        // id, the fixed "1" and uuidPhoneModel are sent as plain request-body parts, in the order
        // the api method takes them.
        api.createAnimeAvatar(params, images,
            id.toRequestBody(),"1".toRequestBody(),
            uuidPhoneModel.toRequestBody())
    }.getOrNull()

    suspend fun aiWriting(apiPost: String): HttpRes<String>? = runCatching {
        var api = get("https://api.service.example")
        api.aiWrite(
            apiPost
        )
    }.getOrNull()

    /**
     * Makes the same query as aiDrawSwitch and differs only in the key passed.
     */
    suspend fun chatNeedCheckContent(): HttpRes<List<AiDrawSwitchBean>>? = runCatching {
        var api = get("https://api.service.example")
        api.getAiDrawSwitches("shkg")
    }.getOrNull()

    /**
     * This one catches only Exception and prints the stack trace before returning null.
     */
    suspend fun getGPTChat(type: Int, inputData: String?): HttpRes<GPTChatBean>? = try {
        var api = get("https://api.service.example")
        // A null inputData throws here, inside the try, so it also comes back as null.
        api.chatGpt(GPTChatReq(type, inputData!!))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


}
