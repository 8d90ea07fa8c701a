/*
 * Pairs a video URL with an integer style code and parcels them as one string followed by one int,
 * read back in that order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoStyleReq(
    val videoUrl: String, val style: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeInt(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoStyleReq> {
        override fun createFromParcel(parcel: Parcel): VideoStyleReq {
            // The !! throws a NullPointerException if the parcel yields a null string.
            return VideoStyleReq(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoStyleReq?> {
            return arrayOfNulls(size)
        }
    }
}
