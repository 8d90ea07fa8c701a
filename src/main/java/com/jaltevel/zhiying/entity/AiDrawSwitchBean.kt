/*
 * Data class for a dictionary-style entry (label, value, type, sort order and flags) that can be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order by position.
 * Strings are written directly, while each nullable Int is stored as a presence marker followed by
 * its value. Any change to the field list must be made identically in both methods.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiDrawSwitchBean(
    val createTime: String? = "",
    val cssClass: String? = "",
    val dictLabel: String? = "",
    val dictSort: Int? = 0,
    var dictType: String? = "",
    val dictValue: String? = "",
    val id: Int? = 0,
    val isDefault: String? = "",
    val isMember: Int? = 0,
    val listClass: String? = "",
    val modifyTime: String? = "",
    val status: String? = "",
    val valid: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(cssClass)
        parcel.writeString(dictLabel)
        // A nullable Int is written as one int 0 when null, or as 1 followed by the value:
        // dictSort = 5 writes 1, 5, while null writes only 0, so the reader must check the marker
        // before reading a value.
        if (dictSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dictSort)
        }
        parcel.writeString(dictType)
        parcel.writeString(dictValue)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(isDefault)
        if (isMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMember)
        }
        parcel.writeString(listClass)
        parcel.writeString(modifyTime)
        parcel.writeString(status)
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valid)
        }
    }

    companion object CREATOR : Parcelable.Creator<AiDrawSwitchBean> {
        override fun createFromParcel(parcel: Parcel): AiDrawSwitchBean {
            // Constructor arguments are positional and are evaluated in write order. In each
            // conditional, the first readInt consumes the marker and the second reads the value.
            // Reordering either the writes or the parameters shifts every later field.
            return AiDrawSwitchBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<AiDrawSwitchBean?> {
            return arrayOfNulls(size)
        }
    }
}
