/*
 * The state is one timestamp shared by the whole process.
 */
package util

/**
 * Exit on a second back press: isExitConfirmed is true when the previous call came less than
 * two seconds before, and the pair then starts over.
 */
object AppExitHelper {
    private var lastPressTime = 0L

    fun isExitConfirmed(): Boolean {
        val now = System.currentTimeMillis()
        // The range 0 until 2_000 covers 0 to 1999 ms. Pressing at 10_000 and then at 11_500 gives
        // a difference of 1500, which is true. A clock that has gone backwards gives a negative
        // difference, which counts as a first press.
        if (now - lastPressTime in 0 until 2_000) {
            // Resetting to 0 means a third quick press starts a new pair instead of confirming
            // again.
            lastPressTime = 0
            return true
        }
        lastPressTime = now
        return false
    }
}
