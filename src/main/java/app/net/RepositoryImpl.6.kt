package app.net

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.AiDigitalReq
import com.jaltevel.zhiying.entity.AliCouponOrderReq
import com.jaltevel.zhiying.entity.AliOrderReq
import com.jaltevel.zhiying.entity.AliOrderResultBean
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.Collect
import com.jaltevel.zhiying.entity.DanceTempBean
import com.jaltevel.zhiying.entity.GPTMsgRes
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.entity.HotLabel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.SendMsgReq
import com.google.gson.JsonElement
import app.date.SPUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import response.ResponseData
import request.BaseRequest
import sd.c_2

class RepositoryImpl  : BaseRequest() {


    // 获取首页工具列表
    suspend fun getHomeToolList() =
        runCatching { get("https://api.service.example").getHomeToolListRefresh("tools") }.getOrNull()


    // 聊天
    suspend fun sendMsg(msg:String?,aiType:String?,answerId:String?) : HttpRes<GPTMsgRes>? {
        // Any exception is printed and mapped to null, so callers must treat null as failure.
        try {
            return get("https://api.service.example").jsonChat(SendMsgReq(msg, "WENXIN", answerId, aiType))
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null;
    }
    // 收藏
    fun postCollect(collect: Collect?) : MutableLiveData<ResponseData<JsonElement>>{
        val liveData  = MutableLiveData<ResponseData<JsonElement>>()
        // A null collect throws here, before any request, not through the returned LiveData.
        return  observeGo(get("https://api.service.example").insertCollectObservable(collect!!), liveData)
    }

    // 获取热门标签
    suspend fun getHotLabel() =
        runCatching { get("https://api.service.example").getHotTags() }.getOrNull()

    // 签到
    suspend fun signInToday(
        userId: String?=null
    ) = runCatching { get("https://api.service.example").signIn(userId) }.getOrNull()

    //  错误码处理
    fun handleErrorCode(res: HttpRes<*>) {
        // Only 401 and 402 are handled; every other code, success included, passes through
        // untouched.
        if (res.code == 401) {
            val stack = App.stackHelper
            stack.app!!.showCustomShortToast("请登录")
            // Dropping the stored user before opening login keeps stale credentials from being
            // reused after a 401.
            SPUtil.remove(stack.app, "user")
            // MainAct is never finished here, so it stays under the login screen; any other top
            // activity is closed first.
            if (stack.topActivity !is MainAct) stack.finishTop()
            Bundle().apply { putString("from", "Net401") }
                .run { stack.app!!.startNewTask(LoginAct::class.java) }
        }
        // A 402 is broadcast with the server message so the listener can show it; no navigation
        // happens.
        if (res.code == 402) c_2.f().q(CastMessage(0x2000, res.msg))
    }

    // 查询跳舞模板列表
    suspend fun getImageDanceList() =
        runCatching { get("https://api.service.example").getDancingTemplates() }.getOrNull()



    // 智能抠图
    suspend fun smartMattingPic(photoFile: RequestBody, photoBody: MultipartBody.Part, bgColor:String):HttpRes<String>?{
        return runCatching {
            val color = bgColor.toRequestBody()
            get("https://api.service.example").cutImage(photoFile,photoBody,color)
        }.getOrNull()
    }

    // AI数字人制作
    suspend fun create(
        mode: String,
        audioFile: String,
        projectId: String?,
        offsetX: Float,
        offsetY: Float
    ):HttpRes<Any>? {
        // audioFile fills two AiDigitalReq fields.
        return runCatching { get("https://api.service.example").createAiDigital(AiDigitalReq(mode,audioFile,audioFile,projectId,offsetX,offsetY)) }.getOrNull()

    }

    // 根据关键词查询
    fun queryByKeyword(keyword: String?): MutableLiveData<ResponseData<JsonElement>> {
        val liveData  = MutableLiveData<ResponseData<JsonElement>>()
        return  observeGo(get("https://api.service.example").getAitUboImageData(keyword!!), liveData)
    }

    // 根据ID查询
    fun queryById(imageId: Int?): MutableLiveData<ResponseData<JsonElement>>  {
        val liveData  = MutableLiveData<ResponseData<JsonElement>>()
        return  observeGo(get("https://api.service.example").getDictDetail(imageId!!), liveData)
    }

    // 创建支付宝订单，有优惠券时走优惠券下单
    suspend fun createAliOrder(month:Int,price:Int,couponId:Int?) =
        runCatching {
            val api =get("https://api.service.example")
            // A null or zero couponId both mean no coupon, so either takes the plain order
            // endpoint and the coupon id is never sent.
            if(couponId==null || couponId==0)
                api.createAliOrder( AliOrderReq(1, price, month))
            else
                api.createAliCouponOrder( AliCouponOrderReq(1, price, month, couponId))
        }.getOrNull()

  
}
