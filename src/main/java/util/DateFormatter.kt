/*
 * Formats a Date as yyyy-MM-dd in the default time zone, building a new formatter on each call.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view date of history rows: the day only, so a row matches its day with view_date LIKE <day>.
 */
object DateFormatter {
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
}
