package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Description : SSE connect state
 * @Package : com.jaltevel.zhiying.entity
 */
@Parcelize
@Keep
data class SSEConnectState(
    @SSEState val connectState: Int = 1,
    val msg: String = ""
) : Parcelable
