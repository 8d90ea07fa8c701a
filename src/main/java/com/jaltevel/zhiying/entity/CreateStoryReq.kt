/*
 * Carries a story-creation request of topic, speed, volume and voice type across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreateStoryReq(
    val id: Int,
    val topic: String,
    val speed: Float,
    val volume: Float,
    val voiceType: String
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel without them throws instead of producing a
     * half-built object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic)
        parcel.writeFloat(speed)
        parcel.writeFloat(volume)
        parcel.writeString(voiceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateStoryReq> {
        override fun createFromParcel(parcel: Parcel): CreateStoryReq {
            return CreateStoryReq(parcel)
        }

        override fun newArray(size: Int): Array<CreateStoryReq?> {
            return arrayOfNulls(size)
        }
    }

}
