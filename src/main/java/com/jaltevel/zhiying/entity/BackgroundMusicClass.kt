/*
 * Groups background music entries under a tag with a selection flag, and copies the group to and
 * from an Android Parcel. The nested list is written entry by entry through BackgroundMusic's own
 * writeToParcel and read back through its CREATOR, so both classes' layouts must stay in step for
 * a group to round-trip intact.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BackgroundMusicClass(
    val id: Int? = 0,
    val tagName: String? = "",
    val tagKey: String? = "",
    val child: List<BackgroundMusic>? = null,
    var isSelect: Boolean = false
): Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The count written before the entries bounds this loop: a list of two entries
                // reads 1, then 2, then two BackgroundMusic records, while an empty list reads 1
                // and 0 and yields an empty list rather than null.
                val size = parcel.readInt()
                val list = ArrayList<BackgroundMusic>(size)
                var i = 0
                while (i != size) {
                    list.add(BackgroundMusic.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            },
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(tagName)
        parcel.writeString(tagKey)
        val child = this.child
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come before the entries, because the reader uses it to know how many
            // records to consume.
            parcel.writeInt(child.size)
            for (music in child) {
                music.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundMusicClass> {
        override fun createFromParcel(parcel: Parcel): BackgroundMusicClass {
            return BackgroundMusicClass(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundMusicClass?> {
            return arrayOfNulls(size)
        }
    }
}
