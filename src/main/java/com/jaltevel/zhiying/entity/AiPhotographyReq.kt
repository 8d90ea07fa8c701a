/*
 * Parcelable request with three non-null strings and no defaults, so callers must pass each one.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AiPhotographyReq(
    val imgUrl: String,
    val style: String,
    val templateUrl: String
) :Parcelable
