/*
 * Holds an order result: a nullable order number and two nullable strings. It moves the result
 * through a Parcel as a presence flag, the number, orderSn and then outTradeNo, and the Parcel
 * constructor reads them in that same sequence.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AliOrderResultBean(
    val orderNo: Int? = 0,
    val orderSn: String? = "",
    val outTradeNo: String? = ""
) :
    Parcelable {
    // A nullable int is read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An orderNo of 7 writes 1 and then 7. A null orderNo writes only 0, which the reader
        // takes as "absent" before it goes on to the two strings.
        orderNo?.let { parcel.writeInt(1) }
        parcel.writeInt(orderNo ?: 0)
        parcel.writeString(orderSn)
        parcel.writeString(outTradeNo)
    }

    companion object CREATOR : Parcelable.Creator<AliOrderResultBean> {
        override fun createFromParcel(parcel: Parcel): AliOrderResultBean {
            return AliOrderResultBean(parcel)
        }

        override fun newArray(size: Int): Array<AliOrderResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
