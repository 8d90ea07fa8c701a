/*
 * Parcelable wrapper around a nullable list of ScoreInfo records, with no default.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScoreResultBean(
    val records: List<ScoreInfo>?,
) : Parcelable
