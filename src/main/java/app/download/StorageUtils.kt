package app.download

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Возвращает директорию на внешнем накопительном устройстве, где хранятся файлы камеры
 *
 * @param context Контекст для использования
 * @return директория, где хранятся файлы камеры, например / sdcard / DCIM / Camera
 */
fun getCameraDirectory(context: Context): String {
    // Uses the public DCIM directory when external storage is mounted, otherwise the app's own
    // Pictures directory; the !! throws if that is null.
    val externalPicturesBase =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ).absolutePath else context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )!!.absolutePath

    val dir = File(externalPicturesBase + "/Camera")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir.absolutePath
}
