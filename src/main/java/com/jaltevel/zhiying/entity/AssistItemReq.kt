package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * Paging body of gpt/assistant: one assistant class, page size and page number.
 */
@Keep
data class AssistItemReq(
    val classId: Int,
    val size: Int,
    val pages: Int
)
