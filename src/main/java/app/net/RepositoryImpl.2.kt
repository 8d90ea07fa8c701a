package app.net

import androidx.lifecycle.MutableLiveData
import request.BaseRequest
import app.state.ResultState
import com.jaltevel.zhiying.entity.AiDrawReq
import com.jaltevel.zhiying.entity.AudioRecordListBean
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.MusicResult
import com.jaltevel.zhiying.entity.VideoRecordDetail
import com.jaltevel.zhiying.entity.VideoRecordList
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.entity.WatermarkResult
import com.google.gson.JsonElement

/**
 * Suspend methods return the parsed HttpRes, or null on any failure. The LiveData methods return a
 * fresh holder per call for request to fill.
 */
class RepositoryImpl : BaseRequest() {

    //获取视频详情
    suspend fun getVideoRecordDetail(taskId: String): HttpRes<VideoRecordDetail>? {
        // Any exception, network or parsing, ends as null, so callers cannot tell a failed call
        // from an empty body.
        return runCatching {
            get("https://api.service.example").getZhipuVideoResult(taskId)
        }.getOrNull()
    }

    /**
     * Each call builds a new MutableLiveData, so observers of an earlier result do not see this
     * request.
     */
    fun observeAssistantType(): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        val observable = get("https://api.service.example").getAssistantHomeObservable()
        return request(observable, result)
    }

    suspend fun getVideoStyleDetail(taskId: String): HttpRes<String>? {
        return runCatching {
            get("https://api.service.example").getAliyunVideoResult(taskId)
        }.getOrNull()
    }

    suspend fun getAudioRecordList(page: Int): HttpRes<AudioRecordListBean>? {
        // Asks for 20 items per page.
        return runCatching {
            get("https://api.service.example").getAudioTaskList(ListReq(page, 20))
        }.getOrNull()
    }

    suspend fun getVideoStyleRecordList(page: Int): HttpRes<VideoRecordList>? {
        return runCatching {
            get("https://api.service.example").getVideoResultList(ListReq(page))
        }.getOrNull()
    }

    /**
     * 获取音频配音结果
     */
    suspend fun getAudioResult(text: String): HttpRes<String>? {
        return runCatching {
            get("https://api.service.example").getTtsUrl(text)
        }.getOrNull()
    }

    /**
     * 获取套餐包信息
     */
    suspend fun getVipPackageInfo(): HttpRes<List<VipPackageBean>>? {
        return runCatching {
            get("https://api.service.example").getVipPackages("5")
        }.getOrNull()
    }

    /**
     * 获取背景音乐列表
     */
    suspend fun getBackgroundMusic(): HttpRes<MusicResult>? {
        return runCatching {
            get("https://api.service.example").getBackMusicList()
        }.getOrNull()
    }

    /**
     * 视频云人物在线剪图
     */
    suspend fun imageCut(imageUrl: String): HttpRes<WatermarkResult>? {
        return runCatching {
            get("https://api.service.example").cutImageByUrl(imageUrl)
        }.getOrNull()
    }

    fun sendChatMessage(msg: ChatMsg?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        // A null msg throws NullPointerException here, before any request is made, rather than
        // arriving as a ResultState.
        val observable = get("https://api.service.example").getChat(msg!!)
        return request(observable, result)
    }

    fun generateAiDraw(req: AiDrawReq?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        // A null req throws here, before the request starts.
        val observable = get("https://api.service.example").imageToImage(req!!)
        return request(observable, result)
    }

    /**
     * 创建聊天id
     */
    suspend fun getChatId(): HttpRes<String>? {
        return runCatching {
            get("https://api.service.example").createChatNumber()
        }.getOrNull()
    }

    /**
     * 找到自己的过去同款任务
     */
    fun observeTaskById(id: String?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        // A null id throws here instead of being sent.
        val observable = get("https://api.service.example").likeSame(id!!)
        return request(observable, result)
    }
}
