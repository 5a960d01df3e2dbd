/*
 * Retrofit endpoint that fetches a socket token with a GET request to the token path.
 */
package `in`.rensanix.ttsocket

import `in`.rensanix.ttsocket.models.TokenResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface SocketApiInterface {

    @GET("token")
    suspend fun getToken(): Response<TokenResponseModel>
}
