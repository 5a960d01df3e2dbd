/*
 * Declares the Retrofit endpoints for community spaces: creating, reading, updating and deleting
 * spaces, joining them, listing and removing members, and the premium setup and subscription
 * calls. Every method is a suspend function that returns a Retrofit Response wrapping
 * BaseResponseDataModelMoshi, so callers see the HTTP status as well as the payload and must check
 * for success themselves. Calls whose payload is not read are typed Any. Premium spaces are
 * configured with setupPremiumSpace or updatePremiumSpace, joined through subscribeToPremiumSpace,
 * and checked with getPremiumSubscriptionStatus, which is keyed by the space and an orderId.
 */
package `in`.rensanix.community.common.spaceService

import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscribeNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscriptionResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscriptionStatusModel
import `in`.rensanix.community.spaceDetail.models.SocialSetupPremiumSpaceRequest
import `in`.rensanix.community.spaceDetail.models.SocialSpaceCreateNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceMemberBaseNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceUpdateNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The spaces endpoints of the social community API (paths relative to its base URL).
 */
interface SocialSpaceApiInterface {
    /**
     * The create model is the request body, and the created space comes back as a
     * SocialSpaceInfoNetworkModel.
     */
    @POST("spaces")
    suspend fun createSpace(
        @Body space: SocialSpaceCreateNetworkModel
    ): Response<BaseResponseDataModelMoshi<SocialSpaceInfoNetworkModel>>

    @GET("spaces/{id}")
    suspend fun getSpace(@Path("id") spaceId: String): Response<BaseResponseDataModelMoshi<SocialSpaceInfoNetworkModel>>

    /**
     * ids is a single query value, sent as one ids parameter, so several ids must already be
     * joined into one string by the caller.
     */
    @GET("spaces")
    suspend fun getSpacesByIds(@Query("ids") ids: String): Response<BaseResponseDataModelMoshi<List<SocialSpaceInfoNetworkModel>>>

    /**
     * PATCH sends only the update model. The response returns the space as the server holds it
     * afterwards.
     */
    @PATCH("spaces/{id}")
    suspend fun updateSpace(
        @Path("id") spaceId: String,
        @Body space: SocialSpaceUpdateNetworkModel
    ): Response<BaseResponseDataModelMoshi<SocialSpaceInfoNetworkModel>>

    /**
     * The payload is typed Any because callers only need the status.
     */
    @DELETE("spaces/{id}")
    suspend fun deleteSpace(@Path("id") spaceId: String): Response<BaseResponseDataModelMoshi<Any>>

    @POST("spaces/{id}/join")
    suspend fun joinSpace(@Path("id") spaceId: String): Response<BaseResponseDataModelMoshi<Any>>

    /**
     * limit and offset page through members. Retrofit leaves out a null query parameter, so a null
     * query lists members without a filter.
     */
    @GET("spaces/{id}/memberships")
    suspend fun getSpaceMemberships(
        @Path("id") spaceId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("query") query: String?
    ): Response<BaseResponseDataModelMoshi<SocialSpaceMemberBaseNetworkModel>>

    /**
     * Both the space and the member are path segments, so the request URL is
     * spaces/{id}/memberships/{userId}.
     */
    @DELETE("spaces/{id}/memberships/{userId}")
    suspend fun removeSpaceUser(
        @Path("id") spaceId: String,
        @Path("userId") userId: String
    ): Response<BaseResponseDataModelMoshi<Any>>

    /**
     * This takes the same request body as updatePremiumSpace. The difference is POST here against
     * PATCH there.
     */
    @POST("spaces/{id}/premium")
    suspend fun setupPremiumSpace(
        @Path("id") spaceId: String,
        @Body request: SocialSetupPremiumSpaceRequest
    ): Response<BaseResponseDataModelMoshi<Any>>

    @PATCH("spaces/{id}/premium")
    suspend fun updatePremiumSpace(
        @Path("id") spaceId: String,
        @Body request: SocialSetupPremiumSpaceRequest
    ): Response<BaseResponseDataModelMoshi<Any>>

    /**
     * This returns a SocialPremiumSpaceSubscriptionResponseModel instead of a bare status.
     */
    @POST("spaces/{id}/subscribe")
    suspend fun subscribeToPremiumSpace(
        @Path("id") spaceId: String,
        @Body model: SocialPremiumSpaceSubscribeNetworkModel
    ): Response<BaseResponseDataModelMoshi<SocialPremiumSpaceSubscriptionResponseModel>>

    /**
     * Status is read per space and order, so both ids must be known to poll it.
     */
    @GET("spaces/{id}/subscription/{orderId}")
    suspend fun getPremiumSubscriptionStatus(
        @Path("id") spaceId: String,
        @Path("orderId") orderId: String
    ): Response<BaseResponseDataModelMoshi<SocialPremiumSpaceSubscriptionStatusModel>>
}
