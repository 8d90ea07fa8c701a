/*
 * Wraps each endpoint of the API service returned by get(URLs.apiBaseUrl) in one repository
 * method. Upload and conversion calls use getWithTimeout instead. Two calling styles run side by
 * side. Suspend methods call the service directly and turn a caught failure into null.
 * Observe-style methods pass a service observable and a new
 * MutableLiveData<ResultState<JsonElement>> to request, and return that holder. Methods fetch the
 * service on each call rather than caching it; the only stored value is DEFAULT_URL, set at
 * construction. handleErrorCode reacts only to codes 401 and 402 in a response that a caller hands
 * it.
 */
package app.net

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.date.SPUtil
import app.date.getChannelName
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonElement
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.AiDigitalReq
import com.jaltevel.zhiying.entity.AiDrawReq
import com.jaltevel.zhiying.entity.AiDrawSwitchBean
import com.jaltevel.zhiying.entity.AiDrawTwoReq
import com.jaltevel.zhiying.entity.AiPhotographyBean
import com.jaltevel.zhiying.entity.AiPhotographyReq
import com.jaltevel.zhiying.entity.AiVideoListReq
import com.jaltevel.zhiying.entity.AliCouponOrderReq
import com.jaltevel.zhiying.entity.AliOrderReq
import com.jaltevel.zhiying.entity.AliOrderResultBean
import com.jaltevel.zhiying.entity.AssistClassBean
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.AssistItemReq
import com.jaltevel.zhiying.entity.AudioAndVideoReq
import com.jaltevel.zhiying.entity.AudioRecordListBean
import com.jaltevel.zhiying.entity.AudioReq
import com.jaltevel.zhiying.entity.BaseQuery
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.Collect
import com.jaltevel.zhiying.entity.CollectResp
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.CouponInfo
import com.jaltevel.zhiying.entity.CouponOrderReq
import com.jaltevel.zhiying.entity.CreateQuery
import com.jaltevel.zhiying.entity.CreateStoryReq
import com.jaltevel.zhiying.entity.CreateVideoItemBean
import com.jaltevel.zhiying.entity.DanceRecordBean
import com.jaltevel.zhiying.entity.DanceTempBean
import com.jaltevel.zhiying.entity.DoodleEraseReq
import com.jaltevel.zhiying.entity.DrawVideoBean
import com.jaltevel.zhiying.entity.DrawVideoTemplateBean
import com.jaltevel.zhiying.entity.DubClassBean
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.entity.FeedBackReq
import com.jaltevel.zhiying.entity.GPTChatBean
import com.jaltevel.zhiying.entity.GPTChatReq
import com.jaltevel.zhiying.entity.GPTMsgRes
import com.jaltevel.zhiying.entity.GenerateVideoReq
import com.jaltevel.zhiying.entity.GptPicReq
import com.jaltevel.zhiying.entity.HomeChatBean
import com.jaltevel.zhiying.entity.HomeCreateBean
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.entity.HotLabel
import com.jaltevel.zhiying.entity.HotSampleBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ImageArticleBean
import com.jaltevel.zhiying.entity.ImageDanceReq
import com.jaltevel.zhiying.entity.ImageStyleResult
import com.jaltevel.zhiying.entity.ImgSpecialList
import com.jaltevel.zhiying.entity.ImgSpecialReq
import com.jaltevel.zhiying.entity.LipSyncReq
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.ListVideoRecord
import com.jaltevel.zhiying.entity.MusicResult
import com.jaltevel.zhiying.entity.OrderReq
import com.jaltevel.zhiying.entity.PicSingReq
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.entity.SameCollectReq
import com.jaltevel.zhiying.entity.SameListBean
import com.jaltevel.zhiying.entity.SameListReq
import com.jaltevel.zhiying.entity.SameReq
import com.jaltevel.zhiying.entity.ScoreResultBean
import com.jaltevel.zhiying.entity.ScoreUsageInfo
import com.jaltevel.zhiying.entity.SendMsgReq
import com.jaltevel.zhiying.entity.Text2ImgReq
import com.jaltevel.zhiying.entity.ThirdCheckResult
import com.jaltevel.zhiying.entity.UpdateUserInfoReq
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.UserTaskBean
import com.jaltevel.zhiying.entity.UserTaskStatusBean
import com.jaltevel.zhiying.entity.VideoRecordDetail
import com.jaltevel.zhiying.entity.VideoStyleReq
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.entity.WXReq
import com.jaltevel.zhiying.entity.WatermarkResult
import com.jaltevel.zhiying.entity.WxOrderResultBean
import com.jaltevel.zhiying.entity.XHSInfo
import com.jaltevel.zhiying.utils.net.URLs
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import request.BaseRequest
import state.ResultState

// Calls that read AI photography results and lists, user tasks and task status,
// assistant classes and items, and the video list.
// Each call goes to the API at the shared base URL; failures come back as null.
class RepositoryImpl : BaseRequest() {

    /**
     *  获取用户信息
     * */
    fun getUserInfo() = request(get(URLs.apiBaseUrl).getUserInfo(), MutableLiveData<ResultState<JsonElement>>())


    /**
     * Like getUserInfo, the holder is created inline and returned by request, so each call yields
     * a separate LiveData that callers observe instead of awaiting a value.
     */
    fun getInviteUseNum() = request(get(URLs.apiBaseUrl).getInviteUseNum(), MutableLiveData<ResultState<JsonElement>>())

    /**
     * The catch takes Throwable, so a failure while obtaining the service or inside
     * getPortraitList yields null; type goes through unchanged.
     */
    suspend fun getAiPhotographyList(type: Int): HttpRes<List<AiPhotographyBean>>? = try {
        get(URLs.apiBaseUrl).getPortraitList(type)
    } catch (e: Throwable) {
        null
    }


    /**
     * The page is sent wrapped in a ListReq body.
     */
    suspend fun getAiPhotographyRecordList(page: Int): HttpRes<ImageStyleResult>? = try {
        get(URLs.apiBaseUrl).getPhotoTaskList(ListReq(page))
    } catch (e: Throwable) {
        null
    }

    /**
     * The payload type is itself nullable, so a non-null HttpRes for this task id can still carry
     * no result string.
     */
    suspend fun getAiPhotographyDetail(taskID: String): HttpRes<String?>? = try {
        get(URLs.apiBaseUrl).getPhotoResult(taskID)
    } catch (e: Throwable) {
        null
    }

    /**
     * No arguments; the task list belongs to whatever session the service sends with the request.
     */
    suspend fun getUserTask(): HttpRes<List<UserTaskBean>>? = try {
        get(URLs.apiBaseUrl).getAppTaskList()
    } catch (e: Throwable) {
        null
    }

    /**
     * Paired with getUserTask: this reads the finish status rather than the task list.
     */
    suspend fun getUserTaskStatus(): HttpRes<UserTaskStatusBean>? = try {
        get(URLs.apiBaseUrl).getTaskFinishStatus()
    } catch (e: Throwable) {
        null
    }

    suspend fun getAssistClassList(): HttpRes<List<AssistClassBean>>? = try {
        get(URLs.apiBaseUrl).getAssistantTypes()
    } catch (e: Throwable) {
        null
    }

    /**
     * AssistItemReq receives pageSize before page, the reverse of this method's parameters. With
     * the default, getAssistItemList(3, 2) sends AssistItemReq(3, 20, 2).
     */
    suspend fun getAssistItemList(
        classId: Int, page: Int, pageSize: Int = 20
    ): HttpRes<List<AssistItemBean>>? = try {
        get(URLs.apiBaseUrl).queryAssistant(AssistItemReq(classId, pageSize, page))
    } catch (e: Throwable) {
        null
    }

    /**
     * Reads the same-video list through getSameVideoList with no paging argument.
     */
    suspend fun getVideoList(): HttpRes<List<CreateVideoItemBean>>? = try {
        get(URLs.apiBaseUrl).getSameVideoList()
    } catch (e: Throwable) {
        null
    }

    /*
     * Suspend methods return the parsed HttpRes, or null on any failure. The LiveData methods return a
     * fresh holder per call for request to fill.
     */
    //获取视频详情
    suspend fun getVideoRecordDetail(taskId: String): HttpRes<VideoRecordDetail>? {
        // runCatching catches every Throwable from get or getZhipuVideoResult, and getOrNull maps
        // it to null, the same outcome as the try/catch Throwable form above.
        return runCatching {
            get(URLs.apiBaseUrl).getZhipuVideoResult(taskId)
        }.getOrNull()
    }

    /**
     * LiveData counterpart of getSpecialToolList: both reach the assistant home data, one as an
     * observable handed to request, the other as a suspend call.
     */
    fun observeAssistantType(): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        val observable = get(URLs.apiBaseUrl).getAssistantHomeObservable()
        return request(observable, result)
    }

    /**
     * The style-video result for one task id comes back as a plain String payload.
     */
    suspend fun getVideoStyleDetail(taskId: String): HttpRes<String>? {
        return runCatching {
            get(URLs.apiBaseUrl).getAliyunVideoResult(taskId)
        }.getOrNull()
    }

    /**
     * The page size is fixed at 20 here, whereas the other ListReq(page) calls leave the size to
     * ListReq's own default.
     */
    suspend fun getAudioRecordList(page: Int): HttpRes<AudioRecordListBean>? {
        return runCatching {
            get(URLs.apiBaseUrl).getAudioTaskList(ListReq(page, 20))
        }.getOrNull()
    }

    /**
     * Paged list of style-video results; ListReq(page) supplies only the page number.
     */
    suspend fun getVideoStyleRecordList(page: Int): HttpRes<ListVideoRecord>? {
        return runCatching {
            get(URLs.apiBaseUrl).getVideoResultList(ListReq(page))
        }.getOrNull()
    }

    /**
     * 获取音频配音结果
     */
    suspend fun getAudioResult(taskId: String): HttpRes<String>? {
        // Returns the dubbing result for a task id created earlier by createDubUrl's submitTtsTask
        // call.
        return runCatching {
            get(URLs.apiBaseUrl).getTtsUrl(taskId)
        }.getOrNull()
    }

    /**
     * 获取套餐包信息
     */
    suspend fun getVipPackageInfo(): HttpRes<List<VipPackageBean>>? {
        // getVipPackages is called with "5". getScorePackageInfo uses the same endpoint with "1",
        // so the two methods differ only in that argument.
        return runCatching {
            get(URLs.apiBaseUrl).getVipPackages("5")
        }.getOrNull()
    }

    /**
     * 获取背景音乐列表
     */
    suspend fun getBackgroundMusic(): HttpRes<MusicResult>? {
        // Takes no arguments and wraps the whole music result in one MusicResult.
        return runCatching {
            get(URLs.apiBaseUrl).getBackMusicList()
        }.getOrNull()
    }

    /**
     * 视频云人物在线剪图
     */
    suspend fun imageCut(imageUrl: String): HttpRes<WatermarkResult>? {
        // The image URL goes straight to cutImageByUrl; the response is typed as WatermarkResult,
        // the same type videoParse returns.
        return runCatching {
            get(URLs.apiBaseUrl).cutImageByUrl(imageUrl)
        }.getOrNull()
    }

    /**
     * msg!! throws NullPointerException on a null message before any request is built. Nothing
     * here catches it, so it reaches the caller instead of becoming a ResultState.
     */
    fun sendChatMessage(msg: ChatMsg?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        val observable = get(URLs.apiBaseUrl).getChat(msg!!)
        return request(observable, result)
    }

    /**
     * Same null rule as sendChatMessage. This sends AiDrawReq to imageToImage, while createAiDraw
     * sends the same type to tencentTextToImage.
     */
    fun generateAiDraw(req: AiDrawReq?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        val observable = get(URLs.apiBaseUrl).imageToImage(req!!)
        return request(observable, result)
    }

    /**
     * 创建聊天id
     */
    suspend fun getChatId(): HttpRes<String>? {
        // createChatNumber takes no input; the returned string is the number later passed as
        // chatNumber to sendModelCreate.
        return runCatching {
            get(URLs.apiBaseUrl).createChatNumber()
        }.getOrNull()
    }

    /**
     * 找到自己的过去同款任务
     */
    fun observeTaskById(id: String?): MutableLiveData<ResultState<JsonElement>> {
        val result = MutableLiveData<ResultState<JsonElement>>()
        // likeSame receives the id; a null id throws at id!! before request is called.
        val observable = get(URLs.apiBaseUrl).likeSame(id!!)
        return request(observable, result)
    }

    /*
     * Suspend methods return null for any failure; observe methods deliver results through a new
     * LiveData created on each call.
     */
	//region 【账号】
	//账号密码登录
	suspend fun accountLogin(userName: String, password: String): HttpRes<User>? {
		// WXReq is filled by setters with appType 2, whereas the order requests below put 1 in
		// their appType or first field.
		val req = WXReq()
		req.appType = 2
		req.userName = userName
		req.password = password
		// The request object is built outside runCatching, so only the network call itself is
		// guarded.
		return runCatching {
			get(URLs.apiBaseUrl).wxLogin(req)
		}.getOrNull()
	}

	//退出登录
	fun observeLoginOut(): MutableLiveData<ResultState<JsonElement>> {
		// logout takes no arguments; the holder is created per call and returned by request.
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return request(get(URLs.apiBaseUrl).logout(), liveData)
	}

	//领取观看广告有卡次数
	fun observeAdGrant(): MutableLiveData<ResultState<JsonElement>> {
		// grantAd is fetched as an observable and handed to request with a new holder.
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		val observable = get(URLs.apiBaseUrl).grantAd()
		return request(observable, liveData)
	}

	suspend fun getCouponInfo(): HttpRes<CouponInfo?>?{
		// Calls the api's sendCoupon; the payload type allows a null CouponInfo even when the call
		// itself succeeds.
		return runCatching {
			get(URLs.apiBaseUrl).sendCoupon();
		}.getOrNull()
	}

	/**
	 * claimExperience returns an untyped payload, so callers can rely only on the HttpRes
	 * envelope.
	 */
	suspend fun receiveVip(): HttpRes<Any>?{
		return runCatching {
			get(URLs.apiBaseUrl).claimExperience()
		}.getOrNull()
	}
	//endregion


	//region 【收藏】
	fun observeCollectList(): MutableLiveData<ResultState<JsonElement>> {
		// Observable form of the collect list with no page argument; getCollectList below is the
		// paged suspend form.
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return request(get(URLs.apiBaseUrl).getCollectListObservable(), liveData)
	}

	//分页获取收藏列表
	suspend fun getCollectList(page: Int): HttpRes<CollectResp>? {
		// Page number goes in ListReq with its default page size.
		return runCatching {
			get(URLs.apiBaseUrl).getCollectList(ListReq(page))
		}.getOrNull()
	}
	//endregion


	//region 【配置相关】


	//获取配置项
	suspend fun getConfigList(confKey: String): HttpRes<List<ConfigListItem>>? {
		// confKey is passed unchanged to getConfigList; getConfigById fetches one item by numeric
		// id instead.
		return runCatching {
			get(URLs.apiBaseUrl).getConfigList(confKey)
		}.getOrNull()
	}

	//根据id获取配置
	suspend fun getConfigById(itemId: Int): HttpRes<ConfigListItem>? {
		// Suspend form of the config detail; observeDetail reaches the same detail through an
		// observable.
		return runCatching {
			get(URLs.apiBaseUrl).getConfigDetail(itemId)
		}.getOrNull()
	}
	//endregion


	//region 【其他】
	fun observeOperate(id: Int?): MutableLiveData<ResultState<JsonElement>> {
		// id!! throws on null before removeMyCreate is reached, outside any catch.
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return request(
			get(URLs.apiBaseUrl).removeMyCreate(
				id!!
			), liveData
		)
	}

	/**
	 * Forwards the whole BaseQuery to getMyLikeList; a null query throws at query!!.
	 */
	fun observeQuery(query: BaseQuery?): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return request(
			get(URLs.apiBaseUrl).getMyLikeList(
				query!!
			), liveData
		)
	}

	/**
	 * Observable form of the config detail by id; queryById delegates here, so both share this
	 * null rule and endpoint.
	 */
	fun observeDetail(id: Int?): MutableLiveData<ResultState<JsonElement>> {
		val liveData = MutableLiveData<ResultState<JsonElement>>()
		return request(
			get(URLs.apiBaseUrl).getConfigDetailObservable(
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
		style: String
	): HttpRes<String>? {
		// The upload calls use getWithTimeout with 1500 instead of get; getLocalVideoArticle is
		// the one that passes 1200.
		return runCatching {
			// style is sent as its own UTF-8 text part with no media type, alongside the file
			// part.
			getWithTimeout(URLs.apiBaseUrl, 1500).convertImageStyle(description, filePart, style.toRequestBody())
		}.getOrNull()
	}

	//上传图片进行黑白转彩色
	suspend fun picToColorful(
		description: RequestBody,
		filePart: MultipartBody.Part,
	): HttpRes<String>? {
		return runCatching {
			// Takes only the description and the file part; unlike picStyle, no style part is
			// added.
			getWithTimeout(URLs.apiBaseUrl, 1500).convertImageBlackWhite(description, filePart)
		}.getOrNull()
	}


//endregion

    suspend fun aiDrawSwitch(): HttpRes<List<AiDrawSwitchBean>>? = runCatching {
        // aiDrawSwitch and chatNeedCheckContent call the same getAiDrawSwitches endpoint and
        // differ only in the key string passed.
        var api = get(URLs.apiBaseUrl)
        api.getAiDrawSwitches("gnkg")
    }.getOrNull()

    suspend fun getDrawTempList(): HttpRes<List<DrawVideoTemplateBean>>? = runCatching {
        var api = get(URLs.apiBaseUrl)
        // Returns the template types used as ids by createDrawVideo's CreateStoryReq.
        api.getVideoTemplateTypes()
    }.getOrNull()

    fun aiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        var api = get(URLs.apiBaseUrl)
        // aiDrawTwo sends AiDrawTwoReq to reckonAiDraw, while aiDrawTwo2 sends the same type to
        // generateAiDrawImage; both throw at !! on null.
        return request(api.reckonAiDraw(aiDrawTwoReq!!), liveData)
    }

    fun queryTask(task_ids: String?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        var api = get(URLs.apiBaseUrl)
        // task_ids is forwarded as one string to getResolutions; a null value throws before the
        // request.
        return request(api.getResolutions(task_ids!!), liveData)
    }


    suspend fun getDubClassList(): HttpRes<List<DubClassBean>>? = runCatching {
        var api = get(URLs.apiBaseUrl)
        // Dub types come first; their ids feed getDubVoiceList.
        api.getDubTypes()
    }.getOrNull()

    suspend fun getDubVoiceList(typeId: Int?): HttpRes<List<DubVoiceItem>>? = runCatching {
        var api = get(URLs.apiBaseUrl)
        // typeId may be null and is passed through unchanged.
        api.getDubVoices(typeId)
    }.getOrNull()

    suspend fun repairImage(params: RequestBody, images: MultipartBody.Part): HttpRes<String>? = runCatching {
        // Unlike the other upload calls, the result is logged by the apply block after getOrNull.
        // The log therefore runs both for a response and for the null that follows a failure.
        var api = getWithTimeout(URLs.apiBaseUrl,1500)
        api.repairImage(params, images)
    }.getOrNull().apply {
        LogUtils.e("repairImage","httpRes:" + GsonUtils.toJson(this))
    }
    suspend fun animeAvatar(description: RequestBody, filePart: MultipartBody.Part,type:String,style:String): HttpRes<String>? = runCatching {
        // Uses the 1500 timeout like the other multipart calls.
        var api = getWithTimeout(URLs.apiBaseUrl,1500)
        // type, the fixed "1" and style are sent as plain request-body parts, in the order
        // the api method takes them.
        api.createAnimeAvatar(description, filePart,
            type.toRequestBody(),"1".toRequestBody(),
            style.toRequestBody())
    }.getOrNull()

    suspend fun aiWriting(apiPost: String): HttpRes<String>? = runCatching {
        var api = get(URLs.apiBaseUrl)
        // apiPost is sent unchanged to aiWrite as its only argument.
        api.aiWrite(
            apiPost
        )
    }.getOrNull()

    suspend fun chatNeedCheckContent(): HttpRes<List<AiDrawSwitchBean>>? = runCatching {
        var api = get(URLs.apiBaseUrl)
        // Same endpoint as aiDrawSwitch, queried with a different key.
        api.getAiDrawSwitches("shkg")
    }.getOrNull()

    suspend fun getGPTChat(type: Int, inputData: String?): HttpRes<GPTChatBean>? = try {
        var api = get(URLs.apiBaseUrl)
        // inputData!! sits inside the try, so a null input raises NullPointerException, which
        // catch (Exception) turns into null. Throwables that are not Exceptions are not caught
        // here, unlike the runCatching calls.
        api.chatGpt(GPTChatReq(type, inputData!!))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 获取相似标签的模版
     */
    fun getSameInfo(req: SameReq?): MutableLiveData<ResultState<JsonElement>> {
        // The SameReq is forwarded to getSamePageList; a null req throws before request runs.
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return request(
            get(URLs.apiBaseUrl).getSamePageList(
                req!!
            ), liveData
        )
    }

    /**
     * 查询当前是否已支付
     */
    suspend fun checkOrderInfo(orderNum: String): HttpRes<Boolean>? = runCatching {
        get(URLs.apiBaseUrl).getAliOrder(orderNum)
    }.getOrNull()


    //获取我生成的视频列表
    suspend fun getGenerateVideoRecordList(page: Int, type: String): HttpRes<ListVideoRecord>? = runCatching {
        get(URLs.apiBaseUrl).getVideoTaskList(AiVideoListReq(type, page))
    }.getOrNull()


    /**
     * 获取同款标签分类
     */
    fun getSameTypeList(): MutableLiveData<ResultState<JsonElement>> {
        // Takes no arguments; each call yields its own holder.
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return request(get(URLs.apiBaseUrl).getSameTypeList(), liveData)
    }

    /**
     * 查询会员状态
     */
    suspend fun checkVipStatus(): HttpRes<Boolean>? =
        runCatching { get(URLs.apiBaseUrl).getVipState() }.getOrNull()

    /**
     * 获取首页创作栏目
     */
    suspend fun getHomeCreateList(): HttpRes<List<HomeCreateBean>>? =
        runCatching { get(URLs.apiBaseUrl).getHotList() }.getOrNull()

    /**
     * 搜索模型
     */
    suspend fun searchModel(search: String): HttpRes<List<AssistItemBean>>? =
        runCatching { get(URLs.apiBaseUrl).searchAssistants(search) }.getOrNull()

    /**
     * 兑换码
     */
    suspend fun codeToScore(code: String): HttpRes<Any>? =
        runCatching { get(URLs.apiBaseUrl).exchangeCode(code) }.getOrNull()


    /**
     * 获取首页轮播图
     */
    suspend fun getHomeToolBannerList(): HttpRes<List<HomeToolBean>>? =
        runCatching { get(URLs.apiBaseUrl).getHomeToolList("banner") }.getOrNull()

    /**
     * 发送模型创作请求
     */
    suspend fun sendModelCreate(chatNumber: String?, prompt: String?): HttpRes<GPTMsgRes>? {
        // Only Exception is caught; its stack trace is printed and null returned.
        return try {
            val service = get(URLs.apiBaseUrl)
            // prompt fills both of the last two fields, and the model name is fixed.
            val req = SendMsgReq(chatNumber, "WENXIN", prompt, prompt)
            // chatNumber should come from getChatId; it is passed through even when null.
            service.yanwenChat(req)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //同款收藏
    suspend fun collect(req: SameCollectReq): HttpRes<Boolean>? =
        runCatching { get(URLs.apiBaseUrl).insertCollect(req) }.getOrNull()

    // 获取首页工具列表
    suspend fun getHomeToolList() =
        runCatching { get(URLs.apiBaseUrl).getHomeToolList("tools") }.getOrNull()


    // 聊天
    suspend fun sendMsg(msg:String?,aiType:String?,answerId:String?) : HttpRes<GPTMsgRes>? {
        // Unlike sendModelCreate, the first SendMsgReq field carries the message text, and the
        // last two carry answerId and aiType. A caught Exception falls through to return null.
        try {
            return get(URLs.apiBaseUrl).jsonChat(SendMsgReq(msg, "WENXIN", answerId, aiType))
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null;
    }
    // 收藏
    fun postCollect(collect: Collect?) : MutableLiveData<ResultState<JsonElement>>{
        // Observable counterpart of collect, taking a Collect rather than a SameCollectReq; a null
        // collect throws at collect!!.
        val liveData  = MutableLiveData<ResultState<JsonElement>>()
        return  request(get(URLs.apiBaseUrl).insertCollectObservable(collect!!), liveData)
    }

    // 获取热门标签
    suspend fun getHotLabel() =
        runCatching { get(URLs.apiBaseUrl).getHotTags() }.getOrNull()

    // 签到
    suspend fun signInToday(
        userId: String?=null
    ) = runCatching { get(URLs.apiBaseUrl).signIn(userId) }.getOrNull()

    //  错误码处理
    fun handleErrorCode(res: HttpRes<*>) {
        // Only codes 401 and 402 trigger anything; any other code, including success, changes
        // nothing. The checks are separate ifs, but a code can match only one.
        if (res.code == 401) {
            val stack = App.stackHelper
            // stack.app!! throws if the helper holds no application.
            stack.app!!.showCustomShortToast("请登录")
            // The stored "user" entry is removed before the login screen is started.
            SPUtil.remove(stack.app, "user")
            // When the top activity is not MainAct it is finished; MainAct itself is kept.
            if (stack.topActivity !is MainAct) stack.finishTop()
            // LoginAct is started as a new task with the extra "from" set to "Net401".
            Bundle().apply { putString("from", "Net401") }
                .run { stack.app!!.startNewTaskWithData(LoginAct::class.java, this) }
        }
        // Code 402 posts a NO_USE_NUM CastMessage carrying the server's msg on the default
        // EventBus; subscribers decide what to show.
        if (res.code == 402) EventBus.getDefault().post(CastMessage(CastMessage.NO_USE_NUM, res.msg))
    }

    // 查询跳舞模板列表
    suspend fun getImageDanceList() =
        runCatching { get(URLs.apiBaseUrl).getDancingTemplates() }.getOrNull()



    // 智能抠图
    suspend fun smartMattingPic(description: RequestBody, filePart: MultipartBody.Part, method:String):HttpRes<String>?{
        return runCatching {
            // method is wrapped as a request body and sent as the third part, after description
            // and filePart.
            val color = method.toRequestBody()
            get(URLs.apiBaseUrl).cutImage(description,filePart,color)
        }.getOrNull()
    }

    // AI数字人制作
    suspend fun create(
        imageUrl: String,
        prompt: String,
        voiceType: String?,
        speed: Float,
        volume: Float
    ):HttpRes<Any>? {
        // prompt fills two AiDigitalReq fields.
        return runCatching { get(URLs.apiBaseUrl).createAiDigital(AiDigitalReq(imageUrl,prompt,prompt,voiceType,speed,volume)) }.getOrNull()

    }

    // 根据关键词查询
    fun queryByKeyword(keyword: String?): MutableLiveData<ResultState<JsonElement>> {
        // keyword!! throws on null; the keyword goes to getAitUboImageData.
        val liveData  = MutableLiveData<ResultState<JsonElement>>()
        return  request(get(URLs.apiBaseUrl).getAitUboImageData(keyword!!), liveData)
    }

    // 根据ID查询
    // Same endpoint as observeDetail, so it goes through it.
    fun queryById(imageId: Int?): MutableLiveData<ResultState<JsonElement>> = observeDetail(imageId)

    // 创建支付宝订单，有优惠券时走优惠券下单
    suspend fun createAliOrder(month:Int,price:Int,couponId:Int?) =
        runCatching {
            // Either branch uses the same api instance fetched once inside runCatching.
            val api =get(URLs.apiBaseUrl)
            // A couponId of null or 0 both mean no coupon. createAliOrder(12, 300, 0) sends
            // AliOrderReq(1, 300, 12), while couponId 5 sends AliCouponOrderReq(1, 300, 12, 5).
            // Price precedes month in both requests, the reverse of the parameters.
            if(couponId==null || couponId==0)
                api.createAliOrder( AliOrderReq(1, price, month))
            else
                api.createAliCouponOrder( AliCouponOrderReq(1, price, month, couponId))
        }.getOrNull()

    /*
     * 分层模式repository实现层
     *
     */
    suspend fun getImageSpecialEffects(type: Int) = try {
        get(URLs.apiBaseUrl).getSpecialVideoList(ImgSpecialReq(type))
    } catch (e: Throwable) {
        // The return type is inferred from getSpecialVideoList, made nullable by this branch.
        null
    }


    fun queryByText(text: String?): MutableLiveData<ResultState<JsonElement>> {
        // MutableLiveData() takes its type argument from request's parameter, so each call still
        // gets a new holder.
        return request(get(URLs.apiBaseUrl).getSignNet(text!!), MutableLiveData())
    }

    fun generateGptPic(req: GptPicReq?): MutableLiveData<ResultState<JsonElement>> {
        // GptPicReq goes to getGptImages; a null req throws at req!!.
        return request(get(URLs.apiBaseUrl).getGptImages(req!!), MutableLiveData())
    }

    fun createAiDraw(req: AiDrawReq?): MutableLiveData<ResultState<JsonElement>> {
        // Takes the same AiDrawReq as generateAiDraw but goes to tencentTextToImage instead of
        // imageToImage.
        return request(get(URLs.apiBaseUrl).tencentTextToImage(req!!), MutableLiveData())
    }

    /**
     * CreateStoryReq takes the arguments in the same order as this method.
     */
    suspend fun createDrawVideo(id: Int, topic: String, speed: Float, volume: Float, voiceType: String) = try {
        get(URLs.apiBaseUrl).createStory(CreateStoryReq(id, topic, speed, volume, voiceType))
    } catch (e: Throwable) {
        null
    }

    /**
     * Paged list of dancing-video results using ListReq's default size.
     */
    suspend fun getImgDanceRecord(page: Int) = try {
        get(URLs.apiBaseUrl).getDancingVideoResultList(ListReq(page))
    } catch (e: Throwable) {
        null
    }

    /**
     * The catch takes Exception only; the stack trace is printed before null is returned.
     */
    suspend fun thirdCheckContent(content: String) = try {
        get(URLs.apiBaseUrl).checkGptContent(content)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


    /**
     * AudioReq's order is speed, text, volume, voiceId, not the parameter order. For example,
     * createDubUrl("v1", "hi", 1.0f, 0.5f) sends AudioReq(1.0f, "hi", 0.5f, "v1").
     */
    suspend fun createDubUrl(
        voiceId: String,
        text: String,
        speed: Float,
        volume: Float
    ) = try {
        get(URLs.apiBaseUrl).submitTtsTask(AudioReq(speed, text, volume, voiceId))
    } catch (e: Throwable) {
        null
    }


    /**
     * Returns the dancing-video result for the given id from getDancingVideoResult.
     */
    suspend fun getImgDanceRecordDetail(id: String) = try {
        get(URLs.apiBaseUrl).getDancingVideoResult(id)
    } catch (e: Throwable) {
        null
    }

    /**
     * A null avatar is sent as an empty string, and the four trailing fields are always sent
     * empty.
     */
    suspend fun updateUserInfo(nickName: String, avatar: String?) = try {
        get(URLs.apiBaseUrl).updateUserInfo(UpdateUserInfoReq(avatar ?: "", nickName, "", "", "", ""))
    } catch (e: Throwable) {
        null
    }
    /**
     * The second Text2ImgReq field is always an empty string; prompt and apiVersion may be null
     * and pass through.
     */
    suspend fun createImage(prompt: String?, apiVersion: String?) = try {
        get(URLs.apiBaseUrl).textToImage(Text2ImgReq(prompt, "", apiVersion))
    } catch (e: Throwable) {
        null
    }

    // Network requests; the suspend calls return null when the request fails.
    fun createQuery(query: CreateQuery?): MutableLiveData<ResultState<JsonElement>> {
        // CreateQuery is forwarded to getMyCreatePage; a null query throws before the request.
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        return request(
            get(URLs.apiBaseUrl).getMyCreatePage(
                query!!
            ), liveData
        )
    }

    fun getVersion(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // getVersionById is always called with the fixed id "1".
        return request(get(URLs.apiBaseUrl).getVersionById("1"), liveData)
    }

    fun userLogoff(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // deleteAccount takes no arguments.
        return request(get(URLs.apiBaseUrl).deleteAccount(), liveData)
    }

    fun getModelList(): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // Takes no arguments; the model list is delivered through the returned holder.
        return request(get(URLs.apiBaseUrl).getAitUboModelList(), liveData)
    }

    suspend fun getLocalImageArticle(
        map: HashMap<String, RequestBody>,
        part: MultipartBody.Part
    ): HttpRes<ImageArticleBean>? {
        // The fields arrive as a map of named text parts plus one file part, sent with the 1500
        // timeout.
        return runCatching {
            getWithTimeout(URLs.apiBaseUrl, 1500).recognizeImageText(map, part)
        }.getOrNull()
    }

    suspend fun getLocalVideoArticle(
        map: HashMap<String, RequestBody>,
        part: MultipartBody.Part
    ): HttpRes<List<String>>? {
        return runCatching {
            // This upload passes 1200 rather than the 1500 used by the other getWithTimeout calls.
            getWithTimeout(URLs.apiBaseUrl, 1200).uploadAudioVideo(map, part)
        }.getOrNull()
    }

    suspend fun createImageDance(imageUrl: String, templateId: String?, name: String?): HttpRes<Any>? {
        return runCatching {
            // ImageDanceReq takes the template name first, ahead of imageUrl and templateId, unlike
            // this method's parameter order.
            get(URLs.apiBaseUrl).makeDancingVideo(ImageDanceReq(name, imageUrl, templateId))
        }.getOrNull()
    }

    /**
     * Both URLs are nullable and go into LipSyncReq unchanged, audio first.
     */
    suspend fun createLipSync(audioUrl: String?, videoUrl: String?): HttpRes<Any>? {
        return runCatching {
            get(URLs.apiBaseUrl).createLipSyncVideo(LipSyncReq(audioUrl, videoUrl))
        }.getOrNull()
    }

    /**
     * PicSingReq takes imageUrl first, then audioUrl, matching the parameters.
     */
    suspend fun createPicSing(imageUrl: String?, audioUrl: String?): HttpRes<Any>? {
        return runCatching {
            get(URLs.apiBaseUrl).createPicSing(PicSingReq(imageUrl, audioUrl))
        }.getOrNull()
    }

    /**
     * The URL goes straight to parseVideo; the response shares WatermarkResult with imageCut.
     */
    suspend fun videoParse(url: String): HttpRes<WatermarkResult>? {
        return runCatching {
            get(URLs.apiBaseUrl).parseVideo(url)
        }.getOrNull()
    }

    suspend fun videoRemoveSound(body: RequestBody, part: MultipartBody.Part): HttpRes<List<String>>? {
        return runCatching {
            // Body and file part are sent with the 1500 timeout; the result is a list of strings.
            getWithTimeout(URLs.apiBaseUrl, 1500).cutVideoOriginalSound(body, part)
        }.getOrNull()
    }

    suspend fun createWxOrder(itemType: Int, itemTypeId: Int, couponId: Int? = 0): HttpRes<WxOrderResultBean>? {
        // couponId defaults to 0, so omitting it or passing null or 0 creates a plain order; any
        // other id creates a coupon order.
        return if (couponId == null || couponId == 0) {
            // OrderReq is built by setters with appType 1. CouponOrderReq takes the same values
            // positionally, with the coupon id last.
            val orderReq = OrderReq()
            orderReq.appType = 1
            orderReq.costType = itemType
            orderReq.costTypeId = itemTypeId

            runCatching {
                get(URLs.apiBaseUrl).createWxOrder(orderReq)
            }.getOrNull()
        } else {
            val couponOrderReq = CouponOrderReq(1, itemType, itemTypeId, couponId)
            runCatching {
                get(URLs.apiBaseUrl).createWxCouponOrder(couponOrderReq)
            }.getOrNull()
        }
    }

    /**
     * Read once when the repository is constructed; the methods below use this copy, while the
     * ones above read URLs.apiBaseUrl on each call.
     */
    private val DEFAULT_URL = URLs.apiBaseUrl
    
    suspend fun getRandomAssistant(): HttpRes<List<HomeChatBean>>? {
        try {
            // A caught Exception prints its stack trace and falls through to return null.
            return get(DEFAULT_URL).getRandomAssistants()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun videoStyle(url: String, type: Int): HttpRes<String>? {
        // VideoStyleReq takes url and type in parameter order.
        return runCatching { get(DEFAULT_URL).createStyleVideo(VideoStyleReq(url, type)) }.getOrNull()
    }

    suspend fun getSameClassList(): HttpRes<List<SameClassBean>>? {
        // Class types here are the classType values that getSameList expects.
        return runCatching { get(DEFAULT_URL).getSameClassTypes() }.getOrNull()
    }

    suspend fun wxCheckContent(content: String): HttpRes<Boolean>? {
        try {
            // Any Exception is swallowed without logging, so a failure and a missing response both
            // end as null.
            return get(DEFAULT_URL).checkWxContent(content)
        } catch (e: Exception) {
        }
        return null
    }

    suspend fun doodleErase(sourceImg: String, maskImage: String): HttpRes<String>? {
        // The list always holds sourceImg first and maskImage second.
        return runCatching { get(DEFAULT_URL).inpaintImage(DoodleEraseReq(ArrayList<String>().apply {
            add(sourceImg)
            add(maskImage)
        })) }.getOrNull()
    }

    suspend fun getSameList(classType: Int, page: Int): HttpRes<SameListBean>? {
        // SameListReq takes classType then page, as in the parameters.
        return runCatching {
            get(
                DEFAULT_URL
            ).getSameList(
                SameListReq(classType, page)
            )
        }.getOrNull()
    }

    fun observeWxCheck(req: WXReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // Observable login with a caller-built WXReq, unlike accountLogin, which builds its own; a
        // null req throws at req!!.
        return request(get(DEFAULT_URL).wxLoginObservable(req!!), liveData)
    }

    suspend fun feedBack(content: String, image: String, phone: String): HttpRes<Any>? {
        // FeedBackReq takes content, image and phone in parameter order.
        return runCatching { get(DEFAULT_URL).submitFeedback(FeedBackReq(content, image, phone)) }.getOrNull()
    }

    suspend fun getSampleList(hotId: Int, title: String): HttpRes<List<HotSampleBean>>? {
        // hotId and title go to getHotTemplates as separate arguments.
        return runCatching { get(DEFAULT_URL).getHotTemplates(hotId, title) }.getOrNull()
    }

    fun observeOrder(req: OrderReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // Observable counterpart of createWxOrder that takes a ready OrderReq and has no coupon
        // branch.
        return request(get(DEFAULT_URL).createWxOrderObservable(req!!), liveData)
    }

    suspend fun finishTask(id: Int): HttpRes<Any>? {
        // receiveTaskIntegral is called with the task id.
        return runCatching { get(DEFAULT_URL).receiveTaskIntegral(id) }.getOrNull()
    }

    // Network calls for scores, avatars, photography, video generation and audio or video articles.
    // Failed suspend calls yield null instead of throwing.
    suspend fun getScore(page: Int): HttpRes<ScoreResultBean>? = runCatching {
        get(URLs.apiBaseUrl).getIntegral(ListReq(page))
    }.getOrNull()


    /**
     * The URL is passed unchanged to getXhsInfo.
     */
    suspend fun xhsInfo(url: String): HttpRes<XHSInfo>? = runCatching {
        get(URLs.apiBaseUrl).getXhsInfo(url)
    }.getOrNull()

    /**
     * toRequestBody encodes style as UTF-8 with no media type.
     */
    suspend fun generateAvatar(style: String, description: RequestBody, filePart: MultipartBody.Part): HttpRes<String>? = runCatching {
        // createAvatar takes the style part first, before description and filePart, unlike
        // animeAvatar's part order.
        getWithTimeout(URLs.apiBaseUrl,1500).createAvatar(style.toRequestBody(),description,filePart)
    }.getOrNull()

    /**
     * Same endpoint as getVipPackageInfo with the argument "1".
     */
    suspend fun getScorePackageInfo(): HttpRes<List<VipPackageBean>>? = runCatching {
        get(URLs.apiBaseUrl).getVipPackages("1")
    }.getOrNull()

    fun aiDrawTwo2(req: AiDrawTwoReq?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // A null req throws at req!! before request runs.
        return request(get(URLs.apiBaseUrl).generateAiDrawImage(req!!), liveData)
    }

    /**
     * deductIntegral's result is returned as a bare list rather than wrapped in HttpRes, so
     * callers see no response code.
     */
    suspend fun getScoreUsageInfo(): List<ScoreUsageInfo>? = runCatching {
        get(URLs.apiBaseUrl).deductIntegral()
    }.getOrNull()

    /**
     * AiPhotographyReq takes imageUrl, style and templateUrl in parameter order.
     */
    suspend fun generatePhotography(
        imageUrl: String,
        style: String,
        templateUrl: String
    ): HttpRes<String>? =
        runCatching {
            get(URLs.apiBaseUrl).createPhotoTask(
                AiPhotographyReq(
                    imageUrl,
                    style,
                    templateUrl,
                )
            )
        }.getOrNull()

    fun observeShareImage(id: Int?): MutableLiveData<ResultState<JsonElement>> {
        val liveData = MutableLiveData<ResultState<JsonElement>>()
        // A null id throws here before the request is made; each call gets its own fresh
        // LiveData.
        return request(get(URLs.apiBaseUrl).getShareImage(id!!), liveData)
    }

    suspend fun generateVideo(
        text: String,
        size: String,
        duration: String,
        url: String?,
        apiVersion: String?,
        type: Int
    ): HttpRes<Any>? {
        // GenerateVideoReq is built once before the branch; url may be null or empty for a
        // text-only request.
        val req = GenerateVideoReq(
            text,
            size,
            duration,
            url,
            apiVersion,
            type
        )
        // Text-only and image-based requests go to the same endpoint.
        return if (url.isNullOrEmpty()) {
            runCatching {
                get(URLs.apiBaseUrl).createVideoFromTextOrImage(req)
            }.getOrNull()
        } else {
            runCatching {
                get(URLs.apiBaseUrl).createVideoFromTextOrImage(req)
            }.getOrNull()
        }
    }

    suspend fun getShortVideoArticle(req: AudioAndVideoReq): HttpRes<List<String>>? =
        runCatching {
            // Only req.type and req.url are sent, as separate arguments, rather than the request
            // object.
            getWithTimeout(URLs.apiBaseUrl,1500).uploadAudioVideoByUrl(req.type,req.url)
        }.getOrNull()

    // Network repository: sign-in, ad, rule, tool and AI list calls, and a few live-data queries.
    // Failed suspend calls yield null.
    suspend fun getSignInInfo() = try {
        get(URLs.apiBaseUrl).getWeekSignInfo()
    } catch (e: Throwable) {
        null
    }
    /**
     * The channel sent comes from getChannelName() on each call.
     */
    suspend fun getAdConfigInfo() = try {
        get(URLs.apiBaseUrl).getAdsByChannel(getChannelName())
    } catch (e: Throwable) {
        null
    }
    suspend fun getSignInRule() = try {
        get(URLs.apiBaseUrl).getRuleDetail()
    } catch (e: Throwable) {
        null
    }
    /**
     * getAiClassList is queried with the fixed key "ai_class".
     */
    suspend fun getAiClassList() = try {
        get(URLs.apiBaseUrl).getAiClassList("ai_class")
    } catch (e: Throwable) {
        null
    }
    suspend fun getSpecialToolList() = try {
        get(URLs.apiBaseUrl).getAssistantHome()
    } catch (e: Throwable) {
        null
    }
    /**
     * ListReq is built with the named pages argument, leaving its other fields at their defaults.
     */
    suspend fun getAiDrawRecordList(page: Int) = try {
        get(URLs.apiBaseUrl).getDrawRecordPage(ListReq(pages = page))
    } catch (e: Throwable) {
        null
    }
    /**
     * An expression body returns request's holder directly.
     */
    fun observeSpellLabel() =
        request(get(URLs.apiBaseUrl).getSpellLabels(), MutableLiveData<ResultState<JsonElement>>())
    suspend fun getAiPersonRecordList(page: Int) = try {
        get(URLs.apiBaseUrl).getAiDigitalHumanList(ListReq(pages = page))
    } catch (e: Throwable) {
        null
    }
    /**
     * styleId!! throws on null outside any catch, before request is called.
     */
    fun observeStyleList(styleId: Int?) =
        request(get(URLs.apiBaseUrl).getStyleList(styleId!!), MutableLiveData<ResultState<JsonElement>>())
    /**
     * Returns the portrait types read by getPortraitTypes, which sits beside getPortraitList used
     * by getAiPhotographyList.
     */
    suspend fun getAiPhotographyClassList() = try {
        get(URLs.apiBaseUrl).getPortraitTypes()
    } catch (e: Throwable) {
        null
    }
    /**
     * Takes no arguments; each call creates a new holder inline.
     */
    fun observeTypeList() =
        request(get(URLs.apiBaseUrl).getTypeList(), MutableLiveData<ResultState<JsonElement>>())
}
