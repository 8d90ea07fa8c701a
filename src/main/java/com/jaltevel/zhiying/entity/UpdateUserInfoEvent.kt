package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Carries no fields and is not a data class, so instances compare by identity.
 */
@Keep
class UpdateUserInfoEvent() : Parcelable {
    // No fields, so nothing is written and a new instance is read back.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<UpdateUserInfoEvent> {
        override fun createFromParcel(parcel: Parcel) = UpdateUserInfoEvent()
        override fun newArray(size: Int) = arrayOfNulls<UpdateUserInfoEvent>(size)
    }
}
