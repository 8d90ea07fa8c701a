package com.jaltevel.zhiying.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A sample video of the create page; with no imgUrl it is a text-to-video sample.
 */
@Keep
data class CreateVideoItemBean(
    val imgUrl: String? = null,
    val sourceUrl: String? = null,
    val sameKeyword: String? = null,
    val isMember: Boolean? = null
) : Serializable
