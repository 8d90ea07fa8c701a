/*
 * Parcelable event holding one Float speed; equality is by identity, not value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class DubSpeedChangeEvent(val speed: Float) : Parcelable
