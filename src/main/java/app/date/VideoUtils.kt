/*
 * Reads video metadata from a file path: a first-frame bitmap, the width, height and duration in
 * seconds, or the duration in milliseconds. Each function falls back to null or zero values on the
 * failures it catches.
 */
package app.date

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer

import com.jaltevel.zhiying.utils.VideoInfo

//获取视频首帧
fun getVideoFrame(videoPath: String): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(videoPath)
        // OPTION_CLOSEST_SYNC returns the sync frame nearest time 0. Only IllegalArgumentException
        // is caught, and finally releases the retriever on every path.
        retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    } finally {
        retriever.release()
    }
}

fun getVideoInfo(videoPath: String): VideoInfo {
    val player = MediaPlayer()
    try {
        player.setDataSource(videoPath)
    } catch (ignore: Exception) {
    }
    // A setDataSource failure above is ignored, so prepare then throws, and the catch leads to the
    // zero-valued result below.
    try {
        player.prepare() // 准备播放,很重要,不然无法获取视频信息
        val width = player.videoWidth
        val height = player.videoHeight
        val duration = player.duration // 视频时长（毫秒）
        player.release() // 释放资源
        // Duration is whole seconds by integer division, e.g. 2500 ms becomes 2, unlike
        // getVideoDuration, which returns milliseconds.
        return VideoInfo(0.0, width.toFloat(), height.toFloat(), duration / 1000)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        player.release() // 确保释放资源
    }
    // Returned when the player cannot be prepared, giving zero size and duration.
    return VideoInfo(0.0,0f,0f,0)
}

// 获取视频时长
fun getVideoDuration(videoPath: String?): Long {
    var duration: Long
    val player = MediaPlayer()
    try {
        player.setDataSource(videoPath)
        player.prepare() // 准备播放,很重要,不然无法获取视频信息
        duration = player.duration.toLong() // 视频时长（毫秒）
        player.release() // 释放资源
    } catch (e: Exception) {
        player.release() // 释放资源
        // Any exception while setting the source or preparing yields 0 milliseconds.
        duration = 0
        e.printStackTrace()
    }
    return duration
}
