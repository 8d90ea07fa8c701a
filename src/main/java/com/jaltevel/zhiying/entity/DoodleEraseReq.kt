/*
 * Carries a doodle-erase request across Android Parcels: a nullable list of image URLs plus
 * integer scale, seed and steps and a float strength, with defaults 7, 0, 30 and 0.8. The
 * constructor reads the fields in the order that writeToParcel writes them.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DoodleEraseReq(
    val imgUrls: List<String>? = null,
    val scale: Int = 7,
    val seed: Int = 0,
    val steps: Int = 30,
    val strength: Float = 0.8f
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing imgUrls
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imgUrls)
        parcel.writeInt(scale)
        parcel.writeInt(seed)
        parcel.writeInt(steps)
        parcel.writeFloat(strength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoodleEraseReq> {
        override fun createFromParcel(parcel: Parcel): DoodleEraseReq {
            return DoodleEraseReq(parcel)
        }

        override fun newArray(size: Int): Array<DoodleEraseReq?> {
            return arrayOfNulls(size)
        }
    }

}
