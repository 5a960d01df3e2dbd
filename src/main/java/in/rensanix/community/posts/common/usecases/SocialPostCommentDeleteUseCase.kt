/*
 * Deletes a comment through the post API service, then records an analytics event and publishes a
 * local socket push about the deletion. The post id is injected, while the input model carries the
 * comment id plus the attributes used only for analytics. The steps run in a fixed order: validate
 * the ids, delete on the server, track, push. Analytics and the push happen only after the server
 * delete succeeds.
 */
package `in`.rensanix.community.posts.common.usecases

import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.detail.domain.KEY_DUPLICATE_POST_ID
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Named

class SocialPostCommentDeleteUseCase @Inject constructor(
    @Named(KEY_DUPLICATE_POST_ID) val postId: String?,
    val userProfileRepo: ISocialUserProfileReadRepo,
    val postApiService: SocialPostApiService,
    val channelsSocketRepo: SocialChannelsSocketRepo,
    val socialPostAnalytics: SocialPostAnalytics,
) : IResultUseCase<SocialPostCommentDeleteUseCase.SocialPostCommentDeleteUseCasePresentationModel, Boolean> {
    override suspend fun get(input: SocialPostCommentDeleteUseCasePresentationModel): Result<Boolean> {
        // Copying the nullable property into a local lets the null-or-empty check smart-cast it to
        // String for the calls below.
        val postId = postId
        // Both ids must be non-empty. Otherwise an Error wrapping a bare Throwable is returned
        // before any network call is made.
        if (input.commentId.isEmpty() || postId.isNullOrEmpty()) {
            return Result.Error(Throwable())
        }
        val result = postApiService.deleteComment(input.commentId)
        // An Error from the delete is returned unchanged, so a failed delete sends no analytics
        // event and no push.
        when (result) {
            is Result.Success -> Unit
            is Result.Error -> return result
        }
        // A missing profile, missing badges or a null verified flag all count as not verified.
        val isVerified = userProfileRepo.getCurrentProfile()?.badges?.verified ?: false
        // The within-five-minutes flag is computed from the comment's creation time at the moment
        // of deletion.
        socialPostAnalytics.trackCommentDeleted(
            postId,
            input.commentId,
            isVerified,
            DateTimeHelper.isWithinFiveMinutes(input.creationTime),
            input.spaceName,
            input.widgetType,
            input.pollOptionCount,
            input.hasYtLink,
            input.isPremiumPost,
            input.isPremiumMember
        )
        // The push pairs the comment id with the injected post id.
        channelsSocketRepo.publishLocalPush(
            SocialChannelSocketPresentationModel.CommentDeleted(
                input.commentId,
                postId
            )
        )
        return Result.Success(true)
    }

    companion object

    /**
     * Only commentId drives the server request; the remaining fields feed the analytics event.
     */
    data class SocialPostCommentDeleteUseCasePresentationModel(
        val commentId: String,
        val creationTime: LocalDateTime,
        val spaceName: String,
        val widgetType: String,
        val pollOptionCount: Int?,
        val hasYtLink: Boolean,
        val isPremiumPost: Boolean,
        val isPremiumMember: Boolean,
    )
}
