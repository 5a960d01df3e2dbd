/*
 * Refreshes the session after an OkHttp authentication challenge and retries the failed request
 * with the current JWT cookie and x-csrf-token header. It returns null, which ends retries, when
 * the response status is the invalid-refresh-token code or no JWT is stored. Refresh runs under a
 * lock on this instance. retrieveToken blocks on the Retrofit call, and saveTokens stores any
 * returned tokens in JwtStore.
 */
package `in`.rensanix.network

import `in`.rensanix.auth.JwtStore
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class RefreshTokenAuthenticator @Inject constructor(val refreshTokenInterface: RefreshTokenInterface) :
    Authenticator {

    private lateinit var responseJson: JSONObject

    override fun authenticate(route: Route?, response: Response): Request? {
        val previousRequest = response.request
        val previousJWT = JwtStore.jwt
        response.body?.let {
            // An unknown length (-1) peeks the whole body, and peeking leaves the body unread for
            // others.
            val byteCount = if (it.contentLength() >= 0) it.contentLength() else Long.MAX_VALUE
            responseJson = try {
                JSONObject(response.peekBody(byteCount).string())
            } catch (e: JSONException) {
                // A body that is not JSON becomes an empty object, so the status check fails and a
                // refresh is attempted.
                JSONObject()
            }
        }
        return if (responseJson.optString("status") == ResponseConstants.invalidRefToken) {
            null
        } else if (JwtStore.jwt.isNullOrEmpty()) {
            null
        } else {
            synchronized(this) {
                if (previousJWT != JwtStore.jwt) {
                    // Request is sent with old token. But we have a new token. Use it.
                    return previousRequest.newBuilder()
                        .header(
                            URLConstants.COOKIE,
                            "${URLConstants.JWT}=${JwtStore.jwt}"
                        )
                        .header(URLConstants.X_CSRF_TOKEN, JwtStore.csrf!!)
                        .build()
                }
                val tokens = retrieveToken()
                saveTokens(tokens)
            }
            previousRequest.newBuilder().apply {
                // If no JWT is stored after the refresh, the request is retried with its original
                // headers unchanged.
                if (!JwtStore.jwt.isNullOrEmpty()) {
                    header(
                        URLConstants.COOKIE,
                        "${URLConstants.JWT}=${JwtStore.jwt}"
                    ).header(URLConstants.X_CSRF_TOKEN, JwtStore.csrf!!)
                }
            }.build()
        }
    }

    private fun saveTokens(tokens: RefreshTokens?) {
        tokens?.let {
            JwtStore.setCredentials(it.jwt, it.csrfToken)
        }
    }

    private fun retrieveToken(): RefreshTokens? =
        runBlocking { refreshTokenInterface.refreshToken() }.let {
            if (it.code() != 200) {
                Timber.e(Exception("${it.raw().request} ${it.errorBody()?.charStream()?.readText()}  code:${it.code()}"))
            }
            // A 500 from the refresh endpoint also clears JwtStore. The body is returned either
            // way and is null for non-2xx replies.
            if (it.code() == 500) {
                JwtStore.clear()
            }
            it.body()
        }
}
