/*
 * Wraps generated video items; unlike the image list, records defaults to null, so callers must
 * null-check it.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ListVideoRecord(
	val records: List<GenerateVideoItem>? = null
) : Parcelable
