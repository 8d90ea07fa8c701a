package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.AiDrawTwoReq
import com.jaltevel.zhiying.entity.AiPhotographyReq
import com.jaltevel.zhiying.entity.AudioAndVideoReq
import com.jaltevel.zhiying.entity.GenerateVideoReq
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.ScoreResultBean
import com.jaltevel.zhiying.entity.ScoreUsageInfo
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.entity.XHSInfo
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import request.BaseRequest
import state.ResultState

// Network calls for scores, avatars, photography, video generation and audio or video articles.
// Failed suspend calls yield null instead of throwing.
class RepositoryImpl : BaseRequest() {

    /**
     * runCatching catches every Throwable, so a cancelled coroutine also returns null here rather
     * than propagating cancellation.
     */
    suspend fun getScore(type: Int): HttpRes<ScoreResultBean>? = runCatching {
        get("https://api.service.example").getIntegral(ListReq(type))
    }.getOrNull()


    suspend fun xhsInfo(code: String): HttpRes<XHSInfo>? = runCatching {
        get("https://api.service.example").getXhsInfo(code)
    }.getOrNull()

    /**
     * toRequestBody encodes local as UTF-8 with no media type.
     */
    suspend fun generateAvatar(local: String, file: RequestBody, s: MultipartBody.Part): HttpRes<String>? = runCatching {
        getWithTimeout("https://api.service.example",1500).createAvatar(local.toRequestBody(),file,s)
    }.getOrNull()

    suspend fun getScorePackageInfo(): HttpRes<List<VipPackageBean>>? = runCatching {
        get("https://api.service.example").getVipPackageList("1")
    }.getOrNull()

    fun aiDrawTwo2(req: AiDrawTwoReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // The !! throws NullPointerException for a null req before any request is built, and this
        // call has no runCatching around it.
        return observeGo(get("https://api.service.example").generateAiDrawImage(req!!), liveData)
    }

    /**
     * The result is not wrapped in HttpRes, so null is the only failure signal.
     */
    suspend fun getScoreUsageInfo(): List<ScoreUsageInfo>? = runCatching {
        get("https://api.service.example").deductIntegral()
    }.getOrNull()

    suspend fun generatePhotography(
        prompt: String,
        style: String,
        aspectRatio: String
    ): HttpRes<String>? =
        runCatching {
            get("https://api.service.example").createPhotoTask(
                AiPhotographyReq(
                    prompt,
                    style,
                    aspectRatio,
                )
            )
        }.getOrNull()

    fun getVipPackageLive(page: Int?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // A null page throws here before the request is made; each call gets its own fresh
        // LiveData.
        return observeGo(get("https://api.service.example").getShareImage(page!!), liveData)
    }

    suspend fun generateVideo(
        userPrompt: String,
        model: String,
        aspectRatio: String,
        cosPresignedUrl: String?,
        endCosPresignedUrl: String?,
        resolution: Int
    ): HttpRes<Any>? {
        val req = GenerateVideoReq(
            userPrompt,
            model,
            aspectRatio,
            cosPresignedUrl,
            endCosPresignedUrl,
            resolution
        )
        // Text-only and image-based requests go to the same endpoint.
        return if (cosPresignedUrl.isNullOrEmpty()) {
            runCatching {
                get("https://api.service.example").createVideoFromTextOrImage(req)
            }.getOrNull()
        } else {
            runCatching {
                get("https://api.service.example").createVideoFromTextOrImage(req)
            }.getOrNull()
        }
    }

    suspend fun getShortVideoArticle(req: AudioAndVideoReq): HttpRes<List<String>>? =
        runCatching {
            // type and url are sent as separate arguments.
            getWithTimeout("https://api.service.example",1500).uploadAudioVideoByUrl(req.type,req.url)
        }.getOrNull()
}
