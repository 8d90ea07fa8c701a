package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *    @discription GetUserInfoSucEvent
 */
@Keep
class GetUserInfoSucEvent():Parcelable{
    /**
     * No fields are parcelled, and 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    // No fields, so nothing is written and a new instance is read back.
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<GetUserInfoSucEvent> {
        override fun createFromParcel(parcel: Parcel) = GetUserInfoSucEvent()
        override fun newArray(size: Int) = arrayOfNulls<GetUserInfoSucEvent>(size)
    }
}
