/*
 * Parcelable holder of three nullable Int fields, where size defaults to 20 and the others to 0.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SameListReq(
    val type: Int? = 0,
    val pages: Int? = 0,
    val size: Int? = 20,
) : Parcelable
