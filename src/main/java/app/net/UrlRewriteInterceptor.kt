/*
 * Runs each request's full url through URLs.resolve and forwards either a rewritten copy or the
 * untouched request.
 */
package app.net

import com.jaltevel.zhiying.utils.net.URLs
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request addressed to URLs.apiBaseUrl to the server the zhiying.server setting names
 * (URLs.resolve); other requests pass unchanged.
 */
class UrlRewriteInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val resolved = URLs.resolve(url)
        // Equal strings mean nothing changed, so the original request goes on as it is; toHttpUrl
        // throws on a result it cannot parse.
        if (resolved == url) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(resolved.toHttpUrl()).build())
    }
}
