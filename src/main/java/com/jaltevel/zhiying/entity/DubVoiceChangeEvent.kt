/*
 * Parcelable event wrapping one DubVoiceItem; not a data class, so compared by identity.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class DubVoiceChangeEvent(val voiceItem: DubVoiceItem):Parcelable
