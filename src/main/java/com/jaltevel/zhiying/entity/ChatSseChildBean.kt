/*
 * Carries one chat message's content, reasoning content, image URL, role, model details and
 * message and parent IDs as a parcelable value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a zero or empty default, so callers must still handle null.
 */
@Keep
@Parcelize
data class ChatSseChildBean(val chatId: Int? = 0,
                            val content: String? = "",
                            val messageId: String? = "",
                            val model: String? = "",
                            val modelVersion: String? = "",
                            val parentMessageId: String? = "",
                            val reasoningContent: String? = "",
                            val imageUrl: String? = "",
                            val role: String? = "",
                            ) : Parcelable
