/*
 * Rotates a single-line text view through an array of styled strings, using a main-looper Handler
 * as a timer. Callers chain setTexts and the animation setters, then call startSwitching, which
 * needs a non-empty array. Each handled message shows the next string and queues another one after
 * interval. Detaching drops the queued messages; reattaching restarts the loop only if switching
 * had been started and no message is waiting.
 */
package com.jaltevel.zhiying.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

class CustomTextSwitcher @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
) : TextSwitcher(mContext, attrs), ViewSwitcher.ViewFactory {
    private var texts: Array<SpannableString>? = null
    /**
     * Grows by one per switch and is never reset, so calling startSwitching again continues from
     * the current position rather than the first string.
     */
    private var index = 0
    private val defaultInterval = 1000L
    private var interval = defaultInterval
    /**
     * Set by startSwitching and never cleared, so every later attach restarts the loop.
     */
    private var switching = false
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                // Cycles through texts by wrapping index with the array size, e.g. size 3 shows 0,
                // 1, 2, 0, … Each message posts the next one, so switching keeps going while
                // the view is attached.
                setText(texts!![index++ % texts!!.size])
                sendEmptyMessageDelayed(0, interval)
            }
        }

    init {
        // Must come before any setText, because the factory's makeView supplies the child text
        // views the switcher alternates between.
        setFactory(this)
    }

    fun setTexts(data: Array<SpannableString>?): CustomTextSwitcher {
        texts = data
        return this
    }

    fun withInAnimation(animationResId: Int): CustomTextSwitcher {
        setInAnimation(AnimationUtils.loadAnimation(mContext, animationResId))
        return this
    }

    fun withOutAnimation(animationResId: Int): CustomTextSwitcher {
        setOutAnimation(AnimationUtils.loadAnimation(mContext, animationResId))
        return this
    }

    @JvmOverloads
    fun startSwitching(timeInterval: Long = defaultInterval) {
        interval = timeInterval
        // The check runs before any message is sent, so an empty array fails here and not inside
        // the handler.
        if (texts == null || texts!!.isEmpty()) throw RuntimeException("data is empty")
        switching = true
        handler.sendEmptyMessage(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hasMessages check keeps a second self-repeating chain from starting, which would
        // switch twice per interval.
        if (switching && !handler.hasMessages(0)) handler.sendEmptyMessage(0)
    }

    override fun onDetachedFromWindow() {
        // A null token clears every pending message, which ends the self-posting chain.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun makeView(): View =
        TextView(mContext).apply {
            maxLines = 1
            isSingleLine = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            ellipsize = TextUtils.TruncateAt.END
        }
}
