/*
 * Holds a hot-topic sample entry and flattens it into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the eight fields in the same order, or every later read picks
 * up the wrong value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/***
 *
 * @Describe  热点sample
 *
 */
@Keep
data class HotSampleBean(
    val id : Int? = 0,
    val title : String? = "",
    val state : Int? = 0,
    val hotCreateId : Int? = 0,
    var template: String? = "",
    var aiRole: String? = "",
    var isSelected : Boolean = false,
    var isDefault : Int? = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is stored as a presence flag, 0 for null and 1 for a value, followed
        // by the value only when it is present; so id = 7 writes 1 then 7, while a null id writes
        // only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        if (hotCreateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotCreateId)
        }
        parcel.writeString(template)
        parcel.writeString(aiRole)
        // isSelected cannot be null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefault!!)
        }
    }
    companion object CREATOR : Parcelable.Creator<HotSampleBean> {
        override fun createFromParcel(parcel: Parcel): HotSampleBean {
            // Arguments are read by position in constructor order; each takeIf consumes the flag
            // and reads the value only when the flag is nonzero, matching the writes above.
            return HotSampleBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<HotSampleBean?> {
            return arrayOfNulls(size)
        }
    }
}
