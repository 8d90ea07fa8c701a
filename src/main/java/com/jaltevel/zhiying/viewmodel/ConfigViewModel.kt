/*
 * Fetches configuration entries by type or id, AI drawing switch lists, score usage notes and
 * coupon info, each by one suspending repository call whose result is returned without change.
 */
package com.jaltevel.zhiying.viewmodel

import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AiDrawSwitchBean
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.CouponInfo
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ScoreUsageInfo

class ConfigViewModel : BaseViewModel<RepositoryImpl>() {

    //获取配置列表
    suspend fun getConfigList(type: String): HttpRes<List<ConfigListItem>>? {
        return model.getConfigList(type)
    }

    //通过id获取配置信息
    suspend fun getConfigItem(id: Int): HttpRes<ConfigListItem>? {
        return model.getConfigById(id)
    }

    suspend fun getAiDrawSwitches(): HttpRes<List<AiDrawSwitchBean>>? {
        return model.aiDrawSwitch()
    }

    /**
     * Returns the same element type as getAiDrawSwitches but comes from a separate repository
     * call.
     */
    suspend fun getAiDrawSwitchStatus(): HttpRes<List<AiDrawSwitchBean>>? {
        return model.chatNeedCheckContent()
    }

    //获取积分使用说明
    suspend fun getScoreUsage(): List<ScoreUsageInfo>? {
        // Unlike the other methods, this yields a bare list with no HttpRes wrapper to inspect.
        return model.getScoreUsageInfo()
    }

    /**
     * Both the wrapper and its CouponInfo payload may be null, so callers must check each.
     */
    suspend fun getCouponInfo(): HttpRes<CouponInfo?>? {
        return model.getCouponInfo()
    }
}
