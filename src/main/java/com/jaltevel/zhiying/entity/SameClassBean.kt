package com.jaltevel.zhiying.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One tab of the same-style page: the type id used to page its items, and the typeName and
 * dictType stamped on them.
 */
@Keep
data class SameClassBean(
    val id: Int? = 0,
    val typeName: String? = null,
    val dictType: String? = null
) : Serializable
