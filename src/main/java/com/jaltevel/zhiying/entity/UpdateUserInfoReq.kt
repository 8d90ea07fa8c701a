/*
 * Bundles six profile strings into one parcelable value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * No field is nullable or defaulted, so all six must be given.
 */
@Parcelize
@Keep
data class UpdateUserInfoReq(
    val userHead: String,
    val userName: String,
    val phone: String,
    val userCity: String,
    val userGender: String,
    val userProvince: String
) : Parcelable
