/*
 * The drawable's bounds are fixed to its intrinsic size when the span is built, and draw() centres
 * that box vertically between the line's top and bottom.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An inline drawable (e.g. an avatar) at its intrinsic size, centred on the text line.
 */
class DrawableImageSpan(context: Context, drawable: Drawable) : ImageSpan(drawable.apply {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        // Integer division. For a line from top 0 to bottom 40 and a drawable 24 high, the offset
        // is 0 + (40 - 24) / 2 = 8.
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
