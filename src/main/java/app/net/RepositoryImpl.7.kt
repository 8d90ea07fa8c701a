package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.AiDrawReq
import com.jaltevel.zhiying.entity.AudioReq
import com.jaltevel.zhiying.entity.CreateStoryReq
import com.jaltevel.zhiying.entity.DanceRecordBean
import com.jaltevel.zhiying.entity.DrawVideoBean
import com.jaltevel.zhiying.entity.GptPicReq
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ImgSpecialList
import com.jaltevel.zhiying.entity.ImgSpecialReq
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.Text2ImgReq
import com.jaltevel.zhiying.entity.ThirdCheckResult
import com.jaltevel.zhiying.entity.UpdateUserInfoReq
import com.google.gson.JsonElement
import request.BaseRequest
import state.ResultState

/***
 * 分层模式repository实现层
 *
 */
class RepositoryImpl: BaseRequest() {

    /**
     * Any failure, network or parsing, becomes null, so callers must read null as "request
     * failed". The suspend calls below follow the same pattern.
     */
    suspend fun getImageSpecialEffects(type: Int) = try {
        get("https://api.service.example").getSpecialVideoList(ImgSpecialReq(type))
    } catch (e: Throwable) {
        null
    }


    /**
     * A null text throws NullPointerException here, at call time, instead of arriving as an error
     * state in the returned LiveData. Each call gets its own new LiveData.
     */
    fun queryByText(text: String?): MutableLiveData<ResultState<JsonElement>> {
        return request(get("https://api.service.example").getDictListObservable(text!!), MutableLiveData())
    }

    fun generateGptPic(req: GptPicReq?): MutableLiveData<ResultState<JsonElement>> {
        return request(get("https://api.service.example").getGptImages(req!!), MutableLiveData())
    }

    fun createAiDraw(req: AiDrawReq?): MutableLiveData<ResultState<JsonElement>> {
        return request(get("https://api.service.example").tencentTextToImage(req!!), MutableLiveData())
    }

    suspend fun createDrawVideo(type: Int, prompt: String, width: Float, height: Float, style: String) = try {
        get("https://api.service.example").createStory(CreateStoryReq(type, prompt, width, height, style))
    } catch (e: Throwable) {
        null
    }

    suspend fun getImgDanceRecord(page: Int) = try {
        get("https://api.service.example").getDancingVideoResultList(ListReq(page))
    } catch (e: Throwable) {
        null
    }

    /**
     * Only Exception is caught here, so Error subclasses still propagate. Caught exceptions are
     * logged and yield null.
     */
    suspend fun thirdCheckContent(content: String) = try {
        get("https://api.service.example").checkGptContent(content)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


    suspend fun createDubUrl(
        voiceId: String,
        text: String,
        volume: Float,
        speed: Float
    ) = try {
        get("https://api.service.example").submitTtsTask(AudioReq(volume, text, speed, voiceId))
    } catch (e: Throwable) {
        null
    }


    suspend fun getImgDanceRecordDetail(id: String) = try {
        get("https://api.service.example").getDancingVideoResult(id)
    } catch (e: Throwable) {
        null
    }

    /**
     * A null nickname is sent as an empty string, and the four trailing fields are always sent
     * empty.
     */
    suspend fun updateUserInfo(avatar: String, nickname: String?) = try {
        get("https://api.service.example").updateUserInfo(UpdateUserInfoReq(nickname ?: "", avatar, "", "", "", ""))
    } catch (e: Throwable) {
        null
    }
    suspend fun createImage(prompt: String?, style: String?) = try {
        get("https://api.service.example").textToImage(Text2ImgReq(prompt, "", style))
    } catch (e: Throwable) {
        null
    }


}
