/*
 * Rewrites the cache headers of successful responses so the client's HTTP cache keeps them for a
 * fixed time.
 */
package `in`.rensanix.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A network interceptor that lets the client's HTTP cache keep each successful answer for
 * [maxAge] [timeUnit], whatever cache headers the server sent.
 */
class HttpCacheInterceptor(private val maxAge: Int, private val timeUnit: TimeUnit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Non-2xx responses are returned exactly as the server sent them.
        if (!response.isSuccessful) return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", CacheControl.Builder().maxAge(maxAge, timeUnit).build().toString())
            .build()
    }
}
