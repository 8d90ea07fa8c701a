/*
 * Holds one score change (value, name, code) as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, and the nullable value
 * carries a presence flag in front of it.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 积分使用记录
 *
 * @property value 积分变化值
 * @property name 获取类型名称
 * @property code 获取类型
 */
@Keep
data class ScoreUsageInfo(
    val value: Int? = 0,
    val name: String? = "",
    val code: String? = ""
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether a value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(name)
        parcel.writeString(code)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs. Reads mirror the writes: for value 7 the stream is 1, 7, name, code; for a null value
     * it is 0, name, code.
     */
    companion object CREATOR : Parcelable.Creator<ScoreUsageInfo> {
        override fun createFromParcel(parcel: Parcel): ScoreUsageInfo {
            return ScoreUsageInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScoreUsageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
