/*
 * Carries three int codes and an optional coupon id for a coupon order request, and flattens them
 * into a Parcel so Android can rebuild them elsewhere. The Parcel constructor reads ints by
 * position, so it must follow the exact order that writeToParcel uses.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AliCouponOrderReq(
    val appType: Int,
    val costTypeId: Int,
    val costType: Int,
    val couponId: Int? = null
) :
    Parcelable {
    // A nullable int is read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeInt(costTypeId)
        parcel.writeInt(costType)
        // A couponId of 5 writes 1 and then 5. A null couponId skips this flag, so only the 0
        // below is written, and the reader takes that 0 as "absent".
        couponId?.let { parcel.writeInt(1) }
        parcel.writeInt(couponId ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<AliCouponOrderReq> {
        override fun createFromParcel(parcel: Parcel): AliCouponOrderReq {
            return AliCouponOrderReq(parcel)
        }

        override fun newArray(size: Int): Array<AliCouponOrderReq?> {
            return arrayOfNulls(size)
        }
    }


}
