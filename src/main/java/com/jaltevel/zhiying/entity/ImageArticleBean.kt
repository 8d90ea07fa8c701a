/*
 * Holds a log id, a list of WordsResult entries and a count of them, and parcels all three by
 * hand. The list is written inline with a length prefix, so the reader rebuilds it element by
 * element in the same order.
 */
package com.jaltevel.zhiying.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * @Describe 图片文章信息
 *
 */
@Keep
data class ImageArticleBean(
    val log_id: Long? = 0,
    val words_result: List<WordsResult>? = null,
    val words_result_num: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (log_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(log_id)
        }
        // A null list writes only the 0 flag. Otherwise it writes flag 1, the size, then each
        // element's own fields; two entries give 1, 2, entry, entry. No class name is written, so
        // every element must be read back as WordsResult.
        if (words_result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(words_result.size)
            words_result.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (words_result_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(words_result_num)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageArticleBean> {
        override fun createFromParcel(parcel: Parcel): ImageArticleBean {
            return ImageArticleBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The list size follows the presence flag
                    val size = parcel.readInt()
                    // Elements are decoded with the WordsResult creator from parcelableCreator,
                    // each one consuming exactly what its writeToParcel wrote; the list capacity
                    // is preset from the stored size.
                    ArrayList<WordsResult>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<WordsResult>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
        }

        override fun newArray(size: Int): Array<ImageArticleBean?> {
            return arrayOfNulls(size)
        }
    }
}
