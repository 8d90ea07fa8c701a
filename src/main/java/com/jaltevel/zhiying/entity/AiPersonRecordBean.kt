/*
 * Holds one task record and flattens it to and from a Parcel. Twelve fields carry its text,
 * status, timestamps, ids and media URLs. Parcel stores no field names, so writeToParcel and
 * createFromParcel must go through the fields in the same order. Strings are written directly,
 * while each Int is written with a flag.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiPersonRecordBean(
    val createTime: String? = "",
    val id: Int? = 0,
    val isDel: Int? = 0,
    val srtUrl: String? = "",
    val taskId: String? = "",
    val taskMsg: String? = "",
    val taskStatus: String? = "",
    val text: String? = "",
    val ttsUrl: String? = "",
    val type: Int? = 0,
    val userId: Int? = 0,
    val videoUrl: String? = ""
) : Parcelable {

    // Each nullable Int is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the string fields need no
        // presence flag.
        parcel.writeString(createTime)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isDel = this.isDel
        if (isDel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }
        parcel.writeString(srtUrl)
        parcel.writeString(taskId)
        parcel.writeString(taskMsg)
        parcel.writeString(taskStatus)
        parcel.writeString(text)
        parcel.writeString(ttsUrl)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // videoUrl is written last, so the final readString in createFromParcel must read it.
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPersonRecordBean> {
        override fun createFromParcel(parcel: Parcel): AiPersonRecordBean {
            // Arguments are read in constructor order, which matches the write order. For example,
            // an id of 5 is stored as 1 then 5 and read back as 5, while a null type is stored as
            // a single 0 and read back as null. Reordering either side would shift every later
            // field.
            return AiPersonRecordBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<AiPersonRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
