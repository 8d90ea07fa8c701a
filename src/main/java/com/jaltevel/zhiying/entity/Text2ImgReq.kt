/*
 * Carries a text-to-image request (text, an optional size and an API version) and makes it
 * Parcelable by writing and reading its three strings in a fixed order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Text2ImgReq(
    val text: String?,
    val size: String? = null,
    val apiVersion: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order text, size, apiVersion must match the constructor's reads. Null strings round-trip
     * as null, so an unset size stays null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(size)
        parcel.writeString(apiVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Text2ImgReq> {
        override fun createFromParcel(parcel: Parcel): Text2ImgReq {
            return Text2ImgReq(parcel)
        }

        override fun newArray(size: Int): Array<Text2ImgReq?> {
            return arrayOfNulls(size)
        }
    }
}
