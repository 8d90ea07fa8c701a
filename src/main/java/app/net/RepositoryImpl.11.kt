package app.net

import androidx.lifecycle.MutableLiveData
import app.bean.ResultBean
import app.date.getChannelName
import com.jaltevel.zhiying.entity.ListReq
import com.google.gson.JsonElement
import request.BaseRequest

// Network repository: sign-in, ad, rule, tool and AI list calls, and a few live-data queries.
// Failed suspend calls yield null.
class RepositoryImpl() : BaseRequest() {
    /**
     * Throwable is caught, so any failure, including coroutine cancellation, returns null instead
     * of propagating.
     */
    suspend fun getSignInInfo() = try {
        getService("https://api.app.example").getSignInInfo()
    } catch (e: Throwable) {
        null
    }
    suspend fun getAdConfigInfo() = try {
        // The channel name is read on every call, so the ads fetched follow the current channel.
        getService("https://api.app.example").getAdsByChannel(getChannelName())
    } catch (e: Throwable) {
        null
    }
    suspend fun getSignInRule() = try {
        getService("https://api.app.example").getSignInRule()
    } catch (e: Throwable) {
        null
    }
    suspend fun getAiClassList() = try {
        getService("https://api.app.example").getClassList("ai_class")
    } catch (e: Throwable) {
        null
    }
    suspend fun getSpecialToolList() = try {
        getService("https://api.app.example").getAssistantHome()
    } catch (e: Throwable) {
        null
    }
    /**
     * Only the page number is set on the request; other ListReq fields keep their defaults.
     */
    suspend fun getAiDrawRecordList(page: Int) = try {
        getService("https://api.app.example").getDrawRecordPage(ListReq(page = page))
    } catch (e: Throwable) {
        null
    }
    fun observeSpellLabel() =
        request(getService("https://api.app.example").spellLabel, MutableLiveData<ResultBean<JsonElement>>())
    suspend fun getAiPersonRecordList(page: Int) = try {
        getService("https://api.app.example").getDancingVideoResultList(ListReq(page = page))
    } catch (e: Throwable) {
        null
    }
    /**
     * A null styleId throws NullPointerException here, before any request starts. Unlike the
     * suspend calls, nothing catches it.
     */
    fun observeAiPersonRecordList(styleId: Int?) =
        request(getService("https://api.app.example").getStyleList(styleId!!), MutableLiveData<ResultBean<JsonElement>>())
    suspend fun getAiPhotographyClassList() = try {
        getService("https://api.app.example").getPortraitTypes()
    } catch (e: Throwable) {
        null
    }
    fun observeTypeList() =
        request(getService("https://api.app.example").typeList, MutableLiveData<ResultBean<JsonElement>>())
}
