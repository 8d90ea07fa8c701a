/*
 * Fetches assist classes and paged assist items through the repository, suspending the caller
 * until each result, possibly null, arrives.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AssistClassBean
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.HttpRes
import kotlinx.coroutines.async

class CreateFragViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * Runs inside viewModelScope, so clearing this ViewModel cancels the fetch and await then
     * throws.
     */
    suspend fun getAssistClassList(): HttpRes<List<AssistClassBean>>? = viewModelScope.async {
        model.getAssistClassList()
    }.await()

    suspend fun getAssistItemList(
        classId: Int, page: Int
    ): HttpRes<List<AssistItemBean>>? = viewModelScope.async {
        model.getAssistItemList(classId, page)
    }.await()

}
