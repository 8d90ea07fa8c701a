/*
 * Carries three nullable string lists (gsgg, imgUrls, keywords) and two nullable strings,
 * soundText and soundUrl, across Android Parcels; all default to null. writeToParcel and the
 * Parcel constructor share one fixed field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DrawVideoBean(
    val gsgg: List<String>? = null,
    val imgUrls: List<String>? = null,
    val keywords: List<String>? = null,
    val soundText: String? = null,
    val soundUrl: String? = null
) : Parcelable {
    /**
     * The three lists are read by position, so swapping any two writes in writeToParcel would
     * silently exchange their contents instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(gsgg)
        parcel.writeStringList(imgUrls)
        parcel.writeStringList(keywords)
        parcel.writeString(soundText)
        parcel.writeString(soundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawVideoBean> {
        override fun createFromParcel(parcel: Parcel): DrawVideoBean {
            return DrawVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<DrawVideoBean?> {
            return arrayOfNulls(size)
        }
    }

}
