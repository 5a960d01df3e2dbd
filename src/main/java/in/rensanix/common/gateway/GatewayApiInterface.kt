/*
 * Retrofit service for the gateway SDK token, which comes back inside the app's common response
 * wrapper.
 */
package `in`.rensanix.common.gateway

import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET

interface GatewayApiInterface {
    /** A token for the broker gateway SDK, for the signed-in user. */
    @GET("gateway/sdkToken")
    suspend fun getSdkToken(): Response<BaseResponseDataModelMoshi<RequestTokenDataModel>>
}
