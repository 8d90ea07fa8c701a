package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * One AI assistant of a class list or a search; systemPrompt is what the assistant is told.
 */
@Keep
data class AssistItemBean(
    val id: Int? = 0,
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val systemPrompt: String? = null,
    val useNum: Int? = 0
)
