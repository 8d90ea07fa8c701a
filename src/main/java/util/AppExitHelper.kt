package util

/**
 * Double-press-to-exit: the first press only arms the exit, a second press within [EXIT_WINDOW_MS]
 * confirms it.
 */
object AppExitHelper {
    private const val EXIT_WINDOW_MS = 2000L
    private var lastPressTime = 0L

    fun isExitConfirmed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastPressTime <= EXIT_WINDOW_MS) {
            lastPressTime = 0L
            return true
        }
        lastPressTime = now
        return false
    }
}
