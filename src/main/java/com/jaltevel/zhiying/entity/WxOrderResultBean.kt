/*
 * Parcelable carrier of ten nullable string fields for an order result; each defaults to an empty
 * string, timestamp included.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WxOrderResultBean(
    val appid: String? = "",
    val noncestr: String? = "",
    val packagevalue: String? = "",
    val paysign: String? = "",
    val signtype: String? = "",
    val timestamp: String? = "",
    val sign: String? = "",
    val partnerid: String? = "",
    val prepayid: String? = "",
    val outTradeNo: String? = ""
) : Parcelable
