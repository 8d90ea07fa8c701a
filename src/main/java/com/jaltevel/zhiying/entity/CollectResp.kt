/*
 * Wraps a nullable CollectListBean as the response's data field.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CollectResp(val data: CollectListBean?,
) : Parcelable
