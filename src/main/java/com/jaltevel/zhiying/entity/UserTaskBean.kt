/*
 * Holds one task's fields as a parcelable value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only taskStatus is var, so it can change in place, and equals and hashCode then change with it.
 */
@Parcelize
@Keep
data class UserTaskBean(
        val icoUrl: String? = "",
        val id: Int? = 0,
        val integral: Int? = 0,
        val isApp: Int? = 0,
        val taskName: String? = "",
        var taskStatus: Int? = 0,
        val taskType: Int? = 0
) : Parcelable
