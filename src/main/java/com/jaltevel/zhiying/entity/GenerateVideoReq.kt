/*
 * Parcelable request values for generating a video: text, size, duration and type are required,
 * while url and apiVersion default.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GenerateVideoReq(
    val text: String,
    val size: String,
    val duration: String,
    val url: String? = "",
    val apiVersion: String? = "",
    val type : Int
):Parcelable
