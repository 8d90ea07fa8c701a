/*
 * Parcelable holder for one words string, whose constructor default is an empty string.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WordsResult(
    val words: String? = ""
) : Parcelable
