/*
 * Paging parameters: pages defaults to 1 and size to 20 items.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ListReq(
	val pages: Int = 1,
	val size: Int = 20
) : Parcelable
