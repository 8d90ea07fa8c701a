/*
 * Carries a conversation id as a Parcelable, defaulting to empty text.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GPTResponseReq(
    val conversationId: String? = "",
) : Parcelable
