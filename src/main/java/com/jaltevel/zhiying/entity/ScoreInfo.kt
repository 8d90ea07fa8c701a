/*
 * Immutable Parcelable record with nullable fields, where ids default to 0, text fields to empty
 * strings, and integral is kept as a String.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScoreInfo(
    val action: String? = "",
    val businessDesc: String? = "",
    val businessId: Int? = 0,
    val createTime: String? = "",
    val id: Int? = 0,
    val integral: String? = "",
    val userId: Int? = 0,
) : Parcelable
