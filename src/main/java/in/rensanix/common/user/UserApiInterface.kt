/*
 * Suspending Retrofit calls for user endpoints, each returning a raw Response, so callers check
 * success and body themselves.
 */
package `in`.rensanix.common.user

import `in`.rensanix.auth.userprofile.SubscriptionDataModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApiInterface {

    /**
     * Body maps keys to string lists; the reply payload is a string list.
     */
    @POST("user/keyRatios")
    suspend fun postKeyRatios(@Body data: Map<String, List<String>>): Response<BaseResponseDataModelMoshi<List<String>>>

    @GET("user/subscription")
    suspend fun getSubscription(): Response<BaseResponseDataModelMoshi<SubscriptionDataModel>>
}
