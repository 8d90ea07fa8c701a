package com.jaltevel.zhiying.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

// 本地视频记录，用来存储保存到本地中的视频。
@Parcelize
@Keep
data class VideoLocalRecord(
    val taskId : String? = "",
    val videoId : String? = "",
    val videoLocalPath : String ? = "",
    val style : String ? = "",
    val createTime : Long
) : Parcelable
