/*
 * Holds a dance template's id, preview URL, state, template id and title for Android Parcels;
 * every field is nullable but defaults to a non-null value. Parcel data carries no field names, so
 * the Parcel constructor must read the fields in exactly the order that writeToParcel emits them.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DanceTempBean(
    val id: Int? = 0,
    val previewUrl: String? = "",
    val state: Int? = 0,
    val templateId: String? = "",
    val title: String? = ""
) : Parcelable {
    // Nullable ints are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the nullable value can be smart-cast; for id = 5
        // this writes 1 then 5, and for null it writes just 0.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag because writeString and readString already round-trip
        // null.
        parcel.writeString(previewUrl)
        val state = state
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(templateId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DanceTempBean> {
        override fun createFromParcel(parcel: Parcel): DanceTempBean {
            return DanceTempBean(parcel)
        }

        override fun newArray(size: Int): Array<DanceTempBean?> {
            return arrayOfNulls(size)
        }
    }

}
