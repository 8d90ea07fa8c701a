/*
 * Carries a dance template name, an image URL and a template id as an Android Parcelable, writing
 * and reading the three strings in one fixed order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/***
 *
 * @Describe 案例跳舞入参实体
 *
 */
@Keep
data class ImageDanceReq(
    val danceTempName : String? = "",
    val imgUrl : String? = "",
    val tempId : String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(danceTempName)
        parcel.writeString(imgUrl)
        parcel.writeString(tempId)
    }

    companion object CREATOR : Parcelable.Creator<ImageDanceReq> {
        override fun createFromParcel(parcel: Parcel): ImageDanceReq {
            // Parcel.readString gives back null wherever null was written, so null fields survive
            // the round trip without presence flags.
            return ImageDanceReq(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageDanceReq?> {
            return arrayOfNulls(size)
        }
    }
}
