/*
 * Declares the HTTP contract for the app's backend, with every route under the zhiying-pro prefix,
 * covering account actions, content checks, image, audio and video tools, generation tasks and
 * their results, dictionary-style configuration lists, user tasks and payments. Retrofit turns the
 * interface into a client, so each method only describes a request: method, relative path,
 * parameters and how the body is encoded. Two calling styles coexist: Observable methods hand back
 * a raw HttpRes<JsonElement> and run only when subscribed, while suspend methods return a typed
 * HttpRes and run inside the calling coroutine. Several routes are declared more than once with
 * different parameter or result types, so either style can reach the same server endpoint.
 */
package app.net

import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.entity.AiDigitalReq
import com.jaltevel.zhiying.entity.AiDrawReq
import com.jaltevel.zhiying.entity.AiDrawSwitchBean
import com.jaltevel.zhiying.entity.AiDrawTwoReq
import com.jaltevel.zhiying.entity.AiPersonListBean
import com.jaltevel.zhiying.entity.AiPhotographyBean
import com.jaltevel.zhiying.entity.AiPhotographyClassBean
import com.jaltevel.zhiying.entity.AiPhotographyReq
import com.jaltevel.zhiying.entity.AiVideoListReq
import com.jaltevel.zhiying.entity.AliCouponOrderReq
import com.jaltevel.zhiying.entity.AliOrderReq
import com.jaltevel.zhiying.entity.AliOrderResultBean
import com.jaltevel.zhiying.entity.AssistClassBean
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.AssistItemReq
import com.jaltevel.zhiying.entity.AudioRecordListBean
import com.jaltevel.zhiying.entity.AudioReq
import com.jaltevel.zhiying.entity.BaseQuery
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
import com.jaltevel.zhiying.entity.RuleResult
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.entity.SameCollectReq
import com.jaltevel.zhiying.entity.SameListBean
import com.jaltevel.zhiying.entity.SameListReq
import com.jaltevel.zhiying.entity.SameReq
import com.jaltevel.zhiying.entity.ScoreResultBean
import com.jaltevel.zhiying.entity.ScoreUsageInfo
import com.jaltevel.zhiying.entity.SendMsgReq
import com.jaltevel.zhiying.entity.SignInInfo
import com.jaltevel.zhiying.entity.SpecialToolBean
import com.jaltevel.zhiying.entity.Text2ImageResult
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
import com.google.gson.JsonElement

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Retrofit.create builds the implementation at runtime, which needs a converter able to produce
 * HttpRes and the bean types, plus an RxJava 2 call adapter (io.reactivex is the RxJava 2 package)
 * for the Observable methods. Paths have no leading slash, so they are appended to the base URL's
 * path, and that base URL must end with a slash or Retrofit rejects it when the client is built.
 */
interface ZhiyingApi {

    /**
     * The Observable is cold: no request is sent until something subscribes, and each new
     * subscription sends the GET again.
     */
    @GET("zhiying-pro/user/loginout")
    fun logout(): Observable<HttpRes<JsonElement>>

    /**
     * Returns the same raw JsonElement payload as logout, so the subscriber has to parse any
     * result fields itself.
     */
    @GET("zhiying-pro/user/userLogoff")
    fun deleteAccount(): Observable<HttpRes<JsonElement>>

    /**
     * The explicit JSON header goes alongside the converter that serializes SendMsgReq. jsonChat
     * below takes the same body type and returns the same result type, and differs only in its
     * route.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt/yanwen")
    suspend fun yanwenChat(@Body body: SendMsgReq): HttpRes<GPTMsgRes>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt/json")
    suspend fun jsonChat(@Body body: SendMsgReq): HttpRes<GPTMsgRes>

    /**
     * HttpRes<Any> gives the payload no declared type, so callers can only treat it as an untyped
     * value or rely on the wrapper's own fields.
     */
    @GET("zhiying-pro/user/experience")
    suspend fun claimExperience(): HttpRes<Any>

    /**
     * The text travels in the query string, so Retrofit URL-encodes it and long content makes the
     * URL longer. The wx/check variant below returns a bare Boolean payload instead of
     * ThirdCheckResult.
     */
    @GET("zhiying-pro/gpt/check")
    suspend fun checkGptContent(@Query("content") content: String): HttpRes<ThirdCheckResult>

    @GET("zhiying-pro/gpt/wx/check")
    suspend fun checkWxContent(@Query("content") content: String): HttpRes<Boolean>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/user/updateInfo")
    suspend fun updateUserInfo(@Body body: UpdateUserInfoReq): HttpRes<String>

    @GET("zhiying-pro/user/getVipState")
    suspend fun getVipState(): HttpRes<Boolean>

    /**
     * Unlike the other chat routes, this one takes GPTChatReq and returns GPTChatBean.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt")
    suspend fun chatGpt(@Body body: GPTChatReq): HttpRes<GPTChatBean>

    /**
     * Each PartMap key becomes a form-data part name with its RequestBody as the value. The file
     * part has no name in the annotation, so the caller must build it with one, for example
     * through MultipartBody.Part.createFormData. The next method reaches the same route with a
     * form-encoded URL instead of a file.
     */
    @Multipart
    @POST("zhiying-pro/tools/audioAndVideo")
    suspend fun uploadAudioVideo(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): HttpRes<List<String>>

    @FormUrlEncoded
    @POST("zhiying-pro/tools/audioAndVideo")
    suspend fun uploadAudioVideoByUrl(
        @Field("type") type: String?,
        @Field("url") url: String?
    ): HttpRes<List<String>>

    @Multipart
    @POST("zhiying-pro/tools/avatar")
    suspend fun createAvatar(
        @Part("style") style: RequestBody,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): HttpRes<String>

    /**
     * Part order follows the parameter list, so the method part comes after the file. A GET to the
     * same route with a url query (cutImageByUrl) returns WatermarkResult instead of a String.
     */
    @Multipart
    @POST("zhiying-pro/tools/imageCut")
    suspend fun cutImage(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("method") method: RequestBody
    ): HttpRes<String>

    @GET("zhiying-pro/tools/imageCut")
    suspend fun cutImageByUrl(@Query("url") url: String): HttpRes<WatermarkResult>

    /**
     * Same shape as cutImage, with style in place of method.
     */
    @Multipart
    @POST("zhiying-pro/tools/imageStyleConversion")
    suspend fun convertImageStyle(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("style") style: RequestBody
    ): HttpRes<String>

    /**
     * Unlike the single-image tools, this route returns a list of strings.
     */
    @Multipart
    @POST("zhiying-pro/tools/cutVideoOriginalSound")
    suspend fun cutVideoOriginalSound(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): HttpRes<List<String>>

    /**
     * None of the five parts is nullable, so the caller must supply a RequestBody for type, maskId
     * and style on every call.
     */
    @Multipart
    @POST("zhiying-pro/tools/animeAvatar")
    suspend fun createAnimeAvatar(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("maskId") maskId: RequestBody,
        @Part("style") style: RequestBody
    ): HttpRes<String>

    @Multipart
    @POST("zhiying-pro/tools/imageRepair")
    suspend fun repairImage(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): HttpRes<String>

    @Multipart
    @POST("zhiying-pro/tools/imageBlackWhite")
    suspend fun convertImageBlackWhite(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): HttpRes<String>

    /**
     * The DoodleEraseReq body is sent without the explicit JSON header used elsewhere, so its
     * content type comes from the converter alone.
     */
    @POST("zhiying-pro/bytedance/image/inpainting")
    suspend fun inpaintImage(@Body req: DoodleEraseReq): HttpRes<String>

    @GET("zhiying-pro/tools/aiWrite")
    suspend fun aiWrite(@Query("text") text: String): HttpRes<String>

    /**
     * The shared link goes in as a query value and is percent-encoded by Retrofit. It returns the
     * same WatermarkResult type as cutImageByUrl.
     */
    @GET("zhiying-pro/tools/videoParse")
    suspend fun parseVideo(@Query("url") url: String): HttpRes<WatermarkResult>
    @GET("zhiying-pro/tools/xhsInfo")
    suspend fun getXhsInfo(@Query("url") url: String): HttpRes<XHSInfo>

    @GET("zhiying-pro/hot/getHotList")
    suspend fun getHotList(): HttpRes<List<HomeCreateBean>>

    @GET("zhiying-pro/gpt/assistant/home")
    suspend fun getAssistantHome(): HttpRes<List<SpecialToolBean>>

    @GET("zhiying-pro/gpt/assistant/random")
    suspend fun getRandomAssistants(): HttpRes<List<HomeChatBean>>

    /**
     * Uses the same PartMap-plus-file pattern as uploadAudioVideo, with ImageArticleBean as the
     * result.
     */
    @Multipart
    @POST("zhiying-pro/tools/imgOcr")
    suspend fun recognizeImageText(
        @PartMap hashMap: HashMap<String, RequestBody>,
        @Part body: MultipartBody.Part
    ): HttpRes<ImageArticleBean>


    /**
     * A POST with a JSON body, while searchAssistants below filters through a keyword query on a
     * different route. Both return AssistItemBean lists.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt/assistant")
    suspend fun queryAssistant(@Body body: AssistItemReq): HttpRes<List<AssistItemBean>>

    /**
     * The keyword is never null, so an empty string still sends "keyword=" with an empty value.
     */
    @GET("zhiying-pro/gpt/assistant/page")
    suspend fun searchAssistants(@Query("keyword") keyword: String): HttpRes<List<AssistItemBean>>

    @GET("zhiying-pro/gpt/assistant/type")
    suspend fun getAssistantTypes(): HttpRes<List<AssistClassBean>>

    @GET("zhiying-pro/zhipu/getBackMusicList")
    suspend fun getBackMusicList(): HttpRes<MusicResult>

    @POST("zhiying-pro/zhipu/createStory")
    suspend fun createStory(@Body body: CreateStoryReq): HttpRes<DrawVideoBean>

    @GET("zhiying-pro/zhipu/listByType")
    suspend fun getVideoTemplateTypes(): HttpRes<List<DrawVideoTemplateBean>>

    @POST("zhiying-pro/zhipu/getSameList")
    suspend fun getSameVideoList(): HttpRes<List<CreateVideoItemBean>>

    @POST("zhiying-pro/aliyun/createVideoStyleVideoAsync")
    suspend fun createStyleVideo(@Body body: VideoStyleReq): HttpRes<String>

    /**
     * Paged through ListReq, like several other record lists in this interface.
     */
    @POST("zhiying-pro/user/getIntegral")
    suspend fun getIntegral(@Body body: ListReq): HttpRes<ScoreResultBean>

    /**
     * Unlike every other method here, the result is not wrapped in HttpRes. The response body
     * itself must be a JSON array of ScoreUsageInfo for conversion to succeed.
     */
    @GET("zhiying-pro/deduct/integral")
    suspend fun deductIntegral(): List<ScoreUsageInfo>

    /**
     * The status lookup is a GET keyed by taskId in the query string.
     */
    @GET("zhiying-pro/aliyun/videoResult")
    suspend fun getAliyunVideoResult(@Query("taskId") taskId: String): HttpRes<String>

    @POST("zhiying-pro/aliyun/videoResultList")
    suspend fun getVideoResultList(@Body body: ListReq): HttpRes<ListVideoRecord>

    @GET("zhiying-pro/hot/getTagList")
    suspend fun getHotTags(): HttpRes<List<HotLabel>>

    /**
     * Both parameters are non-null and always sent, so an empty title still appears as "title=".
     */
    @GET("zhiying-pro/hot/getHotTemplateList")
    suspend fun getHotTemplates(
        @Query("hotId") hotId: Int,
        @Query("title") title: String
    ): HttpRes<List<HotSampleBean>>

    @GET("zhiying-pro/deepSeek/sse/createChatNumber")
    suspend fun createChatNumber(): HttpRes<String>

    @GET("zhiying-pro/sysDictDetail/aiClassList")
    suspend fun getAiClassList(@Query("type") type: String): HttpRes<List<AiClassInfo>>

    /**
     * The same route is also declared as insertCollectObservable with a Collect body. The server
     * receives whichever body type the caller chose.
     */
    @POST("zhiying-pro/collect/insert")
    suspend fun insertCollect(@Body body: SameCollectReq): HttpRes<Boolean>

    //跳舞视频 开始
    //跳舞模板
    @GET("zhiying-pro/dance/video/getDancingVideoTempList")
    suspend fun getDancingTemplates(): HttpRes<List<DanceTempBean>>

    //跳舞记录
    @POST("zhiying-pro/dance/video/getDancingVideoResultList")
    suspend fun getDancingVideoResultList(@Body body: ListReq): HttpRes<DanceRecordBean>

    //开始生成视频
    @POST("zhiying-pro/dance/video/makeDancingVideo")
    suspend fun makeDancingVideo(@Body reg: ImageDanceReq): HttpRes<Any>

    //查詢视频生成状态
    @GET("zhiying-pro/dance/video/getDancingVideoResult")
    suspend fun getDancingVideoResult(@Query("taskId") taskId: String): HttpRes<String?>
    //跳舞视频 结束

    @POST("zhiying-pro/special/video/getList")
    suspend fun getSpecialVideoList(@Body body: ImgSpecialReq): HttpRes<ImgSpecialList>

    /**
     * The result is untyped Any, like the other digital submit calls below.
     */
    @POST("zhiying-pro/digital/imgMouthShapeVideo")
    suspend fun createLipSyncVideo(@Body req: LipSyncReq): HttpRes<Any>


    @POST("zhiying-pro/bytedance/task/list")
    suspend fun getAudioTaskList(@Body body: ListReq): HttpRes<AudioRecordListBean>

    /**
     * The existing comment below covers getDubVoices. Its typeId is nullable, and Retrofit omits a
     * null query, so null requests the list with no typeId parameter at all.
     */
    @GET("zhiying-pro/bytedance/tts/types")
    suspend fun getDubTypes(): HttpRes<List<DubClassBean>>

    //根据类型获取配音音色列表
    @GET("zhiying-pro/bytedance/tts/list")
    suspend fun getDubVoices(@Query("typeId") typeId: Int?): HttpRes<List<DubVoiceItem>>

    /**
     * Submits an AudioReq with an untyped result. getTtsUrl takes a taskId string as its query.
     */
    @POST("zhiying-pro/bytedance/tts/submit")
    suspend fun submitTtsTask(@Body body: AudioReq): HttpRes<Any>

    @GET("zhiying-pro/bytedance/tts/url")
    suspend fun getTtsUrl(@Query("taskId") taskId: String): HttpRes<String>

    @POST("zhiying-pro/digital/sing")
    suspend fun createPicSing(@Body body: PicSingReq): HttpRes<Any>

    @POST("zhiying-pro/digital/aiDigital")
    suspend fun createAiDigital(@Body body: AiDigitalReq): HttpRes<Any>

    /**
     * Paged through ListReq and returns AiPersonListBean.
     */
    @POST("zhiying-pro/digital/getAiDigitalHumanList")
    suspend fun getAiDigitalHumanList(@Body body: ListReq): HttpRes<AiPersonListBean>


    @POST("zhiying-pro/zhipu/textOrImgVideo")
    suspend fun createVideoFromTextOrImage(@Body req: GenerateVideoReq): HttpRes<Any>

    /**
     * Unlike the other result lookups, which are GETs with a taskId query, this one posts taskId
     * as a form field.
     */
    @FormUrlEncoded
    @POST("zhiying-pro/zhipu/getVideoResult")
    suspend fun getZhipuVideoResult(@Field("taskId") taskId: String): HttpRes<VideoRecordDetail>

    /**
     * Returns the same ListVideoRecord type as getVideoResultList, but is filtered by
     * AiVideoListReq instead of ListReq.
     */
    @POST("zhiying-pro/zhipu/getTaskList")
    suspend fun getVideoTaskList(@Body body: AiVideoListReq): HttpRes<ListVideoRecord>


    //获取模型列表
    @GET("zhiying-pro/ai/aitubo/getModelList")
    fun getAitUboModelList(): Observable<HttpRes<JsonElement>>

    /**
     * The type query is a String here, while getStyleList below takes an Int.
     */
    @GET("zhiying-pro/resolution")
    fun getResolutions(@Query("type") type: String): Observable<HttpRes<JsonElement>>

    //风格列表
    @GET("zhiying-pro/style/getList")
    fun getStyleList(@Query("type") type: Int): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/same/sameTypeList")
    fun getSameTypeList(): Observable<HttpRes<JsonElement>>

    /**
     * Takes a SameReq JSON body and returns raw JSON. The suspend getSameList below uses a
     * different route and typed beans.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/same/pageList")
    fun getSamePageList(@Body body: SameReq): Observable<HttpRes<JsonElement>>

    /**
     * A BaseQuery body on a POST without the explicit JSON header.
     */
    @POST("zhiying-pro/same/myLikeList")
    fun getMyLikeList(@Body query: BaseQuery): Observable<HttpRes<JsonElement>>

    /**
     * A GET keyed only by id, so repeated calls send identical requests.
     */
    @GET("zhiying-pro/same/likeSame")
    fun likeSame(@Query("id") id: String): Observable<HttpRes<JsonElement>>

    /**
     * Typed suspend counterpart to the Observable same-list calls, on its own route.
     */
    @POST("zhiying-pro/same/getPageList")
    suspend fun getSameList(@Body listReq: SameListReq): HttpRes<SameListBean>

    @GET("zhiying-pro/same/getTypeList")
    suspend fun getSameClassTypes(): HttpRes<List<SameClassBean>>

    //提交AI绘图
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ai/draw/generateImage")
    fun generateAiDrawImage(@Body req: AiDrawTwoReq): Observable<HttpRes<JsonElement>>

    /**
     * Takes the same AiDrawTwoReq body as generateAiDrawImage but posts it to a separate route.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ai/draw/reckon")
    fun reckonAiDraw(@Body req: AiDrawTwoReq): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/ai/aitubo/getImageData")
    fun getAitUboImageData(@Query("id") id: String): Observable<HttpRes<JsonElement>>//AI绘图记录查询

    /**
     * The sysDictDetail/list route is shared by getSignNet, getConfigList, getAiDrawTypes and
     * getHomeToolList. The type query picks the list, and each method parses the rows into its own
     * element type.
     */
    @GET("zhiying-pro/sysDictDetail/list")
    suspend fun getAiDrawSwitches(@Query("type") type: String): HttpRes<List<AiDrawSwitchBean>>

    /**
     * The id fills the {id} path segment, for example id = 12 requests
     * zhiying-pro/sysDictDetail/12.
     */
    @GET("zhiying-pro/sysDictDetail/{id}")
    suspend fun getConfigDetail(@Path("id") id: Int): HttpRes<ConfigListItem>

    /**
     * Same route as getConfigDetail, but leaves the payload as raw JSON for an Observable
     * subscriber.
     */
    @GET("zhiying-pro/sysDictDetail/{id}")
    fun getConfigDetailObservable(@Path("id") id: Int): Observable<HttpRes<JsonElement>>

    /**
     * The id is fixed in the path, so this method takes no parameter, and the response is parsed
     * as RuleResult instead of ConfigListItem.
     */
    @GET("zhiying-pro/sysDictDetail/219")
    suspend fun getRuleDetail(): HttpRes<RuleResult>

    //图生图
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ai/tencent/imageToImage")
    fun imageToImage(@Body aiDrawReq: AiDrawReq): Observable<HttpRes<JsonElement>>

    //文生图
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ai/tencent/textToImage")
    fun tencentTextToImage(@Body aiDrawReq: AiDrawReq): Observable<HttpRes<JsonElement>>

    /**
     * The only text-to-image call here that is a suspend function with a String result, on a
     * separate route from tencentTextToImage.
     */
    @POST("zhiying-pro/zhipu/textImage")
    suspend fun textToImage(@Body body: Text2ImgReq): HttpRes<String>

    /**
     * Takes a CreateQuery JSON body, while the draw-record list below is paged with ListReq.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/myCreate/getPageList")
    fun getMyCreatePage(@Body query: CreateQuery): Observable<HttpRes<JsonElement>>

    @POST("zhiying-pro/ai/draw/record/getPageList")
    suspend fun getDrawRecordPage(@Body query: ListReq): HttpRes<Text2ImageResult>

    /**
     * Removal is a GET with an Int id query rather than a POST.
     */
    @GET("zhiying-pro/myCreate/remove")
    fun removeMyCreate(@Query("id") id: Int): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/myCreate/getShareImg")
    fun getShareImage(@Query("id") id: Int): Observable<HttpRes<JsonElement>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("zhiying-pro/user/getUserInfo")
    fun getUserInfo(): Observable<HttpRes<JsonElement>>

    /**
     * Same route as getCollectList, but sends no body, while the suspend version sends a ListReq
     * for paging.
     */
    @POST("zhiying-pro/collect/getCollectList")
    fun getCollectListObservable(): Observable<HttpRes<JsonElement>>

    @POST("zhiying-pro/collect/getCollectList")
    suspend fun getCollectList(@Body body: ListReq): HttpRes<CollectResp>

    /**
     * Observable twin of the sysDictDetail/list calls, returning raw JSON.
     */
    @GET("zhiying-pro/sysDictDetail/list")
    fun getSignNet(@Query("type") type: String): Observable<HttpRes<JsonElement>>

    /**
     * The nullable signTemplateId is dropped from the URL when null, so the request then carries
     * no query at all.
     */
    @GET("zhiying-pro/userTask/sign")
    suspend fun signIn(@Query("signTemplateId") signTemplateId: String?): HttpRes<Any>

    @GET("zhiying-pro/userTask/getUserWeekSign")          //任务接口-获取用户签到情况
    suspend fun getWeekSignInfo(): HttpRes<List<SignInInfo>>

    /**
     * The channel name is a required query value.
     */
    @GET("zhiying-pro/ad/getListByChannel")
    suspend fun getAdsByChannel(@Query("channelName") channelName: String): HttpRes<List<AdConfigInfoItem>>

    @GET("zhiying-pro/sysDictDetail/list")
    suspend fun getConfigList(@Query("type") type: String): HttpRes<List<ConfigListItem>>

    @GET("zhiying-pro/portrait/queryPortraitTypeList")
    suspend fun getPortraitTypes(): HttpRes<List<AiPhotographyClassBean>>

    /**
     * typeId is a plain Int, so a value is always sent.
     */
    @GET("zhiying-pro/portrait/queryPortraitList")
    suspend fun getPortraitList(@Query("typeId") typeId: Int): HttpRes<List<AiPhotographyBean>>

    @POST("zhiying-pro/portrait/getUserTakePhotoTaskList")
    suspend fun getPhotoTaskList(@Body body: ListReq): HttpRes<ImageStyleResult>

    /**
     * Returns a String payload, while getPhotoResult takes a taskId string and declares its
     * payload nullable.
     */
    @POST("zhiying-pro/portrait/makePhotoTask")
    suspend fun createPhotoTask(@Body body: AiPhotographyReq): HttpRes<String>

    /**
     * The String? payload means the data field may come back null, and callers must handle that.
     */
    @GET("zhiying-pro/portrait/getMakePhotoResult")
    suspend fun getPhotoResult(@Query("taskId") taskId: String): HttpRes<String?>



    /**
     * Shares both its route and its HomeToolBean element type with getHomeToolList. Only the type
     * value passed by the caller tells the two lists apart.
     */
    @GET("zhiying-pro/sysDictDetail/list")
    suspend fun getAiDrawTypes(@Query("type") type:String): HttpRes<List<HomeToolBean>>

    @GET("zhiying-pro/type/getTypeList")
    fun getTypeList(): Observable<HttpRes<JsonElement>>

    /**
     * The code is sent as a GET query value and URL-encoded by Retrofit.
     */
    @GET("zhiying-pro/user/exchange")
    suspend fun exchangeCode(@Query("code") code: String): HttpRes<Any>

    @GET("zhiying-pro/sysDictDetail/list")
    suspend fun getHomeToolList(@Query("type") type: String): HttpRes<List<HomeToolBean>>

    @GET("zhiying-pro/invite/getUseNum")
    fun getInviteUseNum(): Observable<HttpRes<JsonElement>>

    /**
     * The ChatMsg body goes to gpt/getChat and the reply comes back as raw JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt/getChat")
    fun getChat(@Body msg: ChatMsg): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/version/getById")
    fun getVersionById(@Query("id") id: String): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/tags/getSpellLabel")
    fun getSpellLabels(): Observable<HttpRes<JsonElement>>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/gpt/getImages")
    fun getGptImages(@Body req: GptPicReq): Observable<HttpRes<JsonElement>>

    /**
     * Retrofit turns query values into strings, so type = 3 here and "3" in getVipPackages or
     * getCostTypeList produce the same URL. The three methods differ only in calling style and
     * result parsing.
     */
    @GET("zhiying-pro/costType/getCostType")
    fun getCostTypeObservable(@Query("type") type: Int): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/costType/getCostType")
    suspend fun getVipPackages(@Query("type") type: String): HttpRes<List<VipPackageBean>>

    @GET("zhiying-pro/costType/getCostType")
    suspend fun getCostTypeList(@Query("type") type: String): HttpRes<List<VipPackageBean>>

    /**
     * Three methods post to this payment route: this one, createWxOrderObservable with the same
     * OrderReq, and createWxCouponOrder with a CouponOrderReq body.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/wxOrder/app/pay")
    suspend fun createWxOrder(@Body order: OrderReq): HttpRes<WxOrderResultBean>

    /**
     * createAliCouponOrder posts an AliCouponOrderReq to the same route, and both parse the result
     * as AliOrderResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ali/pay")
    suspend fun createAliOrder(@Body order: AliOrderReq): HttpRes<AliOrderResultBean>

    /**
     * Looks up by outTradeNo as a query value and returns a bare Boolean payload.
     */
    @GET("zhiying-pro/ali/getOrder")
    suspend fun getAliOrder(@Query("outTradeNo") outTradeNo: String): HttpRes<Boolean>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/wxOrder/app/pay")
    fun createWxOrderObservable(@Body order: OrderReq): Observable<HttpRes<JsonElement>>

    /**
     * Raw-JSON twin of wxLogin, which parses the same response into User.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/user/wxLogin")
    fun wxLoginObservable(@Body wxReq: WXReq): Observable<HttpRes<JsonElement>>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/wxOrder/app/pay")
    suspend fun createWxCouponOrder(@Body req: CouponOrderReq): HttpRes<WxOrderResultBean>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/ali/pay")
    suspend fun createAliCouponOrder(@Body order: AliCouponOrderReq): HttpRes<AliOrderResultBean>

    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/user/wxLogin")
    suspend fun wxLogin(@Body wxReq: WXReq): HttpRes<User>

    /**
     * Posts FeedBackReq as JSON with an untyped result.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/feedback/add")
    suspend fun submitFeedback(@Body body: FeedBackReq): HttpRes<Any>

    /**
     * Same route as the suspend getAssistantHome, but leaves parsing to the subscriber.
     */
    @GET("zhiying-pro/gpt/assistant/home")
    fun getAssistantHomeObservable(): Observable<HttpRes<JsonElement>>

    @GET("zhiying-pro/userTask/getAppTaskList")
    suspend fun getAppTaskList(): HttpRes<List<UserTaskBean>>

    /**
     * taskId is an Int here, unlike the String task ids used by the media result lookups.
     */
    @GET("zhiying-pro/userTask/receiveIntegral")
    suspend fun receiveTaskIntegral(@Query("taskId") taskId: Int): HttpRes<Any>

    @GET("zhiying-pro/userTask/getTaskFinish")
    suspend fun getTaskFinishStatus(): HttpRes<UserTaskStatusBean>

    /**
     * Same route as insertCollect, but with a Collect body and a raw JSON result.
     */
    @Headers("Content-Type: application/json")
    @POST("zhiying-pro/collect/insert")
    fun insertCollectObservable(@Body collect: Collect): Observable<HttpRes<JsonElement>>

    /**
     * The payload is declared nullable, so a response without coupon data reaches the caller as
     * null rather than failing conversion.
     */
    @GET("zhiying-pro/coupon/sendCoupon")
    suspend fun sendCoupon(): HttpRes<CouponInfo?>

    /**
     * A bodyless GET; like the other Observable methods, it runs once for each subscription.
     */
    @GET("zhiying-pro/ad/grant")
    fun grantAd(): Observable<HttpRes<JsonElement>>
}
