/*
 * Routes TelephonyManager.getImei and getDeviceId through FrequencyLimiter, keyed by method name
 * and first argument. Each key reaches the real service at most once per window and otherwise gets
 * the cached result. install builds a reflection proxy whose handler is invokeHook, then writes it
 * into the context's service cache so later lookups of the telephony service receive it. Other
 * methods are forwarded unchanged to the real manager.
 */
package frequency

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.LogUtils
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object ImeiHooker {
    private const val TAG  = "IMEIHooker"
    private const val imeiKey = "TelephonyManager.getImei"
    private const val deviceIdKey = "TelephonyManager.getDeviceId"

    private fun invokeHook(
        originalTm: TelephonyManager,
        method: Method,
        args: Array<out Any?>?
    ): Any? {
        return when (method.name) {
            "getImei"     -> { hookImei(originalTm, method,   args as Array<Any?>?)  }
            "getDeviceId" -> {
                hookDeviceId(originalTm, method, args as Array<Any?>?)
            }
            else          -> {
                // A null args array, as for a no-argument method, is spread as an empty array.
                method.invoke(originalTm, *(args ?: emptyArray()))
            }
        }
    }

    private fun hookDeviceId(originalTm: TelephonyManager, method: Method, args: Array<Any?>?): String? {
        // The first argument, such as a slot index, is part of the key, so getDeviceId(0) and
        // getDeviceId(1) are limited and cached separately.
        val key = if (args.isNullOrEmpty()) deviceIdKey else "$deviceIdKey#${args[0]}"
        // A null result is returned but not stored, so a later throttled call gets whatever
        // earlier value is still cached, or null.
        return if (FrequencyLimiter.tryAcquire(key)) {
            val raw = method.invoke(originalTm, *(args ?: emptyArray())) as String?
            raw?.also { FrequencyLimiter.store(key, it, "IMEI") }
        } else {
            // Values stored under the IMEI type live five minutes; after that this returns null
            // until the window next allows a real call.
            FrequencyLimiter.getCached(key) as String?
        }
    }

    private fun hookImei( originalTm: TelephonyManager, method: Method, args: Array<Any?>?): String? {
        // Same keying and caching as hookDeviceId, under the getImei prefix.
        val key = if (args.isNullOrEmpty()) imeiKey else "$imeiKey#${args[0]}"
        return if (FrequencyLimiter.tryAcquire(key)) {
            val raw = method.invoke(originalTm, *(args ?: emptyArray())) as String?
            raw?.also { FrequencyLimiter.store(key, it, "IMEI") }
        } else {
            FrequencyLimiter.getCached(key) as String?
        }
    }

    /**
     * Hooks ONLY getImei and getDeviceId.
     * All other calls are pass-through.
     */
    fun install(context: Context): Boolean {
        return try {
            // 1. Get the real service
            val realTm = context.getSystemService(Context.TELEPHONY_SERVICE)
                           as TelephonyManager? ?: return false

            // 2. Dynamic proxy over TelephonyManager
            val proxy = Proxy.newProxyInstance(
                TelephonyManager::class.java.classLoader,
                arrayOf(TelephonyManager::class.java)
            ) { _, method, args ->
                invokeHook(realTm, method, args)
            }

            // 3. Patch ContextImpl.mServiceCache
            injectService(context, Context.TELEPHONY_SERVICE, proxy)
            true

        } catch (e: Exception) {
            // Any failure is logged and reported as false rather than thrown.
            LogUtils.w(TAG, "IMEI hook failed: ${e.message}", e)
            false
        }
    }

    /**
     * Reads ContextImpl's private mServiceCache from the given context and calls its put(Object,
     * Object) with the service name. If context is not a ContextImpl, the field read throws, and
     * install's catch handles it.
     */
    private fun injectService(context: Context, name: String, service: Any) {
        val ctxClass = Class.forName("android.app.ContextImpl")
        val cacheField = ctxClass.getDeclaredField("mServiceCache")
            .apply { isAccessible = true }
        val cache = cacheField.get(context)!!
        cache.javaClass
             .getMethod("put", Any::class.java, Any::class.java)
             .invoke(cache, name, service)
    }
}
