/*
 * Parcelable holder for images, a description and a live list; Gson reads images from the
 * img_lists key, and both lists default to null, not empty.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class XHSInfo(
    @SerializedName("img_lists")
    val images: List<String>? = null,
    val desc: String? = "",
    val liveList: List<String>? = null
) : Parcelable
