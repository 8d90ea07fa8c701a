/*
 * Holds one image-style task record with nullable fields and flattens it into an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must agree on field order. Strings are written
 * directly, and each nullable Int is preceded by a 0/1 presence flag. Adding or reordering a field
 * means changing both sides in step.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageStyleRecord(
    val createTime: String? = "",
    val id: Int? = 0,
    val isDel: Int? = 0,
    val resultUrl: String? = "",
    val savePath: String? = "",
    val taskId: String? = "",
    val taskStatus: String? = "",
    val userId: Int? = 0,
    var style: String? = "",
    var localPath: String? = "",// 本地的图片 localPath
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        // A 0 flag marks a null id and no value follows, while a 1 flag is followed by the value:
        // id 42 writes 1 then 42, and null writes only 0.
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (isDel == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(isDel)
        }
        dest.writeString(resultUrl)
        dest.writeString(savePath)
        dest.writeString(taskId)
        dest.writeString(taskStatus)
        if (userId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        // style and localPath are var, so whatever they hold at write time is what gets parceled.
        dest.writeString(style)
        dest.writeString(localPath)
    }

    companion object CREATOR : Parcelable.Creator<ImageStyleRecord> {
        override fun createFromParcel(parcel: Parcel): ImageStyleRecord {
            // Arguments are read positionally in the exact order writeToParcel wrote them. Each
            // readInt() == 0 check consumes the presence flag before the value is read, so reads
            // and writes must stay one-to-one or every later field shifts.
            return ImageStyleRecord(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageStyleRecord?> {
            return arrayOfNulls(size)
        }
    }

}
