package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Package : com.jaltevel.zhiying.entity
 */
@Parcelize
@Keep
data class RuleResult(
    val id: Int? = 0,
    val dictSort: Int? = 0,
    val dictLabel: String? = "",
    val dictValue: String? = "",
    val dictType: String? = "",
    val cssClass: String? = "",
    val listClass: String? = "",
    val isDefault: String? = "",
    val status: String? = "",
    val createTime: String? = "",
    val modifyTime: String? = "",
    val valid: Int? = 0,
    val isMember: Int? = 0,
) : Parcelable
