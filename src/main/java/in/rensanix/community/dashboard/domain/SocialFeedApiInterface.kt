/*
 * Declares the Retrofit endpoint that loads one page of the social feed as raw card models, paged
 * by page number and an optional last post id.
 */
package `in`.rensanix.community.dashboard.domain

import `in`.rensanix.community.dashboard.models.SocialFeedBaseNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SocialFeedApiInterface {
    /**
     * Unless the caller passes them, side panel items stay off and a page holds 20 cards.
     */
    @GET("v3/feeds")
    suspend fun fetchFeed(
        @Query("types") types: String,
        @Query("sidePanelItems") sidePanelItem: Boolean = false,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("lastPostId") lastPostId: String?
    ): Response<BaseResponseDataModelMoshi<List<SocialFeedBaseNetworkModel>>>
}
