/*
 * Closes any number of nullable resources in order and skips the nulls. It prints an IOException
 * without rethrowing it, but any other exception propagates and stops the loop.
 */
package app.common

import java.io.Closeable
import java.io.IOException

object IoUtils {
    /**
     * Closes each stream that is there; a failure to close one does not stop the others.
     */
    @JvmStatic
    fun closeAll(vararg closeables: Closeable?) {
        for (c in closeables) {
            try {
                c?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
