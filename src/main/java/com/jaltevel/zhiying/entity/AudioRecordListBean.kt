/*
 * Wraps a nullable list of audio records and parcels it as a presence flag, then the element
 * count, then each record through its own writeToParcel. createFromParcel reads the same sequence
 * back and rebuilds each element with the record creator.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AudioRecordListBean(
    val records: List<AudioRecordBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (records == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(records.size)
            records.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioRecordListBean> {
        override fun createFromParcel(parcel: Parcel): AudioRecordListBean {
            return AudioRecordListBean(
                records = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // An empty list writes 1 then 0, so it comes back as an empty list, not null.
                    // Only a null list writes a single 0.
                    buildList(size) {
                        repeat(size) {
                            add(AudioRecordBean.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AudioRecordListBean?> {
            return arrayOfNulls(size)
        }
    }
}
