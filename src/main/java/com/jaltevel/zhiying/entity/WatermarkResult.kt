/*
 * Parcelable pair of an optional video and a list of image strings, both null by default.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WatermarkResult(
    val video: WatermarkVideo? = null,
    val images: List<String>? = null,
) : Parcelable
