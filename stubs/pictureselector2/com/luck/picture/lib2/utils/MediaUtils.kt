/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * Mime-type helpers and the facts (type, size, length) of a media file.
 */
package com.luck.picture.lib2.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import java.io.File

object MediaUtils {

    class MediaExtraInfo {
        var mimeType: String? = null
        var width: Int = 0
        var height: Int = 0
        var duration: Long = 0
    }

    @JvmStatic
    fun hasMimeTypeOfImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image")

    fun ofMP4(): String = "video/mp4"

    /** Type from the file name's extension; size and length read from the file itself. */
    @JvmStatic
    fun getMediaInfo(context: Context, path: String): MediaExtraInfo {
        val info = MediaExtraInfo()
        val extension = MimeTypeMap.getFileExtensionFromUrl(path).ifEmpty { File(path).extension }.lowercase()
        info.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (hasMimeTypeOfImage(info.mimeType)) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            info.width = options.outWidth
            info.height = options.outHeight
            return info
        }
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            if (info.mimeType == null) {
                info.mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            }
            info.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            info.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            info.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
        } catch (e: RuntimeException) {
            // not a media file the retriever can read: type only
        } finally {
            retriever.release()
        }
        return info
    }
}
