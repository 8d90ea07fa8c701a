/*
 * Holds a membership package's fields as a parcelable data class, which can be written to and read
 * from an Android Parcel.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Every property has a default, so a no-argument constructor exists; properties from discount
 * onward are var and can change after construction.
 */
@Parcelize
@Keep
data class VipPackageBean(
    val activity: String? = "",
    val amount: String? = "",
    val costDesc: String? = "",
    val createTime: String? = "",
    val explicate: String? = "",
    val id: Int? = 0,
    val monthCode: Int? = 0,
    val monthName: String? = "",
    val originalPrice: String? = "",
    val type: Int? = 0,
    val updateTime: String? = "",
    var discount: String? = "",
    var useType: Int? = 0,
    var discountUrl: String? = "",
    var integral: Int? = 0,
    var day: Int? = 0,
    var isDefault: Int = 0,
    var zfbCoupon: BigDecimal? = null,
    var isShowReal: Boolean = false,
) : Parcelable
