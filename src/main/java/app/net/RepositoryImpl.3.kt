package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.BaseQuery
import com.jaltevel.zhiying.entity.CollectResp
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.CouponInfo
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.WXReq
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import request.BaseRequest
import state.ResultState

/**
 * Suspend methods return null for any failure; observe methods deliver results through a new
 * LiveData created on each call.
 */
class RepositoryImpl : BaseRequest() {
	//region 【账号】
	//账号密码登录
	suspend fun accountLogin(userName: String, password: String): HttpRes<User>? {
		val req = WXReq()
		req.appType = 2
		req.userName = userName
		req.password = password
		// Every Throwable, cancellation included, becomes null, so callers cannot tell a network
		// error from an unparseable reply.
		return runCatching {
			getApiService("https://api.example").accountLogin(req)
		}.getOrNull()
	}

	//退出登录
	fun observeLoginOut(): MutableLiveData<ResultState<JsonElement>> {
		// Callers each observe their own instance, so results from earlier calls never reach later
		// observers.
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return observeGo(getApiService("https://api.example").loginOut(), liveData)
	}

	//领取观看广告有卡次数
	fun observeAdGrant(): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		val observable = getApiService("https://api.example").advGrant()
		return observeGo(observable, liveData)
	}

	suspend fun getCouponInfo(): HttpRes<CouponInfo>?{
		return runCatching {
			getApiService("https://api.example").sendCoupon();
		}.getOrNull()
	}

	suspend fun receiveVip(): HttpRes<Any>?{
		return runCatching {
			getApiService("https://api.example").claimExperience()
		}.getOrNull()
	}
	//endregion


	//region 【收藏】
	fun observeCollectList(): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return observeGo(getApiService("https://api.example").collectList, liveData)
	}

	//分页获取收藏列表
	suspend fun getCollectList(page: Int): HttpRes<CollectResp>? {
		return runCatching {
			getApiService("https://api.example").getCollectList(ListReq(page))
		}.getOrNull()
	}
	//endregion


	//region 【配置相关】


	//获取配置项
	suspend fun getConfigList(confKey: String): HttpRes<List<ConfigListItem>>? {
		return runCatching {
			getApiService("https://api.example").getConfigList(confKey)
		}.getOrNull()
	}

	//根据id获取配置
	suspend fun getConfigById(itemId: Int): HttpRes<ConfigListItem>? {
		return runCatching {
			getApiService("https://api.example").getConfigDetail(itemId)
		}.getOrNull()
	}
	//endregion


	//region 【其他】
	fun observeOperate(id: Int?): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		// A null id throws NullPointerException here, before the request is built, and nothing in
		// this method catches it.
		return observeGo(
			getApiService("https://api.example").operate(
				id!!
			), liveData
		)
	}

	fun observeQuery(query: BaseQuery?): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		// A null query throws here, before any request exists; callers must pass a value.
		return observeGo(
			getApiService("https://api.example").query(
				query!!
			), liveData
		)
	}

	fun observeDetail(id: Int?): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		// Same rule as observeOperate: a null id throws instead of returning a LiveData.
		return observeGo(
			getApiService("https://api.example").getDetail(
				id!!
			), liveData
		)
	}
	//endregion


	//region【文件】
	//上传图片进行风格转绘
	suspend fun picStyle(
		description: RequestBody,
		filePart: MultipartBody.Part,
		fileName: String
	): HttpRes<String>? {
		return runCatching {
			// fileName is sent as its own UTF-8 text part with no media type, alongside the file
			// part.
			getWithTimeout("https://api.example", 1500).convertImageStyle(description, filePart, fileName.toRequestBody())
		}.getOrNull()
	}

	//上传图片进行黑白转彩色
	suspend fun picToColorful(
		description: RequestBody,
		filePart: MultipartBody.Part,
	): HttpRes<String>? {
		return runCatching {
			getWithTimeout("https://api.example", 1500).convertImageBlackWhite(description, filePart)
		}.getOrNull()
	}


//endregion

}
