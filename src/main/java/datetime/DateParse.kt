package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a date written in the given pattern, e.g. parseDate("2024-05-01", "yyyy-MM-dd").
 */
fun parseDate(text: String, pattern: String): Date =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
