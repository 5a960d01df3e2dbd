/*
 * Added to an OkHttp client, it puts the session's gateway, CSRF and auth tokens on every request
 * and sends back the last cookie the server set.
 */
package com.example

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's tokens with each gateway call, and the session cookie the server set;
 * reset() forgets the cookie when the environment changes.
 */
class RequestInterceptor(private val sessionManager: SessionManager) : Interceptor {
    /**
     * OkHttp can run intercept on several threads, and volatile makes each thread see the latest
     * cookie.
     */
    @Volatile
    private var sessionCookie: String? = null

    fun reset() {
        sessionCookie = null
    }

    /**
     * header() replaces any same-named header the request already had.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("x-gateway-token", sessionManager.getGatewayToken())
            .header("x-csrf-token", sessionManager.getCsrf())
            .header("x-auth-token", sessionManager.getPriroviaAuthToken())
            .apply { sessionCookie?.let { header("Cookie", it) } }
            .build()
        val response = chain.proceed(request)
        // Only the first Set-Cookie is kept, cut to its name=value part, so "sid=abc; Path=/"
        // gives "sid=abc".
        response.headers("Set-Cookie").firstOrNull()?.let { sessionCookie = it.substringBefore(';') }
        return response
    }
}
