/*
 * Holds one background music entry with its play and selection flags, and copies it to and from an
 * Android Parcel. The parcel constructor reads values in exactly the order writeToParcel writes
 * them, so a field added or moved on one side must be matched on the other. The CREATOR companion
 * rebuilds instances and arrays for the platform.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BackgroundMusic(
    val id: Int? = 0,
    val title: String? = "",
    val redioPath: String? = "",
    val backMusicTagId: Int? = 0,
    var musicUrl: String? = "",
    var playing: Boolean = false,
    var isSelect: Boolean = false
): Parcelable
{
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local val lets Kotlin smart-cast it to a non-null Int; a null
        // id writes only the 0 flag, while an id of 7 writes 1 and then 7.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(redioPath)
        val backMusicTagId = this.backMusicTagId
        if (backMusicTagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backMusicTagId)
        }
        parcel.writeString(musicUrl)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (playing) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundMusic> {
        override fun createFromParcel(parcel: Parcel): BackgroundMusic {
            return BackgroundMusic(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundMusic?> {
            return arrayOfNulls(size)
        }
    }
}
