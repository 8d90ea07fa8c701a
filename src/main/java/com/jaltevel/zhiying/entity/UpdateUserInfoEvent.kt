package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Carries no fields and is not a data class, so instances compare by identity.
 */
@Parcelize
@Keep
class UpdateUserInfoEvent() : Parcelable
