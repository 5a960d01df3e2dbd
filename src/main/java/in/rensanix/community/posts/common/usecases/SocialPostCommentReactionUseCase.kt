/*
 * Toggles the current user's "heart" reaction on a comment. get deletes or creates the reaction
 * depending on isAlreadyLiked, and stops on an API failure. After success it looks up the space
 * name through the membership check and sends either a reacted or a reaction-undone analytics
 * event. It then publishes a local ReactionUpdated push with the new liked state and the current
 * user id. The space id is injected, while the post id, comment id and analytics fields come from
 * the input model.
 */
package `in`.rensanix.community.posts.common.usecases

import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase
import `in`.rensanix.community.posts.common.models.SocialCreateReactionNetworkRequestModel
import `in`.rensanix.community.posts.common.models.SocialGroupRequestNetworkModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.detail.domain.KEY_DUPLICATE_SPACE_ID
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result

import javax.inject.Inject
import javax.inject.Named

class SocialPostCommentReactionUseCase @Inject constructor(
    @Named(KEY_DUPLICATE_SPACE_ID) val spaceId: String?,
    val userProfileService: SocialUserProfileRepo,
    val postApiService: SocialPostApiService,
    val userMemberOfSpaceCheckUseCase: UserMemberOfSpaceCheckUseCase,
    val socialChannelsSocketRepo: SocialChannelsSocketRepo,
    val socialPostAnalytics: SocialPostAnalytics
) : IResultUseCase<SocialPostCommentReactionUseCase.SocialPostCommentReactionUseCasePresentationModel, Boolean> {
    /**
     * The annotation declares UserNotLoggedInException to Java callers; the body shown here throws
     * nothing itself.
     */
    @Throws(UserNotLoggedInException::class)
    override suspend fun get(input: SocialPostCommentReactionUseCasePresentationModel): Result<Boolean> {
        // Toggles the heart reaction: removes it if already liked, otherwise creates it
        val result = if (input.isAlreadyLiked) {
            // Removal is keyed only by the comment id and the reaction type.
            postApiService.deleteReaction(input.commentId, "heart")
        } else {
            // Creation targets group type "comment" with the comment id and reaction type "heart".
            postApiService.createReaction(
                SocialCreateReactionNetworkRequestModel(
                    SocialGroupRequestNetworkModel(
                        "comment",
                        input.commentId
                    ),
                    "heart"
                )
            )
        }
        // An API Error is returned unchanged, which skips the membership lookup, analytics and the
        // push.
        when (result) {
            is Result.Success -> Unit
            is Result.Error -> return result
        }
        // A null injected space id becomes an empty string, which is still passed to the
        // membership lookup and to analytics.
        val spaceId = this.spaceId.orEmpty()
        // If no membership or space is found, the space name sent to analytics is empty.
        val name = userMemberOfSpaceCheckUseCase.getMembershipOfSpace(spaceId)?.space?.name.orEmpty()
        // The event follows the state before the toggle. A new like sends trackReacted, which also
        // takes viewedIn. An undone like sends trackReactionUndone, which has no viewedIn
        // argument.
        if (!input.isAlreadyLiked) {
            socialPostAnalytics.trackReacted(
                input.viewedIn,
                input.postId,
                spaceId,
                input.commentId,
                name,
                input.widgetType,
                input.pollOptionCount,
                input.hasYtLink,
                input.imageCount,
                input.isPremiumPost,
                input.isPremiumMember
            )
        } else {
            socialPostAnalytics.trackReactionUndone(
                input.postId,
                spaceId,
                input.commentId,
                name,
                input.widgetType,
                input.pollOptionCount,
                input.hasYtLink,
                input.imageCount,
                input.isPremiumPost,
                input.isPremiumMember
            )
        }
        // With no current profile, the push carries an empty user id.
        val userId = userProfileService.getCurrentProfile()?.id.orEmpty()
        // The liked flag is the state after the toggle. For example, isAlreadyLiked true publishes
        // false, so listeners show the heart as removed.
        socialChannelsSocketRepo.publishLocalPush(SocialChannelSocketPresentationModel.ReactionUpdated(
            SocialChannelSocketPresentationModel.GroupType.COMMENT,
            input.commentId,
            !input.isAlreadyLiked,
            userId
        ))
        return Result.Success(true)
    }

    companion object

    /**
     * postId and commentId identify the target. isAlreadyLiked selects whether the reaction is
     * created or removed. The remaining fields are passed through to the analytics events.
     */
    data class SocialPostCommentReactionUseCasePresentationModel(
        val postId: String,
        val commentId: String,
        val isAlreadyLiked: Boolean,
        val originalReactionCount: Int,
        val widgetType: String,
        val pollOptionCount: Int?,
        val hasYtLink: Boolean,
        val viewedIn: String,
        val imageCount: Int,
        val isPremiumPost: Boolean,
        val isPremiumMember: Boolean,
    )
}
