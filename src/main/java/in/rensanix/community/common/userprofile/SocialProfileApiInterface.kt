/*
 * Declares the Retrofit endpoints for a user's memberships, the user config, and blocking,
 * unblocking and listing blocked users. Each call suspends and returns the raw Response around a
 * BaseResponseDataModelMoshi body.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.community.common.models.SocialBlockedUsersResponseModel
import `in`.rensanix.community.common.models.SocialUserConfigNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SocialProfileApiInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, while
     * users/config resolves relative to the base URL's path.
     */
    @GET("/users/{id}/memberships")
    suspend fun getUserMemberships(@Path("id") id: String): Response<BaseResponseDataModelMoshi<SocialUserProfileSpacesNetworkModel>>

    @GET("users/config")
    suspend fun fetchUserConfig(): Response<BaseResponseDataModelMoshi<SocialUserConfigNetworkModel>>

    @POST("/users/block/{userId}")
    suspend fun blockUser(@Path("userId") userId: String): Response<BaseResponseDataModelMoshi<Any>>

    @DELETE("/users/block/{userId}")
    suspend fun unblockUser(@Path("userId") userId: String): Response<BaseResponseDataModelMoshi<Any>>

    @GET("users/block")
    suspend fun getBlockedUsers(): Response<BaseResponseDataModelMoshi<SocialBlockedUsersResponseModel>>
}
