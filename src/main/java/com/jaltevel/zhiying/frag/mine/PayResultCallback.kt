/*
 * Turns PayDialog's chosen pay way into an order payment through the hosting BuyVipScoreV2Act,
 * using the package id and order type fixed at construction.
 */
package com.jaltevel.zhiying.frag.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import kotlinx.coroutines.launch

/**
 * PayDialog's answer (price, pay way "ali"/"wx") for a package of the given order type: the order is
 * placed and paid through the hosting BuyVipScoreV2Act, which also receives the pay result.
 */
abstract class PayResultCallback(
    private val fragment: Fragment,
    private val type: Int,
    private val id: Int?
) : (String, String) -> Unit {

    override fun invoke(price: String, payWay: String) {
        // When the host is not a BuyVipScoreV2Act, the callback does nothing.
        val act = fragment.activity as? BuyVipScoreV2Act ?: return
        // The payment runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first.
        fragment.lifecycleScope.launch {
            act.payOrder(payWay, id, null, type)
        }
    }
}
