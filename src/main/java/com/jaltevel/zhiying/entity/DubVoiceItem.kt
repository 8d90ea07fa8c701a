/*
 * Holds one selectable voice entry as a Parcelable data class with four nullable Int ids, five
 * nullable strings and two mutable flags for selection and playback. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order.
 * CREATOR is the entry point Android uses to rebuild instances from a Parcel. The isSelected and
 * isPlaying flags are var, so they can change after construction and are still carried through the
 * parcel.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DubVoiceItem(
    val id: Int? = 0,
    val soundOrder: Int? = 0,
    val soundId: Int? = 0,
    val soundTypeId: Int? = 0,
    val name: String? = "",
    val soundTag: String? = "",
    val icoUrl: String? = "",
    val soundQuality: String? = "",
    val auditionUrl: String? = "",
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Must mirror the Parcel constructor step for step, because inserting or reordering a write
     * shifts every later read. For example, id = 5 writes 1 then 5, while a null id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (soundOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundOrder)
        }
        if (soundId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundId)
        }
        if (soundTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundTypeId)
        }
        // Strings need no presence flag because writeString accepts null and readString returns
        // null for it.
        parcel.writeString(name)
        parcel.writeString(soundTag)
        parcel.writeString(icoUrl)
        parcel.writeString(soundQuality)
        parcel.writeString(auditionUrl)
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DubVoiceItem> {
        override fun createFromParcel(parcel: Parcel): DubVoiceItem {
            return DubVoiceItem(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<DubVoiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
