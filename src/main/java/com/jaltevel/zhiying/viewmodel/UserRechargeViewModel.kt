/*
 * Keeps the time a recharge coupon was received in its own SPUtils store, reachable through the
 * companion object without a ViewModel instance.
 */
package com.jaltevel.zhiying.viewmodel

import com.blankj.utilcode.util.SPUtils
import com.jaltevel.zhiying.base.BaseViewModel
import app.net.RepositoryImpl

class UserRechargeViewModel : BaseViewModel<RepositoryImpl>() {

    companion object RechargeCouponStore {
        private const val TAG = "RechargeCoupon"
        private const val KEY_TIME = "receiveTime"
        /**
         * Falls back to SPUtils' default when nothing is stored yet.
         */
        val receiveTime: Long
            get() = SPUtils.getInstance(TAG).getLong(KEY_TIME)

        fun setReceiveTime() {
            // Stores the current epoch milliseconds, overwriting any earlier value.
            SPUtils.getInstance(TAG).put(KEY_TIME, System.currentTimeMillis())
        }
    }

}
