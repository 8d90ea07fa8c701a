/*
 * Parcelable record whose three strings default to empty, while createTime has no default and must
 * always be supplied.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AiPhotographyRecord(
    val taskId:String? = "",
    val imagePath:String? = "",
    val style:String? = "",
    val createTime:Long
) :Parcelable
