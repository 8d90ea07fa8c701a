/*
 * Carries four nullable strings for a message-send request. It is Parcelable and writes and reads
 * the strings by position, in declaration order.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 发送消息请求参数
 *
 * @property chatNumber 对话id
 * @property model AI类型
 * @property systemPrompt 系统提示词
 * @property prompt 消息内容
 */
@Keep
data class SendMsgReq(
    val chatNumber: String? = "",
    val model: String? = "",
    val systemPrompt: String? = "",
    val prompt: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel format, because createFromParcel reads positionally. Reordering or
     * adding a field needs the same change there. A null string round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatNumber)
        dest.writeString(model)
        dest.writeString(systemPrompt)
        dest.writeString(prompt)
    }

    companion object CREATOR : Parcelable.Creator<SendMsgReq> {
        override fun createFromParcel(parcel: Parcel): SendMsgReq {
            return SendMsgReq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SendMsgReq?> {
            return arrayOfNulls(size)
        }
    }
}
