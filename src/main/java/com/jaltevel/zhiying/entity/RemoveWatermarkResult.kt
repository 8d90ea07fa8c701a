package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Package : com.jaltevel.zhiying.entity
 */
@Parcelize
@Keep
data class RemoveWatermarkResult(
    val imageUrl: String? = "",
    var isSelected: Boolean = false
) : Parcelable
