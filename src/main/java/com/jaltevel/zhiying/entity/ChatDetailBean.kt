/*
 * Holds one chat message's content, content type, conversation, parent message and role as
 * nullable strings, and copies it to and from an Android Parcel. The parcel constructor reads the
 * six strings in the same order writeToParcel writes them, and since all six share one type,
 * reordering either side would silently swap fields instead of failing.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChatDetailBean(
    val content: String? = "",
    val contentType: String? = "",
    val conversationId: String? = "",
    val id: String? = "",
    val parentMessageId: String? = "",
    val role: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parcel.writeString accepts null, so these strings need no presence flag, unlike the nullable
     * ints of the music entities.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contentType)
        parcel.writeString(conversationId)
        parcel.writeString(id)
        parcel.writeString(parentMessageId)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatDetailBean> {
        override fun createFromParcel(parcel: Parcel): ChatDetailBean {
            return ChatDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
