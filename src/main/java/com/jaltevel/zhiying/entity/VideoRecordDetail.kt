/*
 * Carries one video record between Android components through a Parcel. writeToParcel writes the
 * nine fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order, so adding, removing or reordering a field means changing both methods together. Strings
 * are written directly and may be null. Each nullable Int uses the flag scheme, so a round trip
 * keeps nulls instead of falling back to the empty-string and zero defaults.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoRecordDetail(
    val coverUrl: String? = "",
    val createTime: String? = "",
    val id: Int? = 0,
    val taskId: String? = "",
    val taskStatus: String? = "",
    val text: String? = "",
    val type: Int? = 0,
    val url: String? = "",
    val userId: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverUrl)
        parcel.writeString(createTime)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            // With id null only a 0 is written and the reader takes one int; with id 5 the ints 1
            // and 5 are written and the reader takes both.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(taskId)
        parcel.writeString(taskStatus)
        parcel.writeString(text)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(url)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRecordDetail> {
        override fun createFromParcel(parcel: Parcel): VideoRecordDetail {
            // Kotlin evaluates these arguments left to right, so each read consumes the next value
            // in write order.
            return VideoRecordDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoRecordDetail?> {
            return arrayOfNulls(size)
        }
    }
}
