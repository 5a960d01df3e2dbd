/*
 * Adds the x-fingerprint header from JwtStore to each outgoing request whenever a fingerprint is
 * stored.
 */
package `in`.rensanix.network

import `in`.rensanix.auth.JwtStore
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the device fingerprint that came with the login tokens (see JwtStore) on each request. */
class FingerprintInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val fingerprint = JwtStore.fingerprint
        // A null or empty fingerprint leaves the request untouched instead of sending an empty
        // header; header() replaces any value already set.
        val request = if (fingerprint.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER, fingerprint).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER = "x-fingerprint"
    }
}
