package `in`.rensanix.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the JWT cookie and the CSRF token header from [JwtStore] to every request.
 * If either of them is missing, the request is passed down the chain as is.
 */
class JwtInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Start from a copy of the outgoing request so headers can be added without changing the
        // one in the chain.
        val request = chain.request().newBuilder()

        // Add the JWT cookie and the CSRF token only if both are available
        if (JwtStore.jwt != null &&
            JwtStore.csrf != null
        ) {
            // header() replaces any Cookie header already on the request, so only the jwt cookie
            // is sent.
            request.header(
                "Cookie",
                "jwt=${JwtStore.jwt}"
            )
                .header(
                    "x-csrf-token",
                    JwtStore.csrf!!
                )
        }

        // The request always goes on, with or without the auth headers.
        return chain.proceed(request.build())
    }
}
