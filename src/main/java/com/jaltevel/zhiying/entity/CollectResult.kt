/*
 * Carries one record keyed by id, userId and businessId, with title, content and timestamp
 * strings, as a Parcelable value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CollectResult(
    val businessId: Int? = 0,
    val content: String? = "",
    val createTime: String? = "",
    val id: Int? = 0,
    val title: String? = "",
    val updateTime: String? = "",
    val userId: Int? = 0
) : Parcelable
