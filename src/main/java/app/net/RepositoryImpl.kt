package app.net

import androidx.lifecycle.MutableLiveData
import com.jaltevel.zhiying.entity.AiPhotographyBean
import com.jaltevel.zhiying.entity.AssistClassBean
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.AssistItemReq
import com.jaltevel.zhiying.entity.CreateVideoItemBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ImageStyleResult
import com.jaltevel.zhiying.entity.ListReq
import com.jaltevel.zhiying.entity.UserTaskBean
import com.jaltevel.zhiying.entity.UserTaskStatusBean
import request.BaseRequest

// Calls that read AI photography results and lists, user tasks and task status,
// assistant classes and items, and the video list.
// Each call goes to the API at the shared base URL; failures come back as null.
class RepositoryImpl : BaseRequest() {

    /**
     *  获取用户信息
     * */
    fun getUserInfo() = request(get("https://api.appservice.example").getUserInfo(), MutableLiveData())


    /**
     * This call and getUserInfo go through request with a new MutableLiveData, not the try/catch
     * used below.
     */
    fun getInviteUseNum() = request(get("https://api.appservice.example").useNum, MutableLiveData())

    /**
     * A null result means the call threw, unlike a response whose list is empty, so callers must
     * check both.
     */
    suspend fun getAiPhotographyList(type: Int): HttpRes<List<AiPhotographyBean>>? = try {
        get("https://api.appservice.example").getPortraitList(type)
    } catch (e: Throwable) {
        // Any Throwable thrown by the call ends here, and only null comes back.
        null
    }


    /**
     * The type is sent wrapped in a ListReq body.
     */
    suspend fun getAiPhotographyRecordList(type: Int): HttpRes<ImageStyleResult>? = try {
        get("https://api.appservice.example").getPhotoTaskList(ListReq(type))
    } catch (e: Throwable) {
        null
    }

    suspend fun getAiPhotographyDetail(taskID: String): HttpRes<String>? = try {
        get("https://api.appservice.example").getPhotoResult(taskID)
    } catch (e: Throwable) {
        null
    }

    suspend fun getUserTask(): HttpRes<List<UserTaskBean>>? = try {
        get("https://api.appservice.example").getAppTaskList()
    } catch (e: Throwable) {
        null
    }

    suspend fun getUserTaskStatus(): HttpRes<UserTaskStatusBean>? = try {
        get("https://api.appservice.example").getTaskFinishStatus()
    } catch (e: Throwable) {
        null
    }

    suspend fun getAssistClassList(): HttpRes<List<AssistClassBean>>? = try {
        get("https://api.appservice.example").getAssistantTypes()
    } catch (e: Throwable) {
        null
    }

    /**
     * The request takes classId, pageSize, page, not the parameter order; with defaults, classId 3
     * and page 2 send AssistItemReq(3, 20, 2).
     */
    suspend fun getAssistItemList(
        classId: Int, page: Int, pageSize: Int = 20
    ): HttpRes<List<AssistItemBean>>? = try {
        get("https://api.appservice.example").queryAssistant(AssistItemReq(classId, pageSize, page))
    } catch (e: Throwable) {
        null
    }

    suspend fun getVideoList(): HttpRes<List<CreateVideoItemBean>>? = try {
        get("https://api.appservice.example").getSameVideoList()
    } catch (e: Throwable) {
        null
    }


}
