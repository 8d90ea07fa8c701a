/*
 * Carries a pay way and a result string through a Parcel. As a plain class, it has no generated
 * equals, hashCode or toString.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PaySuccessEvent(
    val payWay: String,
    val result: String

) : Parcelable {
    /**
     * Both reads are asserted non-null, matching the non-null properties that writeToParcel writes
     * in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payWay)
        parcel.writeString(result)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaySuccessEvent> {
        override fun createFromParcel(parcel: Parcel): PaySuccessEvent {
            return PaySuccessEvent(parcel)
        }

        override fun newArray(size: Int): Array<PaySuccessEvent?> {
            return arrayOfNulls(size)
        }
    }
}
