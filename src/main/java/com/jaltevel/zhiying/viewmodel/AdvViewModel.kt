/*
 * Fetches the ad configuration list by suspending on a single repository call and returning its
 * nullable response as is.
 */
package com.jaltevel.zhiying.viewmodel

import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.HttpRes

class AdvViewModel : BaseViewModel<RepositoryImpl>() {

    //获取系统广告设置
    suspend fun fetchAdConfig(): HttpRes<List<AdConfigInfoItem>>? {
        return model.getAdConfigInfo()
    }

}
