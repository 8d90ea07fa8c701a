/*
 * A null context returns null without calling the Umeng SDK; otherwise DeviceConfig supplies the
 * value.
 */
package app.oaid

import android.content.Context
import com.umeng.commonsdk.statistics.common.DeviceConfig

/**
 * The device's OAID as the Umeng SDK reads it; null when it cannot be had.
 */
object OaidHelper {
    @JvmStatic
    fun getOaid(context: Context?): String? = context?.let { DeviceConfig.getOaid(it) }
}
