/*
 * Loads VIP and points packages, creates Alipay or WeChat orders and checks an order by its
 * number, each through one suspending repository call whose nullable HttpRes is returned
 * unchanged.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AliOrderResultBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.entity.WxOrderResultBean
import kotlinx.coroutines.async

class BuyVipScoreViewModel : BaseViewModel<RepositoryImpl>() {

    //vip价格套餐
    suspend fun getVipPackageInfo(): HttpRes<List<VipPackageBean>>? {
        // Each call runs inside viewModelScope and is awaited at once, so the caller still
        // suspends until it finishes; if the view model is cleared first, the scope's cancellation
        // makes await throw CancellationException.
        return viewModelScope.async {
            model.getVipPackageInfo()
        }.await()
    }

    //积分价格套餐
    suspend fun getScorePackageInfo(): HttpRes<List<VipPackageBean>>? {
        return viewModelScope.async {
            model.getScorePackageInfo()
        }.await()
    }

    //创建支付宝订单
    suspend fun createAliOrder(type: Int, packageId: Int,couponId: Int? =null): HttpRes<AliOrderResultBean>? {
        // couponId defaults to null and is forwarded as is.
        return viewModelScope.async {
            model.createAliOrder(type, packageId,couponId)
        }.await()
    }

    //创建微信订单
    suspend fun createWxOrder(type: Int, packageId: Int,couponId: Int? =null): HttpRes<WxOrderResultBean>? {
        return viewModelScope.async {
            model.createWxOrder(type, packageId,couponId)
        }.await()
    }

    //查询订单
    suspend fun checkOrderInfo(orderNum: String): HttpRes<Boolean>? {
        return viewModelScope.async {
            model.checkOrderInfo(orderNum)
        }.await()
    }
}
