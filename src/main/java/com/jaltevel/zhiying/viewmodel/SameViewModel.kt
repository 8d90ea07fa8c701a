/*
 * Loads the hot categories and, for a category id and page number, one page of same-style items.
 * Both run as awaited async calls in viewModelScope, so clearing the ViewModel cancels them.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.entity.SameListBean
import kotlinx.coroutines.async
import app.net.RepositoryImpl

class SameViewModel : BaseViewModel<RepositoryImpl>() {
    
    /*获取热点分类*/
    suspend fun getSameClassList(): HttpRes<List<SameClassBean>>? {
        return viewModelScope.async { model.getSameClassList() }.await()
    }

    /*获取同款商品列表*/
    suspend fun getSameList(id: Int, page: Int): HttpRes<SameListBean>? {
        return viewModelScope.async { model.getSameList(id, page) }.await()
    }
}
