/*
 * Adds two helpers: one installs an input filter that rejects any insertion containing a character
 * matched by either of two regular expressions, and one wraps a click listener in
 * ThrottledClickListener so that rapid repeated clicks are dropped.
 */
package app.date

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText

import java.util.regex.Matcher
import java.util.regex.Pattern

// 扩展函数：为EditText添加emoji及特殊字符过滤器
fun EditText.addEmojiSpecialFilter(array: Array<InputFilter> = arrayOf()) {
    object : InputFilter {
        var emoji: Pattern = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        var speChat: String =
            "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]"

        // 输入内容含emoji或特殊字符时整段丢弃
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning empty text discards the whole inserted source, while returning null below
            // keeps it unchanged, so a single matching character rejects an entire paste.
            val emojiMatcher: Matcher = emoji.matcher(source)
            if (emojiMatcher.find()) {
                return ""
            }
            val pattern: Pattern = Pattern.compile(speChat)
            val matcher: Matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                return ""
            }
            return null
        }
    }.also { inputFilter ->
        val filters = array.plus(inputFilter)
        // The assignment replaces the field's filter list, so filters set earlier stop applying
        // unless they are passed in array.
        this.filters = filters
    }
}

fun View.setDebouncedClickListener(
    interval: Long = 500,
    listener: View.OnClickListener,
) {
    // Each call builds a new listener with its own last-click time, so throttling state is not
    // shared between views.
    setOnClickListener(ThrottledClickListener(listener, interval))
}
