/*
 * Holds a province name and id and parcels both as non-null strings, name first.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProvinceEntity(
    val name: String,
    val id: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Replaces the generated data-class toString, so any string conversion of this object, such as
     * in a string template, shows only the name and never the id.
     */
    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProvinceEntity> {
        override fun createFromParcel(parcel: Parcel): ProvinceEntity {
            return ProvinceEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProvinceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
