/*
 * Uploads a local image, then asks the repository to create a dance task from the returned URL and
 * a chosen template; it also fetches the template list, past records and one record's detail.
 * uploadFile turns the callback-based UploadClient into a suspend call. The nested callback
 * resumes the coroutine with one string, either the uploaded URL or error text, so
 * createImageDance must check that string before calling the repository.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.utils.net.URLs
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.DanceRecordBean
import com.jaltevel.zhiying.entity.DanceTempBean
import com.jaltevel.zhiying.entity.HttpRes
import app.date.UploadClient
import app.net.RepositoryImpl
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImageDanceViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * 上传图片
     */
    private suspend fun uploadFile(filePath: String): String = suspendCoroutine { continuation ->
        val uploadClient = UploadClient()
        // The callback holds the continuation, and the coroutine stays suspended until onError or
        // onSuccess resumes it.
        uploadClient.setCallback(UploadResultCallback(continuation))
        AppUtils.isAppDebug()
        uploadClient.uploadNamedImage(URLs.apiBaseUrl + "zhiying-pro" + "/file/upload/imgFile", File(filePath), "file")
    }

    /**
     * 生成图生舞蹈
     */
    suspend fun createImageDance(filePath: String, selectItem: DanceTempBean?): HttpRes<Any>? {
        val url = uploadFile(filePath)
        // Only text starting with "http" counts as an uploaded URL; an empty string from a failed
        // upload, or a server message, goes to the else branch with that text as the second
        // argument.
        return if (url.startsWith("http")) {
            getModel().createImageDance(
                imageUrl = url,
                templateId = selectItem?.templateId,
                name = selectItem?.title
            )
        } else {
            HttpRes(-1901, url, "")
        }
    }

    /**
     * 获取模版列表
     */
    suspend fun getImageDanceList(): HttpRes<List<DanceTempBean>>? {
        // runCatching turns any exception from the request into a null result; the two record
        // calls below do the same.
        return runCatching { getModel().getImageDanceList() }.getOrNull()
    }

    suspend fun getImgDanceRecord(page: Int): HttpRes<DanceRecordBean>? {
        return runCatching { getModel().getImgDanceRecord(page) }.getOrNull()
    }

    suspend fun getImgDanceRecordDetail(taskId: String): HttpRes<String?>? {
        return runCatching { getModel().getImgDanceRecordDetail(taskId) }.getOrNull()
    }

    class UploadResultCallback(private val continuation: Continuation<String>) : UploadClient.UploadCallback {
        override fun onComplete() {
        }

        override fun onError(msg: String) {
            LogUtils.e("upload", "error msg :$msg")
            continuation.resume("")
        }

        override fun onSuccess(data: String) {
            try {
                val json = JSON.parseObject(data)
                // With code 200 the "data" field is taken as the URL; any other code resumes with
                // "msg", which createImageDance then returns instead of creating a task.
                if (json.getIntValue("code") == 200) {
                    continuation.resume(json.getString("data") ?: "")
                } else {
                    continuation.resume(json.getString("msg") ?: "")
                }
            } catch (e: Exception) {
                continuation.resume(e.message ?: "")
                LogUtils.e("upload", e.toString())
            }
        }
    }
}
