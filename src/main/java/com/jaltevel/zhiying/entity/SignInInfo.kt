/*
 * Describes one day of a sign-in list and serves both as a Parcelable and as a MultiItemEntity for
 * a multi-type list adapter. itemType picks the row type from week. writeToParcel and CREATOR
 * serialize id, integral, isSign and week in that order, and put a 0/1 presence flag before each
 * nullable Int. Because isSign is mutable, the value parcelled is whatever it holds when
 * writeToParcel runs.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 日签列表
 *
 * @property integral 增加积分
 * @property isSign 是否签到
 * @property week 签到星期几
 */
@Keep
data class SignInInfo(
    val id: String? = "",
    val integral: Int? = 0,
    var isSign: Int? = 0,
    val week: String? = ""
) : Parcelable, MultiItemEntity {
    /**
     * Yields TYPE_ITEM_SUNDAY (2) only when week equals "周天" exactly. Any other value, null
     * included, yields TYPE_ITEM_NORMAL (1).
     */
    override val itemType: Int
        get() {
            return if (week == "周天") {
                TYPE_ITEM_SUNDAY
            } else TYPE_ITEM_NORMAL
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable ints are written as a presence flag followed by the value
        if (integral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integral)
        }
        // Copies the var into a local so the null check can smart-cast it, since a mutable
        // property cannot be smart-cast directly.
        val isSign = isSign
        if (isSign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSign)
        }
        parcel.writeString(week)
    }

    companion object {
        const val TYPE_ITEM_NORMAL = 1
        const val TYPE_ITEM_SUNDAY = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SignInInfo> = object : Parcelable.Creator<SignInInfo> {
            override fun createFromParcel(parcel: Parcel): SignInInfo {
                // Reads mirror writeToParcel. A flag of 1 followed by 3 gives 3, and a flag of 0
                // gives null without reading a value. The isSign test is written inverted but
                // checks the same flag.
                return SignInInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SignInInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
