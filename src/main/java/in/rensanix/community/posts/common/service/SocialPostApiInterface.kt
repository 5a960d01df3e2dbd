/*
 * Declares the Retrofit endpoints for the community feed: paged post and comment lists, creating
 * and deleting posts, comments and reactions, shares, view counts, poll votes, link metadata
 * parsing and last-used spaces. Each method is a suspend call returning a Retrofit Response that
 * wraps BaseResponseDataModelMoshi around its payload, so callers see the HTTP status before
 * reading data. SocialMetaParserService, for example, passes parseMeta through safeApiCall.
 */
package `in`.rensanix.community.posts.common.service

import `in`.rensanix.community.dashboard.models.SocialViewCountNetworkRequest
import `in`.rensanix.community.posts.common.models.CreateCommentNetworkRequestModel
import `in`.rensanix.community.posts.common.models.CreateCommentNetworkResponseModel
import `in`.rensanix.community.posts.common.models.CreatePostNetworkRequestModel
import `in`.rensanix.community.posts.common.models.CreatePostNetworkResponseModel
import `in`.rensanix.community.posts.common.models.CreateReactionNetworkResponseModel
import `in`.rensanix.community.posts.common.models.CreateShareNetworkRequestModel
import `in`.rensanix.community.posts.common.models.GetCommentNetworkResponseModel
import `in`.rensanix.community.posts.common.models.GetCommentsListNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialBasePostNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialCreateReactionNetworkRequestModel
import `in`.rensanix.community.posts.common.models.SocialMetaParserDataNetworkModel
import `in`.rensanix.community.posts.common.models.SocialPostStatusNetworkModel
import `in`.rensanix.community.posts.common.models.SocialPostsListNetworkResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceApiLastUsedNetworkModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.widgets.models.social.poll.SocialPollContributeNetworkRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialPostApiInterface {

    /**
     * Retrofit leaves null query values out of the URL, so a null prevPostId sends no prevPostID
     * parameter at all, while limit is always sent.
     */
    @GET("v3/posts")
    suspend fun getPosts(
        @Query("groupType") groupType: String,
        @Query("groupID") groupId: String,
        @Query("limit") limit: Int,
        @Query("prevPostID") prevPostId: String?
    ): Response<BaseResponseDataModelMoshi<SocialPostsListNetworkResponseModel>>

    /**
     * Posts are created on the v2 path but read on v3 by getPosts and getPost, and the two sides
     * use different payload models.
     */
    @POST("v2/posts")
    suspend fun createPost(
        @Body postData: CreatePostNetworkRequestModel
    ): Response<BaseResponseDataModelMoshi<CreatePostNetworkResponseModel>>

    @GET("spaces/lastused")
    suspend fun getLastUsedSpaces(): Response<BaseResponseDataModelMoshi<SocialSpaceApiLastUsedNetworkModel>>

    /**
     * The response is a status model rather than the deleted post.
     */
    @DELETE("posts/{id}")
    suspend fun deletePost(@Path("id") postId: String): Response<BaseResponseDataModelMoshi<SocialPostStatusNetworkModel>>

    /**
     * An Any payload leaves the response data untyped; deleteReaction, addViewCount and votePoll
     * do the same.
     */
    @POST("share")
    suspend fun sharePost(
        @Body postData: CreateShareNetworkRequestModel
    ): Response<BaseResponseDataModelMoshi<Any>>

    @POST("v2/comments")
    suspend fun createComment(
        @Body postData: CreateCommentNetworkRequestModel
    ): Response<BaseResponseDataModelMoshi<CreateCommentNetworkResponseModel>>

    @POST("reactions")
    suspend fun createReaction(
        @Body postData: SocialCreateReactionNetworkRequestModel
    ): Response<BaseResponseDataModelMoshi<CreateReactionNetworkResponseModel>>

    @GET("v3/posts/{id}")
    suspend fun getPost(@Path("id") postId: String): Response<BaseResponseDataModelMoshi<SocialBasePostNetworkResponseModel>>

    @GET("v2/comments/{id}")
    suspend fun getComment(@Path("id") commentId: String): Response<BaseResponseDataModelMoshi<GetCommentNetworkResponseModel>>

    /**
     * The post ID goes out as parentId, and a null prevCommentId is dropped from the query in the
     * same way as getPosts' cursor.
     */
    @GET("v2/comments")
    suspend fun getComments(
        @Query("parentId") postId: String,
        @Query("limit") limit: Int,
        @Query("prevCommentID") prevCommentId: String?
    ): Response<BaseResponseDataModelMoshi<GetCommentsListNetworkResponseModel>>

    @DELETE("comments/{id}")
    suspend fun deleteComment(
        @Path("id") commentId: String
    ): Response<BaseResponseDataModelMoshi<SocialPostStatusNetworkModel>>

    /**
     * The url is sent as a query value, which Retrofit URL-encodes. SocialMetaParserService caches
     * each successful result by this url.
     */
    @GET("parser/parse")
    suspend fun parseMeta(
        @Query("url") url: String
    ): Response<BaseResponseDataModelMoshi<SocialMetaParserDataNetworkModel>>

    /**
     * Both values fill path segments, which Retrofit URL-encodes, so IDs or reaction types
     * containing slashes stay within their segment.
     */
    @DELETE("reactions/{id}/reaction/{reaction}")
    suspend fun deleteReaction(
        @Path("id") messageId: String,
        @Path("reaction") reactionType: String
    ): Response<BaseResponseDataModelMoshi<Any>>

    /**
     * The leading slash makes this path absolute, so it resolves from the host root and ignores
     * any path in the base URL, unlike the other endpoints here.
     */
    @POST("/views")
    suspend fun addViewCount(
        @Body request: SocialViewCountNetworkRequest
    ): Response<BaseResponseDataModelMoshi<Any>>

    @POST("polls/vote")
    suspend fun votePoll(
        @Body pollContributeNetworkRequest: SocialPollContributeNetworkRequest
    ): Response<BaseResponseDataModelMoshi<Any>>
}
