/*
 * Wraps an optional list of ImgDanceRecordBean entries so it can cross Android Parcels.
 * writeToParcel writes a presence flag, a count and then each element through the element's own
 * writeToParcel, and the Parcel constructor reads them back in that order through
 * ImgDanceRecordBean.CREATOR.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DanceRecordBean(
    val records: List<ImgDanceRecordBean>? = null
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size follows, then each record.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is presized with the written count, so a list of 3 allocates once and then
            // reads three nested records in turn.
            val list = ArrayList<ImgDanceRecordBean>(size)
            repeat(size) {
                list.add(ImgDanceRecordBean.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the nullable property to non-null inside the
        // else branch.
        val records = records
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            for (bean in records) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DanceRecordBean> {
        override fun createFromParcel(parcel: Parcel): DanceRecordBean {
            return DanceRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<DanceRecordBean?> {
            return arrayOfNulls(size)
        }
    }

}
