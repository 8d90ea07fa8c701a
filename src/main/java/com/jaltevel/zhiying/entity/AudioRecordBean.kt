/*
 * Holds one audio record whose fields may all be null, and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel and createFromParcel must agree field by
 * field and in the same order. Each nullable Int is sent as a presence flag, 0 for null or 1
 * followed by the value. Strings are written directly.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AudioRecordBean(
    val id: Int? = 0,
    val userId: Int? = 0,
    val taskId: String? = "",
    val createTime: String? = "",
    val textLength: Int? = 0,
    val taskStatus: String? = "",
    val text: String? = "",
    var playUrl: String? = "",
    val isDel: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 7 writes 1 then 7, while id = null writes only 0. The reader therefore checks
     * the flag before it reads a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(taskId)
        dest.writeString(createTime)
        if (textLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textLength)
        }
        dest.writeString(taskStatus)
        dest.writeString(text)
        dest.writeString(playUrl)
        if (isDel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDel)
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioRecordBean> {
        override fun createFromParcel(parcel: Parcel): AudioRecordBean {
            // Kotlin evaluates named arguments in source order, so these reads follow the write
            // order. Moving a field on only one side shifts every later read.
            return AudioRecordBean(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                taskId = parcel.readString(),
                createTime = parcel.readString(),
                textLength = if (parcel.readInt() == 0) null else parcel.readInt(),
                taskStatus = parcel.readString(),
                text = parcel.readString(),
                playUrl = parcel.readString(),
                isDel = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AudioRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
