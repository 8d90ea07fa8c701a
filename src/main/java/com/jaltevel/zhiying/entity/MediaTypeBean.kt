/*
 * Holds the parts of a media type (type, subtype, suffix, charset, parameters, quality value and
 * wildcard flags) and moves them through a Parcel. The Parcel constructor reads the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MediaTypeBean(
    val charset: String,
    val concrete: Boolean,
    val parameters: Parameters,
    val qualityValue: Double,
    val subtype: String,
    val subtypeSuffix: String,
    val type: String,
    val wildcardSubtype: Boolean,
    val wildcardType: Boolean
) : Parcelable {
    /**
     * Every readString is asserted with !!, so a parcel that carries a null string at one of these
     * positions throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        Parameters.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(charset)
        parcel.writeInt(if (concrete) 1 else 0)
        // Parameters is written inline with no null marker, and Parameters.CREATOR reads it back
        // from the same position.
        parameters.writeToParcel(parcel, flags)
        parcel.writeDouble(qualityValue)
        parcel.writeString(subtype)
        parcel.writeString(subtypeSuffix)
        parcel.writeString(type)
        parcel.writeInt(if (wildcardSubtype) 1 else 0)
        parcel.writeInt(if (wildcardType) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaTypeBean> {
        override fun createFromParcel(parcel: Parcel): MediaTypeBean {
            return MediaTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<MediaTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
