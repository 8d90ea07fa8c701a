/*
 * Carries a request's image URL, prompt, text, voice type, speed, volume and a type code, and lets
 * them cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order, with speed and volume each guarded by a presence flag,
 * so adding a field means changing both in step.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiDigitalReq(
    val imgUrl: String? = "",
    val prompt: String? = "",
    val text: String? = "",
    val voiceType: String? = "",//音色
    val speed: Float? = 1.0f,
    val volume: Float? = 1.0f,
    val type: Int = 1
) : Parcelable {
    // Nullable floats are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    /**
     * The four strings go first because writeString records null itself; with the default speed
     * 1.0 and volume 1.0 the tail is 1, 1.0, 1, 1.0, then type, which is non-null and written
     * without a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(prompt)
        parcel.writeString(text)
        parcel.writeString(voiceType)
        val speed = this.speed
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(speed)
        }
        val volume = this.volume
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(volume)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiDigitalReq> {
            override fun createFromParcel(parcel: Parcel): AiDigitalReq {
                return AiDigitalReq(parcel)
            }

            override fun newArray(size: Int): Array<AiDigitalReq?> {
                return arrayOfNulls(size)
            }
        }
    }
}
