/*
 * Draws a horizontal progress bar with three layers: a white rounded track, a rounded fill whose
 * width follows progress / max, and an optional thumb bitmap at the end of the fill. The fill uses
 * a three-stop gradient and a drop shadow. Initial progress, max, colors, bar height, thumb
 * drawable and thumb size are read from XML attributes in init. Setting progress clamps it and
 * schedules a redraw. onDraw paints track, fill and thumb in that order, because the thumb's
 * position is read from the fill rectangle.
 */
package app.doodle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R

import kotlin.math.max
import kotlin.math.min

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val progressPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private val bgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.GRAY
        }
    }

    private val thumbPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private val bgRectF: RectF by lazy {
        RectF()
    }

    private val progressRectF by lazy {
        RectF()
    }

    private var gradient: LinearGradient? = null

    private var startColor = Color.WHITE
    private var midColor = Color.WHITE
    private var endColor = Color.WHITE

    /**
     * Filled in init from the start, middle and end colors; positions places them at 0, half and
     * the full fill length.
     */
    private val colors: IntArray by lazy {
        IntArray(3)
    }

    private val positions: FloatArray by lazy {
        floatArrayOf(0f, 0.5f, 1f)
    }

    private var maxValue = 100

    var max: Int
        get() = maxValue
        set(value) {
            // Negative values become 0; the current progress is left as it is and no redraw is
            // requested.
            maxValue = max(value, 0)
        }

    private var progressValue = 0

    var progress: Int
        get() = progressValue
        set(value) {
            // Clamped to 0..max, e.g. 150 with max 100 becomes 100; postInvalidate lets this be
            // called from any thread.
            progressValue = min(max(value, 0), maxValue)
            postInvalidate()
        }

    private var barHeight = 0

    private var thumb: Drawable? = null

    private var thumbSize = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.K)
        progressValue = array.getInt(R.styleable.K_M, 0)
        maxValue = array.getInt(R.styleable.K_L, 100)
        startColor = array.getColor(R.styleable.K_O, Color.WHITE)
        midColor = array.getColor(R.styleable.K_Q, Color.WHITE)
        endColor = array.getColor(R.styleable.K_P, Color.WHITE)

        colors[0] = startColor
        colors[1] = midColor
        colors[2] = endColor

        barHeight = array.getDimensionPixelOffset(R.styleable.K_S, 0)

        thumb = array.getDrawable(R.styleable.K_N)

        thumbSize = array.getDimensionPixelOffset(R.styleable.K_T, 0)

        array.recycle()
    }

    fun drawBackground(canvas: Canvas) {
        // Overwrites the gray set in bgPaint's initializer on every draw.
        bgPaint.color = Color.WHITE
        bgRectF.left = 0f
        // Centers the bar vertically, e.g. a height of 40 and a barHeight of 10 give top 15 and
        // bottom 25; a corner radius of half the bar height makes round ends.
        bgRectF.top = (measuredHeight - barHeight) / 2f
        bgRectF.right = measuredWidth.toFloat()
        bgRectF.bottom = bgRectF.top + barHeight
        canvas.drawRoundRect(bgRectF, barHeight / 2f, barHeight / 2f, bgPaint)
    }

    fun drawProgress(canvas: Canvas) {
        progressRectF.left = 0f
        progressRectF.top = (measuredHeight - barHeight) / 2f
        // Fill width is the progress share of the measured width, e.g. 300 px at 25 of 100 gives
        // 75; the product is taken in Int before the division.
        progressRectF.right = (measuredWidth * progressValue).toFloat() / maxValue
        progressRectF.bottom = progressRectF.top + barHeight

        // Rebuilt on each draw so the gradient spans only the current fill length, with the middle
        // color at its midpoint.
        gradient = LinearGradient(
            0f,
            0f,
            progressRectF.right,
            progressRectF.top,
            colors,
            positions,
            Shader.TileMode.MIRROR
        )
        progressPaint.shader = gradient
        // Adds a 3 dp blur shadow offset 1 dp downward.
        progressPaint.setShadowLayer(
            SizeUtils.dp2px(3f).toFloat(),
            0f,
            SizeUtils.dp2px(1f).toFloat(),
            ContextCompat.getColor(context, R.color.e)
        )
        canvas.drawRoundRect(progressRectF, barHeight / 2f, barHeight / 2f, progressPaint)
    }

    fun drawThumb(canvas: Canvas, halfThumbSize: Float) {
        thumb?.let {
            // Draws nothing unless the drawable has a positive intrinsic size and thumbSize is
            // positive.
            if (it.intrinsicHeight > 0 && it.intrinsicWidth > 0 && thumbSize > 0) {
                // The thumb is centered horizontally on the center of the fill's rounded end,
                // barHeight / 2 in from its right edge, and centered vertically in the view.
                canvas.drawBitmap(
                    it.toBitmap(thumbSize, thumbSize),
                    progressRectF.right - barHeight / 2f - thumbSize / 2f,
                    (measuredHeight - thumbSize) / 2f,
                    thumbPaint
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfThumbSize = thumbSize / 2f
        drawBackground(canvas)
        drawProgress(canvas)
        drawThumb(canvas, halfThumbSize)
    }
}
