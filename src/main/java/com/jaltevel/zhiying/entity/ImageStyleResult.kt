/*
 * Wraps a nullable list of ImageStyleRecord and parcels it by delegating each element to
 * ImageStyleRecord's own writer and CREATOR. The layout is a presence flag, then a size, then each
 * record in list order, and createFromParcel reads in that same sequence.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageStyleResult(
    val records: List<ImageStyleRecord>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0, so the two stay
        // distinct after reading back.
        if (records == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(records.size)
            for (record in records) {
                record.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageStyleResult> {
        override fun createFromParcel(parcel: Parcel): ImageStyleResult {
            val records: MutableList<ImageStyleRecord>? =
                if (parcel.readInt() == 0) null
                else {
                    val length: Int = parcel.readInt()
                    val array: MutableList<ImageStyleRecord> = mutableListOf()
                    // Reads exactly length records back to back; this relies on each
                    // ImageStyleRecord read consuming exactly what its write produced.
                    for (i in 0 until length) array.add(ImageStyleRecord.createFromParcel(parcel))
                    array
                }

            return ImageStyleResult(records)
        }

        override fun newArray(size: Int): Array<ImageStyleResult?> {
            return arrayOfNulls(size)
        }
    }

}
