/*
 * Wraps image special-effect records in a parcelable holder; records defaults to an empty mutable
 * list, not null.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImgSpecialList(
	val records: MutableList<ImageSpecialEffectsBean>? = mutableListOf()
) : Parcelable
