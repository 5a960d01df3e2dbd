/*
 * Toggles the current user's heart reaction on a post. When likeClicked is true, the existing
 * reaction is deleted; otherwise a new one is created for a "post" group. An error Result from
 * either service call is returned as is and ends the flow. On success, the use case pushes a local
 * ReactionUpdated message carrying the user's id, looks up the space name through the membership
 * check, and tracks either an undo or a reaction event. Success(true) is returned whenever the
 * network call did not fail.
 */
package `in`.rensanix.community.posts.common.usecases

import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.common.models.SocialCreateReactionNetworkRequestModel
import `in`.rensanix.community.posts.common.models.SocialGroupRequestNetworkModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialPostReactionUseCase @Inject constructor(private val userProfileRepo: SocialUserProfileRepo,
                                                    private val postApiService: SocialPostApiService,
                                                    private val memberOfSpaceCheckUseCase: UserMemberOfSpaceCheckUseCase,
                                                    private val socialChannelsRepo: SocialChannelsSocketRepo,
                                                    private val socialPostAnalytics: SocialPostAnalytics)
    : IResultUseCase<SocialPostReactionUseCase.SocialPostReactionUseCasePresentationModel, Boolean> {

    data class SocialPostReactionUseCasePresentationModel(val postId: String, val spaceId: String, val likeClicked: Boolean, val originalReactCount: Int, val widgetType: String,
                                                          val pollOptionCount: Int?, val hasYtLink: Boolean, val viewedIn: String,
                                                          val imageCount: Int,
                                                          val isPremiumPost: Boolean,
                                                          val isPremiumMember: Boolean)

    @Throws(UserNotLoggedInException::class)
    override suspend fun get(input: SocialPostReactionUseCasePresentationModel): Result<Boolean> {
        /**
         * likeClicked means the post was already liked when clicked, so it selects the removal
         * path; for example, likeClicked = true calls deleteReaction with the postId and "heart".
         */
        val networkRequest =
                if (input.likeClicked) {
                    postApiService.deleteReaction(
                            messageId = input.postId,
                            reactionType = "heart")
                } else {
                    postApiService.createReaction(
                            postData = SocialCreateReactionNetworkRequestModel(
                                    group = SocialGroupRequestNetworkModel("post", input.postId),
                                    reaction = "heart"))
                }

        /**
         * Returning the error unchanged hands the service's failure to the caller, and no push or
         * analytics follow it.
         */
        if (networkRequest is Result.Error) {
            return networkRequest
        }

        val groupType = SocialChannelSocketPresentationModel.GroupType.POST
        /**
         * With no current profile, the id falls back to an empty string, so the push is still
         * published.
         */
        val ownUserId = userProfileRepo.getCurrentProfile()?.id ?: ""
        /**
         * isAdded is the inverse of likeClicked: it is true after a create and false after a
         * delete.
         */
        socialChannelsRepo.publishLocalPush(SocialChannelSocketPresentationModel.ReactionUpdated(groupType, input.postId, isAdded = !input.likeClicked, ownUserId))

        /**
         * If there is no membership or no space, the tracked spaceName is an empty string.
         */
        val space = memberOfSpaceCheckUseCase.getMembershipOfSpace(input.spaceId)?.space
        val spaceName = space?.name ?: ""

        /**
         * The analytics event mirrors the network branch chosen above.
         */
        if (input.likeClicked) {
            socialPostAnalytics.trackReactionUndone(input.postId, input.spaceId, null, spaceName, input.widgetType,
                    input.pollOptionCount, input.hasYtLink, input.imageCount, input.isPremiumPost, input.isPremiumMember)
        } else {
            socialPostAnalytics.trackReacted(input.viewedIn, input.postId, input.spaceId, null, spaceName, input.widgetType,
                    input.pollOptionCount, hasYtLink = input.hasYtLink, input.imageCount, input.isPremiumPost, input.isPremiumMember)
        }
        return Result.Success(true)
    }

}
