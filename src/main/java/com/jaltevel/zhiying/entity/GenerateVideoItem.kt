/*
 * Immutable generated-video record that Android components can pass to each other as a Parcel.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a default, so a no-argument instance is possible.
 */
@Parcelize
@Keep
data class GenerateVideoItem(
    val apiVersion: String? = "",
    val coverUrl: String? = "",
    val createTime: String? = "",
    val id: Int? = 0,
    val imgUrl: String? = "",
    val isDel: Int? = 0,
    val taskId: String? = "",
    val taskStatus: String? = "",
    val text: String? = "",
    val type: Int? = 0,
    val url: String? = "",
    val userId: Int? = 0
) : Parcelable
