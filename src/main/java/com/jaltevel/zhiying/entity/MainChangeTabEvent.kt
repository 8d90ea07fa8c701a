/*
 * Parcelable event giving a main tab index plus an optional child tab string that defaults to
 * empty.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MainChangeTabEvent(
	val tabIndex: Int,
	val childTabString: String? = ""
) : Parcelable
