package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * One AI drawing: the prompt (imgText), the image made and when.
 */
@Keep
data class Text2ImageRecord(
    val resultImage: String? = null,
    val createTime: String? = null,
    val imgText: String? = null
)
