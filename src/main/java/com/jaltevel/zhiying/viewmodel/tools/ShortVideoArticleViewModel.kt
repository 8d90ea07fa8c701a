/*
 * Turns a local image or video path into a multipart part with FileManager, or passes a prepared
 * request, and hands it to the base model's article calls. Each call runs as an async job in
 * viewModelScope and is awaited, so the caller suspends until the model answers and the job is
 * cancelled if the ViewModel is cleared.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import app.date.FileManager
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AudioAndVideoReq
import kotlinx.coroutines.async
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShortVideoArticleViewModel :BaseViewModel<RepositoryImpl>(){

    /**
     * 获取本地图片的文案
     */
    suspend fun getLocalImageArticle(localImagePath:String) = viewModelScope.async {
        FileManager.buildMultipartPart(localImagePath,"image/png").let {
            // Only the first element of the returned pair is sent, and the form-field map stays
            // empty for images.
            model.getLocalImageArticle(HashMap(), it.first)
        }
    }.await()

    /**
     * 获取本地视频的文案
     */
    suspend fun getLocalVideoArticle(localVideoPath:String) = viewModelScope.async {
        FileManager.buildMultipartPart(localVideoPath,"video/mp4").let {
            val (part, body) = it
            val map = HashMap<String, RequestBody>().apply {
                // The type field carries the literal text video as its own JSON-typed form part
                // next to the file part.
                val requestBody = "video".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                put("type", requestBody)
            }
            model.getLocalVideoArticle(map,part)
        }
    }.await()

    /**
    * 获取视频的文案
     */
    suspend fun getShortVideoArticle(req: AudioAndVideoReq) = viewModelScope.async {
        model.getShortVideoArticle(req)
    }.await()
}
