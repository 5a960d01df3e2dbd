/*
 * Retrofit POST to auth/refresh that returns the full response with the tokens.
 */
package `in`.rensanix.network

import retrofit2.Response
import retrofit2.http.POST

interface RefreshTokenInterface {
    @POST("auth/refresh")
    suspend fun refreshToken(

    ): Response<RefreshTokens>
}
