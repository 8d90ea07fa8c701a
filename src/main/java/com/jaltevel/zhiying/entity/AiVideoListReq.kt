/*
 * Parcelable list request whose defaults are an empty type, pages 1 and size 20.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AiVideoListReq(
    val type: String = "",
    val pages: Int  = 1,
    val size: Int = 20
): Parcelable
