/*
 * Describes one selectable class entry, with optional strings and ints and a mutable isSelect
 * flag, and moves it through a Parcel. Each nullable int is written as a 1 or 0 presence flag,
 * followed by the value only when it is present. The Parcel constructor mirrors this sequence
 * field by field, so any reordering in one of them must be matched in the other.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AssistClassBean(
    val createTime: String? = "",
    val createUser: String? = "",
    val icon: String? = "",
    val id: Int? = 0,
    val name: String? = "",
    val sort: Int? = 0,
    val status: Int? = 0,
    var isSelect: Boolean = false
) : Parcelable {
    // Each nullable int is read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(icon)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        // A sort of 3 writes 1 and then 3. A null sort writes a single 0, so the reader consumes
        // one int and yields null.
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The Boolean travels as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AssistClassBean> {
        override fun createFromParcel(parcel: Parcel): AssistClassBean {
            return AssistClassBean(parcel)
        }

        override fun newArray(size: Int): Array<AssistClassBean?> {
            return arrayOfNulls(size)
        }
    }

}
