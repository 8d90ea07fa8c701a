/*
 * Builds one SpannableStringBuilder. Each append records where its new piece starts, and every
 * setter spans from that point to the current end, so several setters stack on the same piece.
 */
package app.date

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: from/append start a piece, the setters style the piece last
 * appended, create returns the text.
 */
class SpanUtil private constructor(text: CharSequence, private val context: Context?) {

    private val builder = SpannableStringBuilder()
    /**
     * Start of the piece appended last; it stays 0 until a second piece is added.
     */
    private var start = 0

    init {
        append(text)
    }

    fun append(text: CharSequence): SpanUtil {
        start = builder.length
        builder.append(text)
        return this
    }

    private fun span(what: Any): SpanUtil {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span. Example: from("Hi
        // ").append("there").setBold() bolds positions 3 to 8.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setFontSize(size: Int, isDp: Boolean): SpanUtil = span(AbsoluteSizeSpan(size, isDp))

    fun setForegroundColor(color: Int): SpanUtil = span(ForegroundColorSpan(color))

    fun setBold(): SpanUtil = span(StyleSpan(Typeface.BOLD))

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtil = span(clickSpan)

    /**
     * Returns the same builder, not a copy, so further appends change text that was already handed
     * out.
     */
    fun create(): SpannableStringBuilder = builder

    companion object {
        @JvmStatic
        fun from(text: CharSequence, context: Context?): SpanUtil = SpanUtil(text, context)
    }
}

/**
 * A clickable piece drawn in the colour resource colorRes, without underline.
 */
abstract class ClickSpan(@ColorRes private val colorRes: Int, private val context: Context?) : ClickableSpan() {
    /**
     * super is not called, so with a null context the paint's colour is left as it is; subclasses
     * supply onClick.
     */
    override fun updateDrawState(ds: TextPaint) {
        context?.let { ds.color = ContextCompat.getColor(it, colorRes) }
        ds.isUnderlineText = false
    }
}
