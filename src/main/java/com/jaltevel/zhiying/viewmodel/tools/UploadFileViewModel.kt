/*
 * Exposes suspend functions that upload a local file over HTTP and return the server's reply as a
 * String. Each one wraps a fresh UploadClient in suspendCoroutine, attaches a callback holding the
 * continuation, starts the upload and stays suspended until that callback resumes it with "data",
 * "msg" or an error text.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.utils.net.URLs
import app.date.UploadClient
import app.net.RepositoryImpl
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import java.io.File
import kotlin.coroutines.suspendCoroutine

open class UploadFileViewModel :BaseViewModel<RepositoryImpl>(){



   /**
    * The request URL is apiBaseUrl followed by "zhiying-pro/file/upload/imgFile", and the file
    * goes in the form field "file".
    */
   suspend fun uploadImage(filePath: String)= suspendCoroutine<String?> {
        val uploadClient = UploadClient()
        val uploadCallback = ImgUploadCallback(it)
        // The callback is set before the upload starts so any result the client reports reaches
        // the continuation.
        uploadClient.callback = uploadCallback
        val url = "zhiying-pro"
        AppUtils.isAppDebug()
        uploadClient.uploadNamedImage(
            "${URLs.apiBaseUrl}${url}/file/upload/imgFile",
            File(filePath),
            "file"
        )
    }
    suspend fun uploadObsFile(filePath: String)= suspendCoroutine<String?> {
        val uploadClient = UploadClient()
        val uploadCallback = ObsUploadCallback(it)
        uploadClient.callback = uploadCallback
        val url = "zhiying-pro"
        AppUtils.isAppDebug()
        uploadClient.uploadNamedImage(
            "${URLs.apiBaseUrl}${url}/obs/file/upload",
            File(filePath),
            "file"
        )
    }
    /**
     * servicePath is appended directly after "zhiying-pro", so it needs a leading slash:
     * "/media/up" gives apiBaseUrl + "zhiying-pro/media/up".
     */
    suspend fun uploadFile(filePath: String,mediaType: String,servicePath: String)= suspendCoroutine<String?> {
        val uploadClient = UploadClient()
        val uploadCallback = MediaUploadCallback(it)
        uploadClient.callback = uploadCallback
        val url = "zhiying-pro"
        AppUtils.isAppDebug()
        uploadClient.uploadFile(
            "${URLs.apiBaseUrl}${url}$servicePath",
            File(filePath),
            "file",
            mediaType
        )
    }

   suspend fun uploadVideo(filePath: String,servicePath: String,mediaType: String?)= suspendCoroutine<String?> {
       val uploadClient = UploadClient()
       val uploadCallback = VideoUploadCallback(it)
       uploadClient.callback = uploadCallback
        LogUtils.e("upload","uploadVideo: $filePath")
        val url = "zhiying-pro"
        AppUtils.isAppDebug()
        uploadClient.uploadVideo(
            "${URLs.apiBaseUrl}${url}$servicePath",
            File(filePath),
            mediaType
        )
    }

}
