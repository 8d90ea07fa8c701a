/*
 * Carries four nullable task-status flags as a Parcelable.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each flag defaults to true when not passed.
 */
@Parcelize
@Keep
data class UserTaskStatusBean(
    val ad : Boolean ?= true,
    val fiveSign : Boolean ?= true,
    val good : Boolean?= true,
    val threeSign : Boolean ?= true
) :Parcelable
