/*
 * Holds an image URL, an audio URL and an integer type for a request, and parcels them in that
 * order. The type defaults to 2 when it is not given.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PicSingReq(
    val imgUrl: String? = "",
    val audioUrl: String? = "",
    val type: Int = 2
) : Parcelable {
    /**
     * Either URL read may yield null, which the nullable properties accept, so a null URL survives
     * the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(audioUrl)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PicSingReq> {
        override fun createFromParcel(parcel: Parcel): PicSingReq {
            return PicSingReq(parcel)
        }

        override fun newArray(size: Int): Array<PicSingReq?> {
            return arrayOfNulls(size)
        }
    }
}
