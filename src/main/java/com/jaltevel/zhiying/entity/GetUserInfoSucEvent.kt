package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *    @discription GetUserInfoSucEvent
 */
@Parcelize
@Keep
class GetUserInfoSucEvent():Parcelable{
    /**
     * No fields are parcelled, and 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
