/*
 * Parcelable template record whose nullable fields all default to an empty string or zero.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only imgUrl is var, so only it can change after construction.
 */
@Parcelize
@Keep
data class DrawVideoTemplateBean(
    val aiImgDesc: String? = "",
    val aiSystemDesc: String? = "",
    val aiTextTemplate: String? = "",
    val aiTopicDesc: String? = "",
    val createTime: String? = "",
    val id: Int? = 0,
    val isDel: Int? = 0,
    val title: String? = "",
    val type: String? = "",
    var imgUrl: String? = "",
    val funDesc: String? = "",
) : Parcelable
