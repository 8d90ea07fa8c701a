/*
 * Wraps a SameItemBean as a multi-type list entry whose itemType selects a video or image layout.
 */
package com.jaltevel.zhiying.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CollectItemBean(
    val sameItemBean: SameItemBean?
) : MultiItemEntity, Parcelable {
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }

    /**
     * "wst" gives TYPE_IMAGE; the other codes, unknown codes and a null bean all give TYPE_VIDEO.
     */
    override val itemType: Int get() {
        when (sameItemBean?.dictType) {
            "tssp",
            "wssp",
            "spzdm", -> return TYPE_VIDEO
            "wst", -> return TYPE_IMAGE
        }
        return TYPE_VIDEO
    }
}
