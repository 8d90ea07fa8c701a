/*
 * Parcelable type entry holding an id, a name and a sort value, each nullable with an empty or
 * zero default.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AiPhotographyClassBean(
    val id: Int? = 0,
    val typeName: String? = "",
    val typeSort: Int? = 0
) : Parcelable
