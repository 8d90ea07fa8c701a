package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * One page of same-style items; list is null when the reply carries none.
 */
@Keep
data class SameListBean(
    val list: ArrayList<SameItemBean>? = null
)
