/*
 * Parcelable data class describing a selectable image-repair feature entry, with an optional GIF
 * or template URL, a drawable resource id, text, a jump type and a membership flag. writeToParcel
 * and CREATOR.createFromParcel share a fixed field order. Each nullable Int is stored as a 0/1
 * presence marker followed by its value when present.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class AiImageRepairBean(
    val id: Int? = 0,
    var gifUrl: String? = "",

    @DrawableRes val resId: Int? = 0,

    val jumpType: String? = "",
    val title: String? = "",
    val desc: String? = "",
    var isMember: Int? = 0,
    val tempUrl: String? = ""
) : Parcelable {

    /**
     * Only an exact value of 1 counts, so null, 0 or any other number returns false.
     */
    fun isMemberEnabled(): Boolean = isMember == 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order is id, gifUrl, resId, jumpType, title, desc, isMember, tempUrl, and
     * createFromParcel must read in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(gifUrl)
        if (resId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resId)
        }
        parcel.writeString(jumpType)
        parcel.writeString(title)
        parcel.writeString(desc)
        if (isMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isMember is a var property, so Kotlin cannot smart-cast it after the null check, and
            // !! is used to pass it as a non-null Int.
            parcel.writeInt(isMember!!)
        }
        parcel.writeString(tempUrl)
    }

    companion object CREATOR : Parcelable.Creator<AiImageRepairBean> {
        override fun createFromParcel(parcel: Parcel): AiImageRepairBean {
            // The marker is read first, so a null field consumes one int and a present field
            // consumes two.
            return AiImageRepairBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiImageRepairBean?> {
            return arrayOfNulls(size)
        }
    }
}
