/*
 * Carries an optional list of AiPersonRecordBean and parcels it as a presence flag, a count and
 * then each record in turn. createFromParcel reverses this and reads exactly the counted number of
 * records through AiPersonRecordBean.CREATOR.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiPersonResp(
    val records: MutableList<AiPersonRecordBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val records = this.records
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the records so the reader knows how many to read. An empty
            // list writes 1 and then 0.
            parcel.writeInt(records.size)
            for (bean in records) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPersonResp> {
        override fun createFromParcel(parcel: Parcel): AiPersonResp {
            val list: ArrayList<AiPersonRecordBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // With a size of 2, this reads two records and leaves the parcel just past them.
                while (i != size) {
                    list.add(AiPersonRecordBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The ArrayList built here fills the MutableList field, and a 0 flag gives null.
            return AiPersonResp(list)
        }

        override fun newArray(size: Int): Array<AiPersonResp?> {
            return arrayOfNulls(size)
        }
    }
}
