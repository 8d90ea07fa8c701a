/*
 * Pairs an integer assistant id with a prompt, both non-null, defaulting to zero and empty text.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GPTChatReq(
    val assistantId: Int = 0,
    val prompt: String = ""
):Parcelable
