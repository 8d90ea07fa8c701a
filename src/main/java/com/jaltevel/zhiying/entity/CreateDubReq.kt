/*
 * Wraps the two strings and one int of a dub-creation request as a Parcelable. The Parcel
 * constructor reads lx, then text, then ys, matching the write order below.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreateDubReq(
    val lx:String? = "1|0",
    val text:String? = "",
    val ys: Int = 0
) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * Strings need no presence flag, since Parcel encodes a null string itself and readString
     * returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lx)
        parcel.writeString(text)
        parcel.writeInt(ys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateDubReq> {
        override fun createFromParcel(parcel: Parcel): CreateDubReq {
            return CreateDubReq(parcel)
        }

        override fun newArray(size: Int): Array<CreateDubReq?> {
            return arrayOfNulls(size)
        }
    }
}
