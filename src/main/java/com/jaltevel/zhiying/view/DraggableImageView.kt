/*
 * Moves an image view so it follows the finger, and treats a touch that stays within 10 px as a
 * click. The listener set in init passes every event to handleTouch. On DOWN it records the offset
 * between the view's position and the screen touch point, on MOVE it repositions the view, and on
 * UP it clicks only if no move went past the threshold.
 */
package com.jaltevel.zhiying.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class DraggableImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var offsetX = 0f
    private var offsetY = 0f
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var handled = false
    private fun handleTouch(view: View, it: MotionEvent): Boolean {
        when (it.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = it.rawX
                downY = it.rawY
                // The offset keeps the grabbed point under the finger, e.g. view.x 50 and rawX 120
                // give −70, so a finger at 150 places the view at 80.
                offsetX = view.x - it.rawX
                offsetY = view.y - it.rawY
                moved = false
                handled = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                view.x = it.rawX + offsetX
                view.y = it.rawY + offsetY
                // moved turns true once the screen touch point moves more than 10 px on either
                // axis from DOWN.
                if (Math.abs(downX - it.rawX) > 10 || Math.abs(downY - it.rawY) > 10) {
                    moved = true
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!moved && view.parent is View) {
                    // Runs the view's click handling, since consuming every touch event stops the
                    // normal click detection.
                    performClick()
                }
                return true
            }
        }
        // Other actions, such as CANCEL, return false.
        return false
    }

    init {
        setOnTouchListener { view, motionEvent -> handleTouch(view, motionEvent) }
    }

}
