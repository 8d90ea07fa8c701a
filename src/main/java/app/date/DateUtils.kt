/*
 * Turns times in seconds or millis into calendar comparisons and formatted strings, all in the
 * device's default time zone and locale.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化
 */
object DateUtils {

    /**
     * Both times are in seconds; true when they fall on the same calendar day here.
     */
    fun isSameDay(timeSeconds1: Long, timeSeconds2: Long): Boolean {
        // Example: 23:59 on one day and 00:01 on the next differ in DAY_OF_YEAR, so the result is
        // false although they are two minutes apart.
        val c1 = Calendar.getInstance().apply { timeInMillis = timeSeconds1 * 1000 }
        val c2 = Calendar.getInstance().apply { timeInMillis = timeSeconds2 * 1000 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Seconds as mm:ss, e.g. 75 -> "01:15".
     */
    fun formatMinuteSecond(seconds: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Same mm:ss form; minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    fun formatDuration(seconds: Int): String = formatMinuteSecond(seconds)

    /**
     * A new SimpleDateFormat is made for each call, so no formatter instance is shared between
     * callers.
     */
    fun formatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun formatMillis(pattern: String, millis: Long): String = formatDate(pattern, Date(millis))
}
