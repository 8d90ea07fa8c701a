/*
 * Parcelable id-and-name entry whose isSelected flag is var and starts false.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DubClassBean(
    val id: Int? = 0,
    val name: String? = "",
    var isSelected: Boolean = false
) : Parcelable
