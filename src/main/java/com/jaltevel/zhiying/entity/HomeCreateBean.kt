/*
 * Entry data with icon, title, prompt and integer state fields, passed in a Parcel; nullable
 * fields default to empty text or 0.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *    @discription HomeCreateBean
 */
@Parcelize
@Keep
data  class HomeCreateBean (
    val id:Int? = 0,
    val iconUrl:String? = "",
    val title : String? = "",
    val state:Int? = 0,
    val hotType:Int? = 0,
    val systemPrompt:String? = "",
    val description:String? = "",
    val aiTemplateId:Int? = 0
) : Parcelable{
    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
