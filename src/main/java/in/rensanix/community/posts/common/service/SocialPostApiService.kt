/*
 * Forwards each post, comment, reaction, poll, view-count and space request to the injected
 * SocialPostApiInterface, always running the call inside safeApiCall so it yields a Result. Most
 * methods then log a Result.Error through the injected logger and return the result after
 * withErrorMessage. voteForPoll, getCommentFromId and getMostActiveSpaces log errors but return
 * the result without withErrorMessage. postViewCount neither logs nor applies it, and only writes
 * a Timber debug line. The class keeps no mutable state of its own, and each method makes a single
 * call, so no call order is required.
 */
package `in`.rensanix.community.posts.common.service

import dagger.Reusable
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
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
import `in`.rensanix.community.posts.common.models.SocialPostStatusNetworkModel
import `in`.rensanix.community.posts.common.models.SocialPostsListNetworkResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceApiLastUsedNetworkModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.poll.SocialPollContributeNetworkRequest
import timber.log.Timber
import javax.inject.Inject

/**
 * Dagger's Reusable scope lets the graph cache and share an instance; the class holds only its two
 * injected dependencies.
 */
@Reusable
class SocialPostApiService @Inject constructor(
    private val restApiService: SocialPostApiInterface,
    private val logger: ILogger
) {

    /**
     * This is the pattern most methods below follow: the call runs in safeApiCall, a Result.Error
     * is logged, and the result goes through withErrorMessage before return. A result that is not
     * an error is not logged.
     */
    suspend fun createPost(postData: CreatePostNetworkRequestModel): Result<CreatePostNetworkResponseModel> {
        val result = safeApiCall { restApiService.createPost(postData) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun createComment(postData: CreateCommentNetworkRequestModel): Result<CreateCommentNetworkResponseModel> {
        val result = safeApiCall { restApiService.createComment(postData) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()

    }

    /**
     * The return type is Result<Any>, so callers get the response body only as Any, with no typed
     * model.
     */
    suspend fun sharePost(postData: CreateShareNetworkRequestModel): Result<Any> {
        val result = safeApiCall { restApiService.sharePost(postData) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun createReaction(postData: SocialCreateReactionNetworkRequestModel): Result<CreateReactionNetworkResponseModel> {
        val result = safeApiCall { restApiService.createReaction(postData) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun deleteReaction(messageId: String, reactionType: String): Result<Any> {
        val result = safeApiCall { restApiService.deleteReaction(messageId, reactionType) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    /**
     * limit and prevPostId are handed to getPosts unchanged. A null prevPostId is passed on as
     * null, and limit is not bounds-checked here.
     */
    suspend fun getPostsForSpace(
        groupType: String,
        groupId: String,
        limit: Int,
        prevPostId: String?
    ): Result<SocialPostsListNetworkResponseModel> {
        val result = safeApiCall { restApiService.getPosts(groupType, groupId, limit, prevPostId) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()

    }

    /**
     * Forwards like getPostsForSpace, with prevCommentId passed through unchanged, null included.
     */
    suspend fun getCommentsForPost(
        postId: String,
        limit: Int,
        prevCommentId: String?
    ): Result<GetCommentsListNetworkResponseModel> {
        val result = safeApiCall { restApiService.getComments(postId, limit, prevCommentId) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()

    }

    suspend fun getPostData(postId: String): Result<SocialBasePostNetworkResponseModel> {
        val result = safeApiCall { restApiService.getPost(postId) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun voteForPoll(pollId: String, pollOptionId: String): Result<Any> {
        val result = safeApiCall {
            // The request is built inside the safeApiCall block, so both its construction and the
            // call run under safeApiCall.
            val request = SocialPollContributeNetworkRequest(pollId, pollOptionId)
            restApiService.votePoll(request)
        }
        if (result is Result.Error) logger.logError(result.error)
        // Unlike the create and delete methods, this returns the result without withErrorMessage.
        return result
    }

    suspend fun getCommentFromId(commentId: String): Result<GetCommentNetworkResponseModel> {
        val result = safeApiCall { restApiService.getComment(commentId) }
        if (result is Result.Error) logger.logError(result.error)
        // Also returned as is, without withErrorMessage.
        return result
    }

    suspend fun deletePost(postId: String): Result<SocialPostStatusNetworkModel> {
        val result = safeApiCall { restApiService.deletePost(postId) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun deleteComment(commentId: String): Result<SocialPostStatusNetworkModel> {
        val result = safeApiCall { restApiService.deleteComment(commentId) }
        if (result is Result.Error) logger.logError(result.error)
        return result.withErrorMessage()
    }

    suspend fun postViewCount(
        list: List<SocialViewCountGroupsNetworkRequest>,
        deviceId: String,
        trigger: String
    ): Result<Any> {
        // trigger only feeds this debug line; it is not sent in the request.
        Timber.d("post view API hit from $trigger")
        // The result comes straight from safeApiCall: errors are not logged through logger and do
        // not pass through withErrorMessage.
        return safeApiCall {
            // One request carries the whole group list together with deviceId.
            val request = SocialViewCountNetworkRequest(list, deviceId)
            restApiService.addViewCount(request)
        }
    }

    suspend fun getMostActiveSpaces(): Result<SocialSpaceApiLastUsedNetworkModel> {
        val result = safeApiCall { restApiService.getLastUsedSpaces() }
        if (result is Result.Error) logger.logError(result.error)
        // As in voteForPoll, the error is logged but the result is returned without
        // withErrorMessage.
        return result
    }

    companion object
}
