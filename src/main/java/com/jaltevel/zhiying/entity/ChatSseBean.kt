/*
 * Wraps one streamed chat chunk as a string plus an optional MediaTypeBean, and copies it to and
 * from an Android Parcel, handing the media type's own fields to that class's writeToParcel and
 * CREATOR.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChatSseBean(
    val data: String,
    val mediaType: MediaTypeBean? = null
) : Parcelable {
    // The media type is stored as a presence flag followed by its fields
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else MediaTypeBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * data is non-null, and the reader asserts this with !!, so a parcel whose first string is
     * null throws a NullPointerException when it is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        val mediaType = this.mediaType
        if (mediaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mediaType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatSseBean> {
        override fun createFromParcel(parcel: Parcel): ChatSseBean {
            return ChatSseBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatSseBean?> {
            return arrayOfNulls(size)
        }
    }
}
