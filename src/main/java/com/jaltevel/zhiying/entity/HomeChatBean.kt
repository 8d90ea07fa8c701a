/*
 * Chat entry data passed in a Parcel; Parcelize generates the writing and reading from the
 * constructor properties.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *    @discription HomeChatBean
 */
@Parcelize
@Keep
data class HomeChatBean (
    val avatar:String? = "",
    val description : String?="",
    val firstMessage:String?="",
    val icon:String? ="",
    val id:Int? = 0,
    val systemPrompt:String? = "",
    val tag:String? = "",
    val title:String ="",
) : Parcelable{
    /**
     * Returns 0 because no field is a file descriptor, only strings and integers.
     */
    override fun describeContents(): Int {
        return 0
    }
}
