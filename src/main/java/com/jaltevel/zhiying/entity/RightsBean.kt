package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Package : com.jaltevel.zhiying.entity
 */
@Parcelize
@Keep
data class RightsBean(
    @DrawableRes val resId: Int,
    val title: String
) : Parcelable
