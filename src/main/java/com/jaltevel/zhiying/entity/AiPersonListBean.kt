/*
 * Wraps an optional AiPersonResp so it can travel through an Android Parcel. Writing emits a
 * presence flag and hands the rest to AiPersonResp's writer, and CREATOR reads that flag before
 * handing off to AiPersonResp.CREATOR.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiPersonListBean(
    val data: AiPersonResp? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // A null data writes only the 0 flag, so the reader must check the flag before reading
        // anything else.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPersonListBean> {
        override fun createFromParcel(parcel: Parcel): AiPersonListBean {
            return AiPersonListBean(
                if (parcel.readInt() == 0) null else AiPersonResp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AiPersonListBean?> {
            return arrayOfNulls(size)
        }
    }
}
