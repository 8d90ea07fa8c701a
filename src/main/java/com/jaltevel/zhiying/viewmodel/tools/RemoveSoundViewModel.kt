/*
 * Checks VIP status and strips the sound from a video file. Each repository call runs in
 * viewModelScope and is awaited, so it is cancelled when the ViewModel is cleared.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import app.date.FileManager
import kotlinx.coroutines.async
import app.net.RepositoryImpl

class RemoveSoundViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * 检测VIP权限
     */
    suspend fun checkVipStatus(): HttpRes<Boolean>? {
        return viewModelScope.async {
            getModel().checkVipStatus()
        }.await()
    }

    /**
     * 去除视频声音
     */
    suspend fun videoRemoveSound(videoPath: String): HttpRes<List<String>>? {
        return viewModelScope.async {
            // The file is wrapped as a multipart part, and the pair's type is passed to the
            // repository first.
            val (videoPart, videoType) = FileManager.buildMultipartPart(videoPath, "video/map4")
            getModel().videoRemoveSound(videoType, videoPart)
        }.await()
    }
}
