package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.AiVideoListReq
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.GPTMsgRes
import com.jaltevel.zhiying.entity.HomeCreateBean
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListVideoRecord
import com.jaltevel.zhiying.entity.SameCollectReq
import com.jaltevel.zhiying.entity.SameReq
import com.jaltevel.zhiying.entity.SendMsgReq
import com.google.gson.JsonElement
import request.BaseRequest
import state.ResultState

object RepositoryImpl : BaseRequest() {

    /**
     * 获取相似标签的模版
     */
    fun getSameInfo(req: SameReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // A new LiveData is created on every call, so each caller observes only the result of its
        // own request.
        return observeGo(
            getApiService("https://backend.example").getSamePageList(
                req!!
            ), liveData
        )
    }

    /**
     * 查询当前是否已支付
     */
    suspend fun checkOrderInfo(orderNum: String): HttpRes<Boolean>? = runCatching {
        // runCatching turns any thrown failure into null, so callers must treat null as a failed
        // request, not as false.
        getApiService("https://backend.example").checkOrderStatus(orderNum)
    }.getOrNull()


    //获取我生成的视频列表
    suspend fun getGenerateVideoRecordList(page: Int, keyWord: String): HttpRes<ListVideoRecord>? = runCatching {
        getApiService("https://backend.example").getVideoTaskList(AiVideoListReq(keyWord, page))
    }.getOrNull()


    /**
     * 获取同款标签分类
     */
    fun getSameTypeList(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // Same pattern as getSameInfo: a fresh LiveData per call.
        return observeGo(getApiService("https://backend.example").sameTypeList(), liveData)
    }

    /**
     * 查询会员状态
     */
    suspend fun checkVipStatus(): HttpRes<Boolean>? =
        runCatching { getApiService("https://backend.example").getVipState() }.getOrNull()

    /**
     * 获取首页创作栏目
     */
    suspend fun getHomeCreateList(): HttpRes<List<HomeCreateBean>>? =
        runCatching { getApiService("https://backend.example").getHotList() }.getOrNull()

    /**
     * 搜索模型
     */
    suspend fun searchModel(search: String): HttpRes<List<AssistItemBean>>? =
        runCatching { getApiService("https://backend.example").searchAssistants(search) }.getOrNull()

    /**
     * 兑换码
     */
    suspend fun codeToScore(code: String): HttpRes<Any>? =
        runCatching { getApiService("https://backend.example").exchangeCode(code) }.getOrNull()


    /**
     * 获取首页轮播图
     */
    suspend fun getHomeToolBannerList(): HttpRes<List<HomeToolBean>>? =
        runCatching { getApiService("https://backend.example").getHomeToolList("banner") }.getOrNull()

    /**
     * 发送模型创作请求
     */
    suspend fun sendModelCreate(content: String?, sessionId: String?): HttpRes<GPTMsgRes>? {
        // Unlike the runCatching calls, this catches only Exception, so Errors still propagate;
        // caught ones are printed and return null.
        return try {
            val service = getApiService("https://backend.example")
            // sessionId fills both of the last two fields, and the model name is fixed.
            val req = SendMsgReq(content, "WENXIN", sessionId, sessionId)
            service.yanwenChat(req)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //同款收藏
    suspend fun collect(req: SameCollectReq): HttpRes<Boolean>? =
        runCatching { getApiService("https://backend.example").insertCollect(req) }.getOrNull()

}
