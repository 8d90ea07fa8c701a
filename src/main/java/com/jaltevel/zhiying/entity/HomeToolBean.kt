/*
 * Holds one home tool entry, a set of nullable dictionary-style fields plus a mutable width,
 * height and description, and flattens it to and from an Android Parcel. writeToParcel writes
 * every field in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order through the primary constructor. Each nullable Int goes out as a presence marker followed
 * by the value, while strings go out directly. The two sides share no state; they agree only on
 * the sequence, so both must change together.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeToolBean(
    val createTime: String? = "",
    val cssClass: String? = "",
    val dictLabel: String? = "",
    val dictSort: Int? = 0,
    val dictType: String? = "",
    val dictValue: String? = "",
    val id: Int? = 0,
    val isDefault: String? = "",
    val isMember: Int? = 0,
    val listClass: String? = "",
    val modifyTime: String? = "",
    val status: String? = "",
    val valid: Int? = 0,
    var width: Int? = 0,
    var height: Int? = 0,
    var ivFuncDesc: String? = ""
) : Parcelable {
    /**
     * Only an isMember of exactly 1 counts as a member; null, 0 or any other number gives false.
     */
    fun hasMemberFlag(): Boolean {
        return this.isMember == 1
    }

    /**
     * The reads below must mirror writeToParcel one for one, because a Parcel has no field names.
     * Dropping or reordering a single read shifts every later field onto the wrong value.
     */
    companion object CREATOR : Parcelable.Creator<HomeToolBean> {
        override fun createFromParcel(parcel: Parcel): HomeToolBean {
            return HomeToolBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        /**
         * Gives the Parcelable machinery an empty, null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<HomeToolBean?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 0 declares that the flattened content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(cssClass)
        parcel.writeString(dictLabel)
        // Writes 0 for null, or 1 and then the value; createFromParcel relies on exactly this
        // layout.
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
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // width and height are var properties, so the null check above gives no smart cast and
            // the value is asserted non-null here.
            parcel.writeInt(width!!)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }
        // Written last, matching the final readString in createFromParcel.
        parcel.writeString(ivFuncDesc)
    }
}
