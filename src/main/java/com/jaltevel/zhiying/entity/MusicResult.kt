/*
 * Wraps an optional list of BackgroundMusicClass items and parcels it with a presence flag, so a
 * null list and an empty list stay distinct after the round trip.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MusicResult(
    val data: List<BackgroundMusicClass>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<BackgroundMusicClass>(size)
            repeat(size) {
                list.add(BackgroundMusicClass.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // For two items the parcel holds 1, 2, then both items. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                // Each item writes itself in turn, and the constructor reads the items back in the
                // same order.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MusicResult> {
        override fun createFromParcel(parcel: Parcel): MusicResult {
            return MusicResult(parcel)
        }

        override fun newArray(size: Int): Array<MusicResult?> {
            return arrayOfNulls(size)
        }
    }
}
