/*
 * Carries a message, code, optional ThirdCheckData and pass flag as a parcelable value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so it can be built without arguments.
 */
@Parcelize
@Keep
data class ThirdCheckResult(
        val msg: String? = "",
        val code: Int? = 0,
        val data: ThirdCheckData? = null,
        val isPass: Boolean? = false
) : Parcelable
