/*
 * Resolves a content Uri to a file path by querying its MediaStore DATA column. It returns null
 * for a null or empty cursor, throws when the column is missing, and closes the cursor in finally.
 */
package app.date

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

fun Uri.getFilePathFromUri(context: Context): String? {
    var cursor: Cursor? = null
    return try {
        cursor = context.contentResolver.query(this, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (!cursor.moveToFirst()) return null
            return cursor.getString(columnIndex)
        }
        null
    } finally {
        cursor?.close()
    }
}
