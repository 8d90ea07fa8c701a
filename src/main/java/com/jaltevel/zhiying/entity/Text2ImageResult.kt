package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * One page of AI drawing records.
 */
@Keep
data class Text2ImageResult(
    val records: List<Text2ImageRecord>? = null
)
