/*
 * Reads an audio file's length in milliseconds from its metadata, returning 0 when the value is
 * absent or any step throws, and always releases the retriever.
 */
package app.date

import android.media.MediaMetadataRetriever

fun getAudioDuration(localAudioPath: String): Long {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(localAudioPath)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return duration?.parseLongOrZero() ?: 0
    } catch (e: Exception) {
        AppLog.e(e.toString())
    } finally {
        retriever.release()
    }
    return 0
}
