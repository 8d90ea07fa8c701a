/*
 * Carries the audio and video URLs for a lip-sync request; both default to empty strings and type
 * to 3.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LipSyncReq(
	val audioUrl: String? = "",
	val videoUrl: String? = "",
	val type: Int = 3
) : Parcelable
