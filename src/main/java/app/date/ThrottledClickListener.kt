/*
 * Forwards a click to delegate only when at least intervalMillis have passed since the last
 * forwarded click.
 */
package app.date

import android.view.View

class ThrottledClickListener(
    private val delegate: View.OnClickListener,
    private val intervalMillis: Long = 500
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime

        // 间隔不足时忽略点击；时间差为负（系统时间回拨）时放行
        if (elapsed < intervalMillis && elapsed >= 0) return

        // Only forwarded clicks move the window: with 500 ms and clicks at 1000, 1300 and 1600,
        // the 1300 click is dropped and the 1600 click passes.
        lastClickTime = currentTime
        delegate.onClick(v)
    }
}
