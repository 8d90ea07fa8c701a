/*
 * Holds CollectResult records, defaulting to an empty mutable list when absent.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CollectListBean(val records: MutableList<CollectResult>? = mutableListOf(),
) : Parcelable
