/*
 * Times each call from just before it proceeds until its reply returns and logs both ends under
 * the tag http; with debug off it adds no work.
 */
package app.net

import android.util.Log
import net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method, url, reply code and time taken when NetConfig.debug is on.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!NetConfig.debug) return chain.proceed(request)
        val start = System.nanoTime()
        Log.d("http", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // The nanoTime difference is cut down to whole milliseconds. If proceed throws, no reply
        // line is logged.
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("http", "<-- ${response.code} ${request.url} (${ms}ms)")
        return response
    }
}
