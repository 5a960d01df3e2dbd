/*
 * Declares the Retrofit endpoints for fetching engagement cards and posting a card action, each
 * wrapped in a Response around the shared Moshi envelope.
 */
package `in`.rensanix.community.engagementcard.domain

import `in`.rensanix.community.engagementcard.model.EngagementCardAction
import `in`.rensanix.community.engagementcard.model.EngagementCardNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface EngagmentCardApiInterface {

    /**
     * The leading slash makes Retrofit resolve this from the host root, while "cards/action" below
     * resolves against the base URL's path.
     */
    @GET("/cards")
    suspend fun getEngagementCardList(): Response<BaseResponseDataModelMoshi<EngagementCardNetworkModel>>

    @POST("cards/action")
    suspend fun postCardAction(@Body engagementCardAction: EngagementCardAction) : Response<BaseResponseDataModelMoshi<Any>>

}
