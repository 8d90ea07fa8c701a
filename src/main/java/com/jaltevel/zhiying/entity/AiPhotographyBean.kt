/*
 * Parcelable template entry whose fields are all nullable with empty or zero defaults, so it can
 * be built with no arguments.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AiPhotographyBean(
    val aiCover: String? = "",
    val aiTemplate: String? = "",
    val id: Int? = 0,
    val isDel: Int? = 0,
    val templateImgPath: String? = "",
    val title: String? = "",
    val typeId: Int? = 0
) : Parcelable
