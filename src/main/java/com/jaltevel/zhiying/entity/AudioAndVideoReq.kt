package com.jaltevel.zhiying.entity

import androidx.annotation.Keep

/**
 * A copy-extraction request by link: type ("video") and the url.
 */
@Keep
data class AudioAndVideoReq(
    val type: String?,
    val url: String?
)
