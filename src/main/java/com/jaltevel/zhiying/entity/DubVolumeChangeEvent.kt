/*
 * Wraps a single float volume as a Parcelable. writeToParcel writes only that float and the Parcel
 * constructor reads it back, so both sides must change together if fields are added.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DubVolumeChangeEvent(val volume: Float) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DubVolumeChangeEvent> {
        override fun createFromParcel(parcel: Parcel): DubVolumeChangeEvent {
            return DubVolumeChangeEvent(parcel)
        }

        override fun newArray(size: Int): Array<DubVolumeChangeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
