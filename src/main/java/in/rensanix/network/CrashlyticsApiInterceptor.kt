/*
 * Logs every non-2xx response as a Timber warning and passes the response on unchanged.
 */
package `in`.rensanix.network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/** Records each failed API call (method, url, code) in the log that crash reports are built from. */
class CrashlyticsApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // isSuccessful covers codes 200 to 299; when proceed throws an IOException, nothing is
        // logged because the exception leaves before this check.
        if (!response.isSuccessful) {
            Timber.w("API %s %s failed with %d", request.method, request.url, response.code)
        }
        return response
    }
}
