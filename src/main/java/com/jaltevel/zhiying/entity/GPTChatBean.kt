/*
 * Holds one chat record; every field is a nullable string defaulting to empty text, so omitted
 * arguments give empty rather than null.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation; Keep shields the class from code shrinking.
 */
@Parcelize
@Keep
data class GPTChatBean(
    val assistantId: String? = "",
    val assistantTitle: String? = "",
    val chatNumber: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val id: String? = "",
    val prompt: String? = "",
    val title: String? = "",
    val userId: String? = "",
    val userName: String? = "",
):Parcelable
