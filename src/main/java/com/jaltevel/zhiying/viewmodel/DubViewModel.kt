/*
 * Starts dub synthesis and reads audio records and task results through the repository; only
 * createDub runs in viewModelScope, while the other two run in the caller's coroutine and so
 * follow its cancellation.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AudioRecordListBean
import com.jaltevel.zhiying.entity.HttpRes
import kotlinx.coroutines.async

class DubViewModel : BaseViewModel<RepositoryImpl>() {

    suspend fun createDub(
        voiceType: String, text: String, speed: Float, volume: Float
    ): HttpRes<Any>? = viewModelScope.async {
        model.createDubUrl(voiceType, text, speed, volume)
    }.await()


    suspend fun getAudioRecordList(page: Int): HttpRes<AudioRecordListBean>? = model.getAudioRecordList(page)


    suspend fun getTaskResult(taskId: String): HttpRes<String>? = model.getAudioResult(taskId)

}
