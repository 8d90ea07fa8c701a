/*
 * Has one entry point, init, which passes the context on to ImeiHooker.install.
 */
package frequency

import android.content.Context

/**
 * Started by the application: puts the frequency limit on the device-id lookups (ImeiHooker).
 */
object FrequencyManager {
    @JvmStatic
    fun init(context: Context) {
        ImeiHooker.install(context)
    }
}
