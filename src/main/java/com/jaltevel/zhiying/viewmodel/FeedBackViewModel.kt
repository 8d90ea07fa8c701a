/*
 * Submits feedback via the repository, optionally uploading an image first; uploadImageAwait turns
 * the callback-based upload into a suspend call.
 */
package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.utils.net.URLs
import app.date.UploadClient
import app.net.RepositoryImpl
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeedBackViewModel : BaseViewModel<RepositoryImpl>() {


    suspend fun feedBack(
        content: String, imagePath: String? = "", phone: String
    ): HttpRes<Any>? {
        // A null or empty path skips the upload and sends an empty image string.
        if (imagePath.isNullOrEmpty()) {
            return model.feedBack(content, "", phone)
        }

        val imageUrl = uploadImageAwait(imagePath)
        if (imageUrl.first) {
            return model.feedBack(content, imageUrl.second, phone)
        }
        // A failed upload returns null without submitting, so null can mean either upload failure
        // or a null repository result.
        return null
    }

    //上传图片
    fun uploadImage(
        imagePath: String, updateState: (Boolean, String) -> Unit
    ) {
        val uploadClient = UploadClient()
        uploadClient.setCallback(FeedBackUploadCallback(updateState))
        AppUtils.isAppDebug()
        uploadClient.uploadImage(
            URLs.apiBaseUrl + "zhiying-pro" + "/obs/file/upload", File(imagePath)
        )
    }

    suspend fun uploadImageAwait(imagePath: String): Pair<Boolean, String> {
        // The coroutine stays suspended, ignoring cancellation, until updateState runs; a second
        // call would make resume throw IllegalStateException.
        return suspendCoroutine { continuation ->
            uploadImage(imagePath) { success, avatar ->
                continuation.resume(Pair(success, avatar))
            }
        }
    }
}
