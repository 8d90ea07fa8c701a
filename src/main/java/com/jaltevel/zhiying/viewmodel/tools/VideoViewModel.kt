/*
 * A ViewModel that hands video screens suspend calls over the repository `model` for style
 * transfer, drawn videos, text-to-video generation, task records, config lists and background
 * music. Most methods pass straight through to one repository call. Local media is first sent
 * through UploadClient, whose callbacks are turned into suspend results with suspendCoroutine.
 * `videoStyle` and `generateVideo` wait for that upload and only then call the repository with the
 * server's returned address.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.utils.net.URLs
import androidx.lifecycle.viewModelScope
import app.date.UploadClient
import app.net.RepositoryImpl
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.CreateVideoItemBean
import com.jaltevel.zhiying.entity.DrawVideoBean
import com.jaltevel.zhiying.entity.DrawVideoTemplateBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListVideoRecord
import com.jaltevel.zhiying.entity.MusicResult
import com.jaltevel.zhiying.entity.VideoRecordDetail
import com.luck.picture.lib2.utils.MediaUtils
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class VideoViewModel : BaseViewModel<RepositoryImpl>() {
    /**
     * Uploads the video first. If the upload fails, it skips the repository and returns an HttpRes
     * built from -1901, the upload's message and an empty string.
     */
    suspend fun videoStyle(videoPath: String, styleType: Int): HttpRes<String>? {
        val uploadVideoUrl = uploadStyleVideo(videoPath)
        if (uploadVideoUrl.first == false) {
            return HttpRes(-1901, uploadVideoUrl.second, "")
        }
        return model.videoStyle(uploadVideoUrl.second, styleType)
    }
    suspend fun getVideoTaskResult(taskId:String): HttpRes<String>? {
        return model.getVideoStyleDetail(taskId)
    }
    suspend fun getVideoRecordList(page:Int): HttpRes<ListVideoRecord>? {
        return model.getVideoStyleRecordList(page)
    }
    /**
     * Reports the outcome through `updateState` as (success, text). On success the text is the
     * server's `data` field; otherwise it is the server `msg` or a fixed failure message. Each
     * path through the callbacks invokes it once.
     */
    fun uploadStyleVideoWithCallback(videoPath: String,updateState: (Boolean, String) -> Unit){
        val upload = UploadClient()
        val url =URLs.apiBaseUrl + "zhiying-pro/file/upload/videoToStyle"
        upload.setCallback(object : UploadClient.UploadCallback{
            override fun onError(msg: String) {
                LogUtils.e("upload","error msg :${msg}")
                updateState(false,"上传视频失败")
            }
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSON.parseObject(data)
                    val code = jsonObject.getIntValue("code")
                    // For example, a body like {"code":200,"data":"X"} gives updateState(true,
                    // "X"). The same body with code 500 gives false and its `msg`.
                    if (code == 200){
                        val url = jsonObject.getString("data")
                        updateState(true,url)
                    }else {
                        val msg = jsonObject.getString("msg")
                        updateState(false,msg)
                    }
                }catch (ex:Exception){
                    LogUtils.e("upload","${ex}")
                    updateState(false,"上传视频失败")
                }
            }
            // Nothing happens here, so only `onError` or `onSuccess` drive the result.
            override fun onComplete() {
            }

        })
        // The MIME lookup runs inside viewModelScope, so it and the upload start only while the
        // ViewModel's scope is active.
        viewModelScope.launch {
            // The upload is sent with the video's own MIME type
            val videoMediaInfo =  MediaUtils.getMediaInfo(Utils.getApp(),videoPath)
            val contentType = videoMediaInfo.mimeType
            AppUtils.isAppDebug()
            upload.uploadVideo(url,File(videoPath),contentType)
        }

    }

    /**
     * Suspends until the callback fires, then resumes with the same (success, text) pair.
     */
    suspend fun uploadStyleVideo(videoPath: String):Pair<Boolean,String> = suspendCoroutine {
        uploadStyleVideoWithCallback(videoPath) { isSuccess, message ->
            it.resume(Pair(isSuccess,message))
        }
    }

    suspend fun createDrawVideo(
        id:Int,
        topic:String,
        speed: Float,
        volume: Float,
        voiceType: String
    ): HttpRes<DrawVideoBean>? {
        return this.model.createDrawVideo(id,topic,speed,volume,voiceType)
    }

    suspend fun getDrawVideoTemplates(): HttpRes<List<DrawVideoTemplateBean>>? {
        return model.getDrawTempList()
    }

    /**
     * The config list is selected by the key "textVideoStyle".
     */
    suspend fun getTextVideoStyles(): HttpRes<List<ConfigListItem>>? {
        return model.getConfigList("textVideoStyle")
    }

    suspend fun getVideoRecordDetail(taskId:String): HttpRes<VideoRecordDetail>? {
        return model.getVideoRecordDetail(taskId)
    }

    suspend fun getVideoRecords(page:Int,type:String): HttpRes<ListVideoRecord>? {
        return model.getGenerateVideoRecordList(page,type)
    }
    suspend fun getSecondaryConfigList(): HttpRes<List<ConfigListItem>>? {
        // Same endpoint as getTextVideoStyles, with the key "spfgh".
        return model.getConfigList("spfgh")
    }

    suspend fun getCreateVideoItems(): HttpRes<List<CreateVideoItemBean>>? {
        return model.getVideoList()
    }

    suspend fun getMusicResult(): HttpRes<MusicResult>? {
        return model.getBackgroundMusic()
    }

    /**
     * A non-empty `file` takes precedence over `url`. Otherwise `url` is sent as given, which may
     * be null or empty.
     */
    suspend fun generateVideo(
        text: String,
        size: String,
        duration: String,
        file: String? = "",
        url: String? = "",
        apiVersion: String? = "",
        type: Int
    ): HttpRes<Any>? {
        var uploadUrl = url
        // A local file is uploaded first and its returned address replaces the url
        if (!file.isNullOrEmpty()) {
            val dos = uploadFile(file)
            // `uploadFile` returns a URL or an error text in one string, so the "http" prefix is
            // the only success test. For example, a result of "timeout" empties uploadUrl and
            // returns -1901 with "timeout".
            uploadUrl = if (dos.startsWith("http")) dos else ""
            if (uploadUrl.isEmpty()) {
                return HttpRes(-1901, dos, "")
            }
        }
        return model.generateVideo(text, size, duration, uploadUrl, apiVersion, type)
    }

    suspend fun getAiClassList(): HttpRes<List<AiClassInfo>>? {
        return model.getAiClassList()
    }

    /**
     * Posts the file to the image upload endpoint under the form field "file". It resumes with the
     * `data` URL on code 200; otherwise with the server message, transport error or exception
     * message.
     */
    suspend fun uploadFile(filePath: String): String = suspendCoroutine {
        val upload = UploadClient()
        val url =URLs.apiBaseUrl + "zhiying-pro/file/upload/imgFile"
        upload.setCallback(object : UploadClient.UploadCallback{
            override fun onError(msg: String) {
                LogUtils.e("upload","error msg :${msg}")
                it.resume(msg)
            }
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSON.parseObject(data)
                    val code = jsonObject.getIntValue("code")
                    if (code == 200){
                        val url = jsonObject.getString("data")
                        // A missing `data` field becomes "". `generateVideo` then treats this as a
                        // failure with an empty message.
                        it.resume(url ?: "")
                    }else {
                        val msg = jsonObject.getString("msg")
                        it.resume(msg ?: "")
                    }
                }catch (ex: Exception){
                    it.resume(ex.message?:"")
                    LogUtils.e("upload","${ex}")
                }
            }
            override fun onComplete() {
            }

        })
        AppUtils.isAppDebug()
        upload.uploadNamedImage(url,File(filePath), "file")
    }
}
