/*
 * Pairs a list of words with a text string and makes the pair Parcelable, writing the list first
 * and the text second.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ThirdCheckData(
    val words: List<String>? = null,
    val text: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    /**
     * A null list passed to writeStringList comes back from createStringArrayList as null. A null
     * text also returns as null rather than the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(words)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdCheckData> {
        override fun createFromParcel(parcel: Parcel): ThirdCheckData {
            return ThirdCheckData(parcel)
        }

        override fun newArray(size: Int): Array<ThirdCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
