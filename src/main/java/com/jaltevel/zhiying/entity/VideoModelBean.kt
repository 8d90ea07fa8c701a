/*
 * Parcelable holder of a cost plus optional duration and size lists.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Omitted lists stay null, not empty.
 */
@Parcelize
@Keep
data class VideoModelBean(
    val cost: Int? = 0,
    val duration: List<Long>? = null,
    val size: List<String>? = null
) : Parcelable
