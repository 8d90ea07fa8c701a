/*
 * Carries three optional text fields as a Parcelable data class. writeToParcel writes content,
 * image and phone in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeedBackReq(
    val content: String? = "",
    val image: String? = "",
    val phone: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings are written without presence flags, so a null reads back as null and an empty
     * default reads back as empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(image)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackReq> {
        override fun createFromParcel(parcel: Parcel): FeedBackReq {
            return FeedBackReq(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackReq?> {
            return arrayOfNulls(size)
        }
    }
}
