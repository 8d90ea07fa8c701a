/*
 * Holds one chat message record, with chat, model, role, content, token and status details,
 * passable between Android components as a Parcelable.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, so omitted values become empty text or zero.
 */
@Parcelize
@Keep
data class GPTMsgRes(
    val id: String? = "",
    val createUser: String? = "",
    val createTime: String? = "",
    val chatId: Int? = 0,
    val chatTitle: String? = "",
    val parentMessageId: String? = "",
    val messageId: String? = "",
    val model: String? = "",
    val modelVersion: String? = "",
    val content: String? = "",
    val contentType: String? = "",
    val role: String? = "",
    val finishReason: String? = "",
    val status: Int? = 0,
    val appKey: String? = "",
    val usedTokens: Int? = 0,
    val response: String? = "",
    val imageUrl: String? = ""
) : Parcelable
