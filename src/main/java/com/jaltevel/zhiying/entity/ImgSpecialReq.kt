/*
 * Request parameters for image effects, with a nullable type, page 1 and size 50 by default.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImgSpecialReq(
	val type: Int?,
	val page: Int = 1,
	val size: Int = 50
) : Parcelable
