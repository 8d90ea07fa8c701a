/*
 * Describes one dictionary-style config entry with label, value, sort order and status, plus
 * nested children and mutable fields for selection display.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Declares both Parcelable and Serializable; the var fields children, ivFuncDesc and isSelected
 * may be reassigned after construction.
 */
@Parcelize
@Keep
data class ConfigListItem(
    var children: List<AiClassInfo>? = null,
    val createTime: String? = "",
    val cssClass: String? = "",
    val dictLabel: String? = "",
    val dictSort: Int? = 0,
    val dictType: String? = "",
    val dictValue: String? = "",
    val id: Int? = 0,
    val isDefault: String? = "",
    val isMember: Int? = 0,
    val listClass: String? = "",
    val modifyTime: String? = "",
    val status: String? = "",
    val valid: Int? = 0,
    var ivFuncDesc: String? = "",
    var isSelected: Boolean = false//是否选中
) : Parcelable,Serializable
