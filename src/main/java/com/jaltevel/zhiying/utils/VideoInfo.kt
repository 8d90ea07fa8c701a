package com.jaltevel.zhiying.utils

/**
 * Size and length of a media file as getVideoInfo reads them; duration in seconds.
 */
data class VideoInfo(val rotation: Double, val width: Float, val height: Float, val duration: Int)
