/*
 * Uploads a mask and the chosen picture through the callback-based UploadClient, wrapped as a
 * suspend call, then asks the repository to erase the masked area. uploadFile resolves to the data
 * field when the code is 200. Otherwise it resolves to the server msg, an exception message or the
 * client error. Callers can only tell success apart by an http prefix. The mask is uploaded first.
 * Any non-URL result stops the flow with -1901 and uses that text as the message.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.utils.net.URLs
import app.date.UploadClient
import app.net.RepositoryImpl
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DoodleEraseViewModel : BaseViewModel<RepositoryImpl>() {

    //涂抹消除
    suspend fun doodleErase(selectedPic: String, maskImagePath: String): HttpRes<String>? {
        val maskImage = uploadFile(maskImagePath)
        if (!maskImage.startsWith("http"))
            return HttpRes(-1901, maskImage, "")
        var image = uploadFile(selectedPic)
        if (!image.startsWith("http"))
            return HttpRes(-1901, image, "")

        LogUtils.e("doodle", "maskImage:$maskImage, image:$image")
        return getModel().doodleErase(image, maskImage)
    }

    // 上传文件，成功返回地址，失败返回错误信息
    suspend fun uploadFile(filePath: String): String {
        // The coroutine waits until onSuccess or onError resumes it. onComplete never resumes it.
        return suspendCoroutine { continuation ->
            val uploader = UploadClient()
            uploader.setCallback(object : UploadClient.UploadCallback {
                override fun onSuccess(result: String) {
                    try {
                        val jsonObject = JSON.parseObject(result)
                        val code = jsonObject.getIntValue("code")
                        // Only code 200 counts as success. A 200 reply with null data resumes with
                        // an empty string, which the caller then treats as a failure.
                        if (code == 200) {
                            val data = jsonObject.getString("data")
                            continuation.resume(data ?: "")
                        } else {
                            val msg = jsonObject.getString("msg")
                            continuation.resume(msg ?: "")
                        }
                    } catch (e: Exception) {
                        LogUtils.e("upload", e.toString())
                        // A parse failure resumes with the exception message instead of throwing,
                        // so the caller receives it as error text.
                        continuation.resume(e.message ?: "")
                    }
                }

                override fun onError(errorMessage: String) {
                    LogUtils.e("upload", "error msg :$errorMessage")
                    continuation.resume(errorMessage)
                }

                override fun onComplete() {
                }
            })

            AppUtils.isAppDebug()
            // The endpoint is apiBaseUrl plus the zhiying-pro path and the imgFile route. The file
            // is sent in the form field named file.
            uploader.uploadNamedImage(URLs.apiBaseUrl + "zhiying-pro" + "/file/upload/imgFile", File(filePath), "file")
        }
    }
}
