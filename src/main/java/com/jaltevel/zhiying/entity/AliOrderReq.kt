/*
 * Holds three int codes for an order request and writes them to a Parcel in the order appType,
 * costTypeId, costType. The Parcel constructor reads them back in that same order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AliOrderReq(val appType: Int, val costTypeId: Int, val costType: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or the
     * later fields will shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeInt(costTypeId)
        parcel.writeInt(costType)
    }

    companion object CREATOR : Parcelable.Creator<AliOrderReq> {
        override fun createFromParcel(parcel: Parcel): AliOrderReq {
            return AliOrderReq(parcel)
        }

        override fun newArray(size: Int): Array<AliOrderReq?> {
            return arrayOfNulls(size)
        }
    }


}
