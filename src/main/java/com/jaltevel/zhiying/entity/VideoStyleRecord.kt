/*
 * Carries a styled-video record between Android components through a Parcel. writeToParcel writes
 * the twelve fields in declaration order, and CREATOR.createFromParcel passes twelve reads
 * positionally to the constructor in that same order, so the two must change together. id and
 * userId use a presence flag before their value; every other field is a nullable string. style,
 * styleName and localVideoPath are var, so a parcel carries whatever values they hold when
 * writeToParcel runs.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoStyleRecord(
    val createTime: String? = "",
    val id: Int? = 0,
    val reqId: String? = "",
    val resUrl: String? = "",
    var style: String? = "",
    val taskId: String? = "",
    val videoId: String? = "",
    val taskState: String? = "",
    val uploadUrl: String? = "",
    val userId: Int? = 0,
    var styleName: String? = "",
    var localVideoPath: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(reqId)
        parcel.writeString(resUrl)
        parcel.writeString(style)
        parcel.writeString(taskId)
        parcel.writeString(videoId)
        parcel.writeString(taskState)
        parcel.writeString(uploadUrl)
        // userId sits between uploadUrl and styleName in the stream; a null writes only 0, while a
        // value such as 7 writes 1 then 7.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(styleName)
        parcel.writeString(localVideoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoStyleRecord> {
        override fun createFromParcel(parcel: Parcel): VideoStyleRecord {
            return VideoStyleRecord(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<VideoStyleRecord?> {
            return arrayOfNulls(size)
        }
    }
}
