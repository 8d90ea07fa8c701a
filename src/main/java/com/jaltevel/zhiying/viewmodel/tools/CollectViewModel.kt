/*
 * Builds a collect or uncollect request from a copy of an item and fetches the user's paged
 * collect list. Both methods await the repository call inside viewModelScope.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.CollectResp
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.SameCollectReq
import com.jaltevel.zhiying.entity.SameItemBean
import app.date.DateUtils
import app.date.SPUtil
import app.date.parseIntOrZero
import app.net.RepositoryImpl
import kotlinx.coroutines.async

class CollectViewModel : BaseViewModel<RepositoryImpl>() {

    // 收藏或取消收藏
    suspend fun toggleCollect(item: SameItemBean): HttpRes<Boolean>? {
        // The original item keeps its fields. The copy carries the flipped state and adjusted
        // count, and it is serialized into the request.
        val newData = item.copy()
        val isCollect = if (item.isCollect) {
            // Uncollecting lowers the count but never below zero: a count of null or 0 stays 0.
            // Collecting adds one, so a null count becomes 1.
            newData.collectNum = ((item.collectNum ?: 0) - 1).coerceAtLeast(0)
            0
        } else {
            newData.collectNum = (item.collectNum ?: 0) + 1
            1
        }
        // 1 marks the item as collected and 0 as not collected.
        newData.collect = isCollect
        //构建收藏接口请求体
        val loginUserBean = SameCollectReq(
            newData.id,
           GsonUtils.toJson(newData),
            DateUtils.formatMillis("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()),
            null,
            item.sameKeyword,
            null,
            SPUtil.userId.parseIntOrZero()
        )

        // The call runs in viewModelScope, so clearing the ViewModel cancels it, and the await
        // then throws CancellationException.
        return viewModelScope.async {
            getModel().collect(loginUserBean)
        }.await()
    }

    //收藏列表
    suspend fun fetchCollectList(page: Int): HttpRes<CollectResp>? {
        return viewModelScope.async {
            getModel().getCollectList(page)
        }.await()
    }
}
