/*
 * Pairs a type code with a title, description and drawable icon in a Parcelable value; the
 * companion fixes the four allowed codes.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GetArticleTypeBean(
    val type: Int = TYPE_SHORT_VIDEO,
    val title:String? = "",
    val description:String? = "",
    @DrawableRes val icon: Int,
):Parcelable{

    companion object {
        const val TYPE_SHORT_VIDEO = 0
        const val TYPE_LOCAL_VIDEO = 1
        const val TYPE_LOCAL_PIC = 2
        const val TYPE_LINK = 3

        /**
         * With source retention, lint can flag any Int outside these four constants wherever
         * GetArticleType marks a parameter or constructor.
         */
        @IntDef(TYPE_SHORT_VIDEO, TYPE_LOCAL_VIDEO, TYPE_LOCAL_PIC, TYPE_LINK)
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.VALUE_PARAMETER)
        annotation class GetArticleType
    }
}
