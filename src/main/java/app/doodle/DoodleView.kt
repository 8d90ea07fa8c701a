/*
 * Shows a bitmap in an inflated ImageView and lets the user pan it, pinch-zoom it, or paint filled
 * circles onto a mutable copy of it. setImage loads the bitmap, makes the drawable copy and builds
 * the first fit-to-width matrix. onTouch sends each touch to zoomImage, moveImage or the drawing
 * branch. All three share the scale (initRatio × totalRatio) and the accumulated offset
 * (translateX/translateY), and each rebuilds the Matrix from these. Because setImage reads the
 * view's width and height, it is run again from onSizeChanged after the first layout.
 */
package app.doodle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.databinding.LayoutDoodleViewBinding

import kotlin.math.sqrt

class DoodleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {


    /**
     * The bitmap as loaded; editBitmap is its mutable ARGB_8888 copy that drawing changes and that
     * the ImageView shows once the first stroke is made.
     */
    private var sourceBitmap: Bitmap? = null
    private var editBitmap: Bitmap? = null
    /**
     * Set while two pointers are down and kept until ACTION_UP, so the finger left on screen after
     * a pinch neither pans nor draws.
     */
    var two_pointer_down = false

    private var editCanvas: Canvas? = null

    private var imageWidth = 0
    private var imageHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Scale that fits the bitmap's width to the view's width; totalRatio multiplies it for pinch
     * zoom.
     */
    private var initRatio = 0F

    private var ratio = 0F


    /**
     * Pointer distance at the previous pinch move; 0 means no distance has been measured since the
     * last ACTION_UP.
     */
    private var lastDistance = 0F

    private var lastX = 0F
    private var lastY = 0F

    private var touchX = 0F
    private var touchY = 0F

    private var disX = 0F

    private var disY = 0F

    /**
     * Accumulated pan offset in view pixels, stored without the centering offset (size − bitmap
     * size) / 2 that every matrix adds back.
     */
    private var translateX = 0F
    private var translateY = 0F

    /**
     * Chooses what one finger does: true pans the image, false draws on editBitmap.
     */
    var move = false

    private val matrix = Matrix()

    private val lastPoint = PointF()


    private val paint by lazy { Paint() }

    private var totalRatio = 1F

    private val binding by lazy {
        LayoutDoodleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Pans by the distance since the previous event, so lastX/lastY must first be set by
     * ACTION_DOWN; the matrix is rebuilt from scratch with the full scale and the summed offset.
     */
    fun moveImage(event: MotionEvent) {
        touchX = event.x
        touchY = event.y
        Log.d("FadeMove", "onTouch: nextX = $touchX   nextY$touchY")
        disX = touchX - lastX
        disY = touchY - lastY
        Log.d("FadeMove", "onTouch: disX = $disX   disY$disY")
        matrix.reset()
        matrix.postScale(initRatio * totalRatio, initRatio * totalRatio)
        matrix.postTranslate(
            disX + translateX + (width - sourceBitmap!!.width) / 2f,
            disY + translateY + (height - sourceBitmap!!.height) / 2f
        )
        binding.imageView.imageMatrix = matrix
        translateX += disX
        translateY += disY
        lastX = touchX
        lastY = touchY
    }

    fun zoomImage(event: MotionEvent) {
        // First move of a pinch: seeding with the current distance makes the ratio 1, so the image
        // does not jump.
        if (lastDistance == 0f) {
            lastDistance = pointerDistance(event)
        }
        // Step ratio between consecutive moves, e.g. fingers going from 200 to 220 px apart give
        // 1.1, and totalRatio compounds these steps.
        ratio = pointerDistance(event) / lastDistance
        Log.d("FadeMove", "onTouch: distance1 = $lastDistance")
        lastDistance = pointerDistance(event)
        Log.d("FadeMove", "onTouch: current_ratio = $ratio")
        totalRatio *= ratio
        Log.d("FadeMove", "onTouch: total_ratio = $totalRatio")

        val centerX = (event.getX(0) + event.getX(1)) / 2
        val centerY = (event.getY(0) + event.getY(1)) / 2

        Log.d("FadeMove", "onTouch: centerX = $centerX")
        Log.d("FadeMove", "onTouch: centerY = $centerY")
        matrix.reset()
        matrix.postScale(initRatio * totalRatio, initRatio * totalRatio)
        // Scale around the pinch center, keeping the image centered in the view
        val translateX =
            centerX * (1 - ratio) + this.translateX * ratio + (width - sourceBitmap!!.width) / 2
        val translateY =
            centerY * (1 - ratio) + this.translateY * ratio + (height - sourceBitmap!!.height) / 2
        Log.d("FadeMove", "onTouch: translateX = $translateX")
        Log.d("FadeMove", "onTouch: translateY = $translateY")

        matrix.postTranslate(translateX, translateY)
        binding.imageView.imageMatrix = matrix
        // The centering term is removed again so that moveImage and onTouch can add it back the
        // same way.
        this.translateX = translateX - (width - sourceBitmap!!.width) / 2
        this.translateY = translateY - (height - sourceBitmap!!.height) / 2
        Log.d("FadeMove", "onTouch: getDistance = " + pointerDistance(event))
    }


    /**
     * Straight-line distance between pointers 0 and 1; the event must carry at least two pointers.
     */
    fun pointerDistance(event: MotionEvent): Float {
        val disX = event.getX(0) - event.getX(1)
        val disY = event.getY(0) - event.getY(1)
        return sqrt((disX * disX + disY * disY).toDouble()).toFloat()
    }

    /**
     * Installs this view as the touch listener of both child views and uses a bundled resource
     * when image is null. It then rebuilds the edit copy and the initial matrix; width and height
     * are read here, so the result is only meaningful after layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setImage(image: Bitmap?) {
        binding.imageView.setOnTouchListener(this)
        binding.drawingView.setOnTouchListener(this)
        if (image == null) {
            sourceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.K)
        } else {
            sourceBitmap = image
        }
        editBitmap = sourceBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        editCanvas = if (editBitmap != null) Canvas(editBitmap!!) else null
        if (editCanvas != null) {
            // Shifts the edit canvas back by the centering offset that onTouch adds to mapped
            // points, so each point lands on the matching bitmap pixel.
            val sx = (width - sourceBitmap!!.width) / (-2f)
            val sy = (height - sourceBitmap!!.height) / (-2f)
            editCanvas!!.translate(sx, sy)
        }
        paint.color = context.resources.getColor(R.color.J)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeWidth = 15f
        binding.imageView.setImageBitmap(sourceBitmap)
        imageWidth = if (sourceBitmap != null) sourceBitmap!!.width else 0
        imageHeight = if (sourceBitmap != null) sourceBitmap!!.height else 0
        Log.d("FadeMove", "onCreate: img_w = $imageWidth    img_h = $imageHeight")
        viewWidth = 1080
        viewHeight = 2124
        Log.d("FadeMove", "onCreate: view_w = $viewWidth    view_h = $viewHeight")
        // E.g. a width of 1080 and a bitmap 540 wide give 2; during init the width is still 0, so
        // onSizeChanged recomputes it.
        initRatio = 1f * width / (1f * imageWidth)
        Log.d("FadeMove", "aaaaaaaaaaaaaaaaaaaaa init_ratio = $initRatio")
        matrix.reset()
        matrix.postScale(initRatio, initRatio)
        matrix.postTranslate(
            (width - sourceBitmap!!.width) / 2f,
            (height - sourceBitmap!!.height) / 2f
        )
        binding.imageView.imageMatrix = matrix
    }


    /**
     * Runs before the view is measured, so onSizeChanged repeats setImage once real sizes exist.
     */
    init {
        setImage(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first size change, from an old width of 0, rebuilds; later resizes keep the
        // current edits and transform.
        if (oldw == 0) {
            setImage(sourceBitmap)
        }
    }

    /**
     * Returns true for every event so the touched view keeps receiving the gesture's later move
     * events.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        event!!
        if (event.pointerCount == 2) {
            two_pointer_down = true
            Log.d("FadeMove", "onTouch: ~~~~~~~~~~~~~~~~~~~~~~~")
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {

                    zoomImage(event)
                }
            }
        } else if (event.pointerCount == 1 && !two_pointer_down) {
            if (move) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.x
                        lastY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        moveImage(event)
                    }
                }
            } else {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Map the touch point into bitmap coordinates
                        val nextX = (event.x - translateX - (width - sourceBitmap!!.width) / 2f) / (initRatio * totalRatio) + (width - sourceBitmap!!.width) / 2f
                        val nextY = (event.y - translateY - (height - sourceBitmap!!.height) / 2f) / (initRatio * totalRatio) + (height - sourceBitmap!!.height) / 2f
                        Log.d(
                            "FadeMove",
                            "onTouch: x = $nextX   y = $nextY, view width = $width, view height = $height"
                        )
                        // Example with width 1080, a bitmap 540 wide, initRatio 2 and no zoom or
                        // pan: a touch at x 470 gives nextX 370, the canvas's −270 shift draws at
                        // bitmap x 100, and the matrix shows that pixel at 470. The radius of 30
                        // is in bitmap pixels.
                        editCanvas?.drawCircle(nextX, nextY, 30F, paint)
                        binding.imageView.setImageBitmap(editBitmap)
                    }
                }
            }
        }
        // Only when the last finger lifts: lastDistance is cleared so the next pinch starts at
        // ratio 1, and single-finger panning and drawing are allowed again.
        if (event.action == MotionEvent.ACTION_UP) {
            lastDistance = 0F
            Log.d("FadeMove", "onTouch: 0 = distance1 = $lastDistance")
            if (two_pointer_down) {
                two_pointer_down = false
            }
        }

        return true
    }
}
