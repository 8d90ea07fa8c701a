/*
 * Fetches hot samples for a topic id and keyword string, calling the repository directly in the
 * caller's coroutine instead of viewModelScope.
 */
package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HotSampleBean
import com.jaltevel.zhiying.entity.HttpRes
import app.net.RepositoryImpl

class HotCreateViewModel : BaseViewModel<RepositoryImpl>() {

    /*获取热点样本*/
    suspend fun getSampleList(hotId: Int, keywords: String): HttpRes<List<HotSampleBean>>? {
        return model.getSampleList(hotId, keywords)
    }
}
