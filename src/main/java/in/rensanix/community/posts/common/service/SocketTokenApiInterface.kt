/*
 * Retrofit endpoint behind SocialSocketTokenService: a suspending GET on the relative path token
 * that returns the wrapped auth token model.
 */
package `in`.rensanix.community.posts.common.service

import `in`.rensanix.community.posts.common.models.SocialSocketAuthTokenResponseModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET

interface SocketTokenApiInterface {
    @GET("token")
    suspend fun getToken(): Response<BaseResponseDataModelMoshi<SocialSocketAuthTokenResponseModel>>
}
