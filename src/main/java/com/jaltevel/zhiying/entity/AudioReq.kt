/*
 * Carries speed, text, volume and voice type, parcelled as float, string, float, string in that
 * fixed order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AudioReq(
    val speed: Float = 1.0f,
    val text: String = "",
    val volume: Float = 1.0f,
    val voiceType: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(speed)
        dest.writeString(text)
        dest.writeFloat(volume)
        dest.writeString(voiceType)
    }

    companion object CREATOR : Parcelable.Creator<AudioReq> {
        override fun createFromParcel(parcel: Parcel): AudioReq {
            // The strings are non-null when written, so the !! assertions hold for parcels made by
            // writeToParcel. A parcel with a null string in either slot would throw here.
            return AudioReq(
                speed = parcel.readFloat(),
                text = parcel.readString()!!,
                volume = parcel.readFloat(),
                voiceType = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AudioReq?> {
            return arrayOfNulls(size)
        }
    }
}
