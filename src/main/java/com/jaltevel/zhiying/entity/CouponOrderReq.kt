/*
 * Carries the four integer choices of a coupon order request as a Parcelable, written and read as
 * four plain ints in declaration order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CouponOrderReq(
    val appType: Int,
    val costType: Int,
    val costTypeId: Int,
    val couponId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * All fields are non-null Ints, so no presence flags are needed. Changing the order of these
     * writes without changing the constructor would swap values on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeInt(costType)
        parcel.writeInt(costTypeId)
        parcel.writeInt(couponId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponOrderReq> {
        override fun createFromParcel(parcel: Parcel): CouponOrderReq {
            return CouponOrderReq(parcel)
        }

        override fun newArray(size: Int): Array<CouponOrderReq?> {
            return arrayOfNulls(size)
        }
    }
}
