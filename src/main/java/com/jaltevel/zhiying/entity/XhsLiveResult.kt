/*
 * Parcelable live URL entry carrying a mutable selection flag that starts false.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class XhsLiveResult(
    val liveUrl: String? = "",
    var isSelected: Boolean = false
) : Parcelable
