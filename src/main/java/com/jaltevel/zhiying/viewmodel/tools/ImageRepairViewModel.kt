/*
 * Sends local image files to the repository's image-processing endpoints and returns their
 * responses. Each editing call turns a path and type into a multipart part via FileManager, passes
 * it to the repository, and returns null if that call throws. generatePhotography works
 * differently: it first uploads the file through UploadClient, whose callback is bridged into a
 * coroutine, and then submits the returned address. The list and detail queries wrap repository
 * calls the same way.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.utils.net.URLs
import app.net.RepositoryImpl
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.date.FileManager
import app.date.UploadClient

class ImageRepairViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * Turns the upload response body into a success flag and a string. A response like
     * {"code":200,"data":"x"} gives (true, "x"). Any other code passes the response's msg field
     * with false. A parse exception or a transport error gives false with a fixed failure message.
     */
    private class UploadResultCallback(
        private val updateState: (Boolean, String) -> Unit,
    ) : UploadClient.UploadCallback {
        override fun onSuccess(data: String) {
            try {
                val jsonObject = JSON.parseObject(data)
                if (jsonObject.getIntValue("code") == 200) {
                    val dto = jsonObject.getString("data")
                    updateState(true, dto)
                } else {
                    updateState(false, jsonObject.getString("msg"))
                }
            } catch (ex: Exception) {
                LogUtils.e("upload", ex.toString())
                updateState(false, "上传图片失败")
            }
        }

        override fun onError(msg: String) {
            LogUtils.e("upload", "error msg :$msg")
            updateState(false, "上传图片失败")
        }

        /**
         * Nothing is reported here; the result has already been delivered by onSuccess or onError.
         */
        override fun onComplete() {

        }
    }

    /**
     * 上传图片文件，结果通过 updateState 回调
     */
    private fun uploadImage(imagePath: String, updateState: (Boolean, String) -> Unit) {
        val uploadClient = UploadClient()
        uploadClient.callback = UploadResultCallback(updateState)
        AppUtils.isAppDebug()
        // The file is posted as the form field "file" to the API base URL followed by
        // "zhiying-pro/file/upload/imgFile".
        uploadClient.uploadNamedImage(
            URLs.apiBaseUrl + "zhiying-pro" + "/file/upload/imgFile",
            File(imagePath),
            "file"
        )
    }

    /**
     * 将上传回调包装为挂起函数，返回 (是否成功, 地址或错误信息)
     */
    private suspend fun uploadImageSuspend(imagePath: String) = suspendCoroutine { cont ->
        uploadImage(imagePath) { success, url ->
            cont.resume(success to url)
        }
    }

    /**
     * The pair from buildMultipartPart is destructured as (part, body) and passed to the
     * repository as (body, part). The response is logged as JSON, which is "null" when the call
     * threw. Exceptions from buildMultipartPart itself are not caught.
     */
    suspend fun repairImage(
        filePath: String,
        type: String,
    ) =
        FileManager.buildMultipartPart(filePath, type).let { (part, body) ->
            val httpRes = runCatching { model.repairImage(body, part) }.getOrNull()
            LogUtils.e("repairImage", "httpRes:" + GsonUtils.toJson(httpRes))
            httpRes
        }

    suspend fun picToColorful(
        filePath: String,
        type: String,
    ): HttpRes<String>? {
        val (image, imageBody) = FileManager.buildMultipartPart(filePath, type)
        return runCatching { model.picToColorful(imageBody, image) }.getOrNull()
    }


    suspend fun picStyle(
        filePath: String,
        type: String,
        style: String,
    ): HttpRes<String>? {
        val (image, imageBody) = FileManager.buildMultipartPart(filePath, type)
        return runCatching { model.picStyle(imageBody, image, style) }.getOrNull()
    }

    suspend fun animeAvatar(
        filePath: String,
        type: String,
        style: String,
    ): HttpRes<String>? {
        val (image, imageBody) = FileManager.buildMultipartPart(filePath, type)
        // The third argument is always the fixed value "anime"; the caller's style goes last.
        return runCatching { model.animeAvatar(imageBody, image,"anime", style) }.getOrNull()
    }

    suspend fun generateAvatar(
        type: String,
        style: String,
        imagePath: String,
    ): HttpRes<String>? {
        val (image, file) = FileManager.buildMultipartPart(imagePath, type)
        return runCatching {
            // Unlike the other editing calls, style comes first here, followed by the body and
            // then the part.
            model.generateAvatar(style, file, image)
        }.getOrNull()
    }

    /** 获取图片风格分类和风格类型列表 */
    suspend fun getAiPhotographyClassList() = runCatching { model.getAiPhotographyClassList() }.getOrNull()

    /** 按风格类型查询风格列表 */
    suspend fun getAiPhotographyList(classId: Int) =
        runCatching { model.getAiPhotographyList(classId) }.getOrNull()

    /** 图片风格操作记录列表 */
    suspend fun getAiPhotographyRecordList(page: Int) =
        runCatching { model.getAiPhotographyRecordList(page) }.getOrNull()

    /** AI 绘画记录列表 */
    suspend fun getAiDrawRecordList(page: Int) =
        runCatching { model.getAiDrawRecordList(page) }.getOrNull()

    /** 先上传图片，成功后用返回的地址提交生成任务 */
    suspend fun generatePhotography(styleType: String, imagePath: String, templateUrl: String): HttpRes<String>? {
        // This suspends until the upload callback fires; the first element of the pair is the
        // success flag, and the second is the address or the error message.
        val result = uploadImageSuspend(imagePath)
        if (!result.first) {
            return HttpRes(-1901, result.second, "")
        }
        // This call is not wrapped in runCatching, so a failing request throws to the caller
        // instead of returning null.
        return model.generatePhotography(result.second, styleType, templateUrl)
    }

    /** 由任务唯一标识查询任务详情 */
    suspend fun getAiPhotographyDetail(taskId: String) =
        runCatching { model.getAiPhotographyDetail(taskId) }.getOrNull()
}
