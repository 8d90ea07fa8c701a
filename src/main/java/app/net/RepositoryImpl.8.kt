package app.net

import androidx.lifecycle.MutableLiveData
import request.BaseRequest
import com.jaltevel.zhiying.entity.CouponOrderReq
import com.jaltevel.zhiying.entity.CreateQuery
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ImageArticleBean
import com.jaltevel.zhiying.entity.ImageDanceReq
import com.jaltevel.zhiying.entity.LipSyncReq
import com.jaltevel.zhiying.entity.OrderReq
import com.jaltevel.zhiying.entity.PicSingReq
import com.jaltevel.zhiying.entity.WatermarkResult
import com.jaltevel.zhiying.entity.WxOrderResultBean
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import state.ResultState

// Network requests; the suspend calls return null when the request fails.
class RepositoryImpl : BaseRequest() {


    fun createQuery(query: CreateQuery?): MutableLiveData<ResultState<JsonElement>> {
        // Each call gets its own LiveData, so observers of one call never receive the result of
        // another.
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // query!! throws NullPointerException for a null query before any request is made, even
        // though the parameter is nullable.
        return observeGo(
            getApiService("https://api.service.example").getMyCreatePage(
                query!!
            ), liveData
        )
    }

    fun getVersion(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return observeGo(getApiService("https://api.service.example").version("1"), liveData)
    }

    fun userLogoff(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return observeGo(getApiService("https://api.service.example").userLogoff(), liveData)
    }

    fun getModelList(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return observeGo(getApiService("https://api.service.example").modelList, liveData)
    }

    suspend fun getLocalImageArticle(
        map: HashMap<String, RequestBody>,
        part: MultipartBody.Part
    ): HttpRes<ImageArticleBean>? {
        // runCatching also catches CancellationException, so a cancelled call returns null rather
        // than propagating cancellation.
        return runCatching {
            getApiServiceWithTimeout("https://api.service.example", 1500).getLocalImageArticle(map, part)
        }.getOrNull()
    }

    suspend fun getLocalVideoArticle(
        map: HashMap<String, RequestBody>,
        part: MultipartBody.Part
    ): HttpRes<List<String>>? {
        return runCatching {
            getApiServiceWithTimeout("https://api.service.example", 1200).getLocalVideoArticle(map, part)
        }.getOrNull()
    }

    suspend fun createImageDance(imageUrl: String, videoUrl: String?, extra: String?): HttpRes<Any>? {
        return runCatching {
            // ImageDanceReq takes extra first, ahead of imageUrl and videoUrl, unlike this
            // method's parameter order.
            getApiService("https://api.service.example").createImageDance(ImageDanceReq(extra, imageUrl, videoUrl))
        }.getOrNull()
    }

    suspend fun createLipSync(videoUrl: String?, audioUrl: String?): HttpRes<Any>? {
        return runCatching {
            getApiService("https://api.service.example").createLipSync(LipSyncReq(videoUrl, audioUrl))
        }.getOrNull()
    }

    suspend fun createPicSing(imageUrl: String?, audioUrl: String?): HttpRes<Any>? {
        return runCatching {
            getApiService("https://api.service.example").createPicSing(PicSingReq(imageUrl, audioUrl))
        }.getOrNull()
    }

    suspend fun videoParse(url: String): HttpRes<WatermarkResult>? {
        return runCatching {
            getApiService("https://api.service.example").videoParse(url)
        }.getOrNull()
    }

    suspend fun videoRemoveSound(body: RequestBody, part: MultipartBody.Part): HttpRes<List<String>>? {
        return runCatching {
            getApiServiceWithTimeout("https://api.service.example", 1500).videoRemoveSound(body, part)
        }.getOrNull()
    }

    /**
     * A couponId of null or 0 (the default) places a plain order; any other value places a coupon
     * order carrying that id.
     */
    suspend fun createWxOrder(itemType: Int, itemTypeId: Int, couponId: Int? = 0): HttpRes<WxOrderResultBean>? {
        // Both branches return null instead of throwing when the request fails.
        return if (couponId == null || couponId == 0) {
            val orderReq = OrderReq()
            orderReq.appType = 1
            orderReq.costType = itemType
            orderReq.costTypeId = itemTypeId

            runCatching {
                getApiService("https://api.service.example").createWxOrder(orderReq)
            }.getOrNull()
        } else {
            // These arguments are positional, so their order must match CouponOrderReq's
            // constructor.
            val couponOrderReq = CouponOrderReq(1, itemType, itemTypeId, couponId)
            runCatching {
                getApiService("https://api.service.example").createWxCouponOrder(couponOrderReq)
            }.getOrNull()
        }
    }




}
