/*
 * Carries an optional charset and parcels it as a single string.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Parameters(
    val charset: String? = ""
) : Parcelable {
    /**
     * readString can return null, and the nullable charset keeps that null. The empty-string
     * default applies only when the class is built without arguments.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(charset)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Parameters> {
        override fun createFromParcel(parcel: Parcel): Parameters {
            return Parameters(parcel)
        }

        override fun newArray(size: Int): Array<Parameters?> {
            return arrayOfNulls(size)
        }
    }
}
