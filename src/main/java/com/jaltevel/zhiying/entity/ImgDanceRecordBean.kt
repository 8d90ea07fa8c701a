/*
 * Holds one dance-template task record and flattens it into a Parcel by hand. Strings are written
 * directly, and the nullable Ints id, isDel and userId each get a 0/1 presence flag before their
 * value. The write order matches the constructor's parameter order, so createFromParcel can
 * rebuild the object by reading positionally.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImgDanceRecordBean(
    val id: Int? = 0,
    val taskId: String? = "",
    val taskResultUrl: String? = "",
    val taskState: String? = "",
    val createTime: String? = "",
    val isDel: Int? = 0,
    val userId: Int? = 0,
    val danceTempName: String? = "",
    val taskMsg: String? = ""
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id comes first here, before any string, unlike ImageStyleRecord where createTime leads,
        // so the reader below starts with a flag.
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(taskId)
        dest.writeString(taskResultUrl)
        dest.writeString(taskState)
        dest.writeString(createTime)

        // isDel and userId are written back to back as flag/value pairs: for a null isDel and a
        // userId of 7, the stream gets 0, 1, 7.
        if (isDel == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(isDel)
        }
        if (userId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(danceTempName)
        dest.writeString(taskMsg)

    }

    companion object CREATOR : Parcelable.Creator<ImgDanceRecordBean> {
        override fun createFromParcel(parcel: Parcel): ImgDanceRecordBean {
            // Each readInt() == 0 check consumes a flag before its value. Any field added to the
            // writer must be added here at the same position.
            return ImgDanceRecordBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImgDanceRecordBean?> {
            return arrayOfNulls(size)
        }
    }

}
