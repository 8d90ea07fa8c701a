/*
 * Exposes the Android ID and the model through utilcode's DeviceUtils and the brand straight from
 * Build, as static calls that Java can use.
 */
package app.device

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils

/**
 * Device facts sent as request headers.
 */
object DeviceInfo {
    @JvmStatic
    fun getAndroidId(): String? = DeviceUtils.getAndroidID()

    @JvmStatic
    fun getBrand(): String? = Build.BRAND

    @JvmStatic
    fun getModel(): String? = DeviceUtils.getModel()
}
