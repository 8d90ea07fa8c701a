/*
 * Holds a label with an optional id, a title and a mutable selection flag, and writes these three
 * to a Parcel in a fixed order that CREATOR reads back in the same sequence.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HotLabel(
    val hotId: Int? = 0,
    val title: String? = "",
    var isSelected: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotLabel> {
        override fun createFromParcel(parcel: Parcel): HotLabel {
            return HotLabel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotLabel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hotId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotId)
        }
        parcel.writeString(title)
        // The flag travels as an int, and any nonzero value read back becomes true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

}
