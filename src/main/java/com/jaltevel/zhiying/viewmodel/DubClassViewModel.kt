/*
 * Adds dub class and voice lookups to the upload-capable base view model; both run in
 * viewModelScope and hand back the repository's HttpRes, or null.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.entity.DubClassBean
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.viewmodel.tools.UploadFileViewModel
import kotlinx.coroutines.async

open class DubClassViewModel : UploadFileViewModel() {


    suspend fun getDubClassList(): HttpRes<List<DubClassBean>>? = viewModelScope.async {
        model.getDubClassList()
    }.await()


    /**
     * A null classId is passed straight through to the repository.
     */
    suspend fun getDubVoiceList(
        classId: Int?
    ): HttpRes<List<DubVoiceItem>>? = viewModelScope.async {
        model.getDubVoiceList(classId)
    }.await()

}
