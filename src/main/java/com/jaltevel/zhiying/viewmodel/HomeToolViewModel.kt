/*
 * Serves the home screen with five requests: banner list, common tools, special workshops,
 * creation list and claiming the VIP reward. Each one passes the repository's nullable HttpRes
 * back unchanged.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HomeCreateBean
import com.jaltevel.zhiying.entity.HomeToolBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.SpecialToolBean
import kotlinx.coroutines.async
import app.net.RepositoryImpl

class HomeToolViewModel : BaseViewModel<RepositoryImpl>() {

    /*获取轮播图*/
    suspend fun getBannerList(): HttpRes<List<HomeToolBean>>? {
        // The call runs as an async child of viewModelScope and is awaited, so it stops when the
        // ViewModel is cleared. Cancelling only the caller stops the wait, but the request keeps
        // running.
        return viewModelScope.async { model.getHomeToolBannerList() }.await()
    }

    /*获取常用功能列表*/
    suspend fun getToolList(): HttpRes<List<HomeToolBean>>? {
        return viewModelScope.async { model.getHomeToolList() }.await()
    }

    /*获取专题工坊列表*/
    suspend fun getSpecialToolList(): HttpRes<List<SpecialToolBean>>? {
        return viewModelScope.async { model.getSpecialToolList() }.await()
    }

    /*获取首页创作列表*/
    suspend fun getHomeCreateList(): HttpRes<List<HomeCreateBean>>? {
        return viewModelScope.async { model.getHomeCreateList() }.await()
    }

    /*触发会员开通的奖励领取*/
    suspend fun receiveVip(): HttpRes<Any>? {
        return viewModelScope.async { model.receiveVip() }.await()
    }
}
