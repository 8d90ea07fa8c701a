/*
 * Draws a round progress indicator: a filled background disc, an optional centred percentage and a
 * progress ring or pie wedge, all sized from the view width. Settings are read once from XML
 * attributes in init and can later be changed through the setters. onDraw reuses one Paint and
 * sets colour and style before each shape, so every draw step must set what it relies on.
 */
package com.jaltevel.zhiying.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.jaltevel.zhiying.R
import kotlin.math.min

/**
 * 自定义圆形进度条控件
 */
class RoundProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  /**
   * Built on first use and shared by every shape; nothing resets it between draws, so settings
   * from the previous shape carry over.
   */
  private val paint: Paint by lazy { Paint() }

  private var circleColor = Color.WHITE
  private var circleProgressColor = Color.WHITE
  private var textColor = Color.WHITE

  private var textSize = 0f
  private var roundWidth = 0f
  private var max = 0
  private var progress = 0
  private var showText = false
  private var progressStyle = 0
  /**
   * Codes matched against progressStyle in onDraw; FILL_UP has no branch there, so that style
   * draws only the background disc.
   */
  val STROKE = 0
  val FILL = 1
  val FILL_UP = 2

  init {
    // Absent attributes keep the field's current value; the array is recycled only after the last
    // read.
    val array =
      context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)
    circleColor = array.getColor(R.styleable.RoundProgressBar_circleColor, circleColor)
    circleProgressColor =
      array.getColor(R.styleable.RoundProgressBar_circleProgressColor, circleProgressColor)
    textColor = array.getColor(R.styleable.RoundProgressBar_textColor, textColor)
    textSize = array.getDimension(R.styleable.RoundProgressBar_textSize, textSize)
    roundWidth = array.getDimension(R.styleable.RoundProgressBar_roundWidth, roundWidth)
    max = array.getInteger(R.styleable.RoundProgressBar_max, max)
    progress = array.getInteger(R.styleable.RoundProgressBar_progress, progress)
    showText = array.getBoolean(R.styleable.RoundProgressBar_showText, showText)
    progressStyle = array.getInteger(R.styleable.RoundProgressBar_progressStyle, progressStyle)
    array.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Only width is used, so a 200x300 view centres its circle at (100, 100). Half the stroke is
    // subtracted to keep the ring inside the view: width 200 and roundWidth 20 give radius 90.
    val centre = width / 2
    val radius = centre - (roundWidth / 2)
    paint.color = circleColor
    paint.style = Paint.Style.FILL
    paint.isAntiAlias = true
    canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius, paint)
    paint.color = textColor
    paint.textSize = textSize
    paint.typeface = Typeface.DEFAULT_BOLD
    paint.strokeWidth = 0F
    // Integer percentage; max 0 yields 0 instead of dividing by zero, and progress 37 of max 120
    // gives 3700 / 120 = 30.
    val percent = if (max == 0) 0 else progress * 100 / max
    val stringWidth = paint.measureText("$percent%")
    // The label shows only in STROKE style above 0%; y is the text baseline, lowered by half the
    // text size so the text sits near the middle.
    if (showText && percent != 0 && progressStyle == STROKE) {
      canvas.drawText("$percent%", centre - stringWidth / 2, centre + textSize / 2, paint)
    }
    paint.color = circleProgressColor
    paint.strokeWidth = roundWidth
    val oval = RectF(
      centre - radius,
      centre - radius,
      centre + radius,
      centre + radius
    )
    when (progressStyle) {
      STROKE -> {
        paint.style = Paint.Style.STROKE
        // Starts at twelve o'clock and sweeps clockwise, so 30% gives 108 degrees; useCenter false
        // keeps an open ring.
        canvas.drawArc(oval, -90F, 360 * percent / 100F, false, paint)
      }

      FILL -> {
        paint.style = Paint.Style.FILL
        if (percent != 0) {
          // useCenter true draws a pie wedge from the centre.
          canvas.drawArc(oval, -90F, 360 * percent / 100F, true, paint)
        }
      }
    }
  }

  fun getCircleColor(): Int {
    return circleColor
  }

  fun setCircleColor(circleColor: Int) {
    this.circleColor = circleColor
    postInvalidate()
  }

  fun getCircleProgressColor(): Int {
    return circleProgressColor
  }

  fun setCircleProgressColor(circleProgressColor: Int) {
    this.circleProgressColor = circleProgressColor
    postInvalidate()
  }

  fun getTextColor(): Int {
    return textColor
  }

  fun setTextColor(textColor: Int) {
    this.textColor = textColor
    postInvalidate()
  }

  fun getTextSize(): Float {
    return textSize
  }

  fun setTextSize(textSize: Float) {
    this.textSize = textSize
    postInvalidate()
  }

  fun getRoundWidth(): Float {
    return roundWidth
  }

  fun setRoundWidth(roundWidth: Float) {
    this.roundWidth = roundWidth
    postInvalidate()
  }

  fun getMax(): Int {
    return max
  }

  fun setMax(max: Int) {
    require(max >= 0) { "max not less than 0" }
    // Neither redraws nor re-clamps the current progress, so set max before progress; negative
    // values throw IllegalArgumentException.
    this.max = max
  }

  fun getProgress(): Int {
    return progress
  }

  fun setProgress(progress: Int) {
    require(progress >= 0) { "progress not less than 0" }
    // Clamped to the max in effect now; with max 0 progress becomes 0.
    this.progress = min(progress, max)
    postInvalidate()
  }
}
