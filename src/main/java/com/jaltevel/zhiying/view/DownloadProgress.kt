/*
 * Draws a text view as a download control in one of three states, using drawables read from styled
 * attributes. setState and setDownLoadProgress only store values and request a redraw through post
 * and postInvalidate. onDraw then reads state and progress and either swaps the background, paints
 * a partial-width bar over the text, or replaces the text. Values outside the three state
 * constants draw only the text.
 */
package com.jaltevel.zhiying.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.jaltevel.zhiying.R

open class DownloadProgress @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val paint by lazy { Paint() }
    private val rect = Rect(0, 0, 0, 0);
    private var idleDrawable: Drawable? = null
    private var progressDrawable: Drawable? = null
    private var doneDrawable: Drawable? = null
    private var textColor = 0

    /**
     * Treated as a percentage: 100 fills the full measured width.
     */
    private var progress: Int = 0
    private var state = STATE_IDLE

    private fun obtainPaint() = paint

    /**
     * super.onDraw runs first, so the progress drawable in STATE_PROGRESS is painted over the text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (state) {
            STATE_IDLE -> {
                // Because idle resets progress, switching back to STATE_PROGRESS shows an empty
                // bar until the next setDownLoadProgress.
                progress = 0
                background = idleDrawable
            }
            STATE_PROGRESS -> {
                // Bar width scales with progress, e.g. width 200 and progress 45 give 200 × 0.45 =
                // 90 px.
                val width = measuredWidth * (progress / 100f)
                val bar = width.toInt()
                rect.set(0, 0, bar, measuredHeight)
                progressDrawable?.bounds = rect
                progressDrawable?.draw(canvas)
            }
            STATE_DONE -> {
                // Replaces the percent text on every draw in this state.
                text = resources.getString(R.string.m0)
                background = doneDrawable
            }
        }
    }

    fun setDownLoadProgress(percent: Int) {
        progress = percent
        // The text is set in a posted runnable, and postInvalidate requests the redraw that uses
        // the new progress.
        post { text = "$percent%" }
        postInvalidate()
    }

    /**
     * Expects STATE_IDLE, STATE_PROGRESS or STATE_DONE. Any other value only draws the text.
     */
    fun setState(state: Int) {
        this.state = state
        postInvalidate()
    }


    companion object {
        const val STATE_IDLE = 0
        const val STATE_PROGRESS = 1
        const val STATE_DONE = 2
    }

    init {
        // The TypedArray is recycled right after the four values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.q, defStyleAttr, 0)
        idleDrawable = array.getDrawable(R.styleable.q_t)
        progressDrawable = array.getDrawable(R.styleable.q_s)
        doneDrawable = array.getDrawable(R.styleable.q_r)
        // Falls back to 0 when the attribute is absent.
        textColor = array.getColor(R.styleable.q_u, 0)
        array.recycle()
        obtainPaint().apply {
            isAntiAlias = true
            textSize = this@DownloadProgress.textSize
            color = textColor
        }
        state = STATE_IDLE
        gravity = Gravity.CENTER
    }

}
