/*
 * Immutable Parcelable record of seven nullable fields, where ids default to 0 and text fields to
 * empty strings.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SameCollectReq(
    val businessId: Int? = 0,
    val content: String? = "",
    val createTime: String? = "",
    val id: Int? = 0,
    val title: String? = "",
    val updateTime: String? = "",
    val userId: Int? = 0,
) : Parcelable
