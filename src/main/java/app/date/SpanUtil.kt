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
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: each append starts a piece, and the set* calls that follow
 * style that piece, e.g. SpanUtil.from("Read ", ctx).append("the terms").setClickSpan(span).create().
 */
class SpanUtil private constructor(private val context: Context?) {
    private val builder = SpannableStringBuilder()
    private var pieceStart = 0

    companion object {
        fun from(text: CharSequence, context: Context?): SpanUtil = SpanUtil(context).append(text)
    }

    fun append(text: CharSequence): SpanUtil {
        pieceStart = builder.length
        builder.append(text)
        return this
    }

    /** Size of the current piece, in dp when [dp] is true, else in pixels. */
    fun setFontSize(size: Int, dp: Boolean): SpanUtil = styleCurrent(AbsoluteSizeSpan(size, dp))

    fun setForegroundColor(@ColorInt color: Int): SpanUtil = styleCurrent(ForegroundColorSpan(color))

    fun setBold(): SpanUtil = styleCurrent(StyleSpan(Typeface.BOLD))

    fun setClickSpan(span: ClickableSpan): SpanUtil = styleCurrent(span)

    fun create(): SpannableStringBuilder = builder

    private fun styleCurrent(span: Any): SpanUtil {
        builder.setSpan(span, pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}

/**
 * A clickable piece drawn in the colour [colorRes], without underline; subclasses give onClick.
 */
abstract class ClickSpan(@ColorRes private val colorRes: Int, private val context: Context?) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        context?.let { ds.color = ContextCompat.getColor(it, colorRes) }
        ds.isUnderlineText = false
    }
}
