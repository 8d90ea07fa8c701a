/*
 * Checks small helper rules under Robolectric: a score cost looked up per key in AppConfig, with a
 * fallback to the caller's default; a click listener that drops repeat taps inside its interval;
 * and the formatting and lenient parsing of prices, numbers and counts. Each test stands alone,
 * and the first relies on a later save replacing the earlier list.
 */
package app

import android.app.Application
import android.view.View
import app.date.formatCount
import app.date.formatMoneyTrimmed
import app.date.parseFloatOrZero
import app.date.parseIntOrZero
import app.date.setDebouncedClickListener
import com.jaltevel.zhiying.entity.ScoreUsageInfo
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** Rules the jobs rest on: what a tool costs, prices and numbers read from the server, and that a double tap starts a job once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelperRulesTest {
    @Test
    fun scoreCostComesFromTheServerListElseTheCallersDefault() {
        AppConfig.save(listOf(ScoreUsageInfo(7, "AI对话", "ai_chat"), ScoreUsageInfo(null, "图生视频", "ai_video_comic")))
        assertEquals(7, AppConfig.getInt("ai_chat", 1))
        assertEquals(18, AppConfig.getInt("ai_video_comic", 18))
        assertEquals(4, AppConfig.getInt("ai_img_comic", 4))
        // Saving again replaces the earlier list, so ai_chat now costs 2 instead of 7.
        AppConfig.save(listOf(ScoreUsageInfo(2, "AI对话", "ai_chat")))
        assertEquals(2, AppConfig.getInt("ai_chat", 1))
    }

    @Test
    fun debouncedClickIgnoresTapsInsideTheInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClickListener(200) { clicks++ }
        // These two taps come right after each other, inside the 200 ms window, so only the first
        // one counts.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // This is a real wall-clock wait. 250 ms is longer than the 200 ms interval, so the next
        // tap counts again.
        Thread.sleep(250)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun pricesShowWithoutTrailingZerosAndBadNumbersReadAsZero() {
        assertEquals("4", BigDecimal("4.00").formatMoneyTrimmed())
        assertEquals("2.5", BigDecimal("2.50").formatMoneyTrimmed())
        // 19.899 is rounded to two places, giving 19.90, and then the trailing zero is dropped.
        assertEquals("19.9", BigDecimal("19.899").formatMoneyTrimmed())
        // A decimal string is not read as an integer. It gives 0 and is not cut to 12. A null
        // receiver also gives 0.
        assertEquals(0, "12.5".parseIntOrZero())
        assertEquals(0, null.parseIntOrZero())
        assertEquals(12.5f, "12.5".parseFloatOrZero())
        assertEquals(0f, "abc".parseFloatOrZero())
    }

    @Test
    fun collectCountsShowInThousandsThenInTenThousands() {
        assertEquals("999", 999.formatCount())
        // 12,345 shows as whole thousands with the rest dropped. 12,345,678 is counted in units of
        // ten thousand and cut to one decimal: 1234.5678 becomes 1234.5, not the rounded 1234.6.
        assertEquals("12k", 12_345.formatCount())
        assertEquals("1234.5w", 12_345_678.formatCount())
    }
}
