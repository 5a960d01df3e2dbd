/*
 * Deletes a post through the API service and, only when that call does not come back as an error,
 * records a deletion analytics event and pushes a local PostDeleted message through the socket
 * repo. The input model carries the two ids plus descriptive fields that are passed on to
 * analytics. True is returned only after all three steps have run, so a missing id or a failed
 * delete yields false with no event and no push.
 */
package `in`.rensanix.community.posts.common.usecases

import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result
import java.time.LocalDateTime
import javax.inject.Inject

class SocialPostDeleteUseCase @Inject constructor(
        private val postApiService: SocialPostApiService,
        private val socialChannelsRepo: SocialChannelsSocketRepo,
        private val socialPostAnalytics: SocialPostAnalytics
) : IUseCase<SocialPostDeleteUseCase.SocialPostDeleteUseCasePresentationModel, Boolean> {

    data class SocialPostDeleteUseCasePresentationModel(val postId: String?, val spaceId: String?,
                                                        val isPostCreatorVerified: Boolean,
                                                        val postCreatedTime: LocalDateTime,
                                                        val hadImage: Boolean,
                                                        val spaceName: String,
                                                        val widgetType: String,
                                                        val pollOptionCount: Int?,
                                                        val hasYtLink: Boolean,
                                                        val imageCount: Int,
                                                        val isPremiumPost: Boolean,
                                                        val isPremiumMember: Boolean)

    override suspend fun get(input: SocialPostDeleteUseCasePresentationModel): Boolean {
        /**
         * Both ids must be non-null; if either is null, nothing is called and the result is false.
         */
        return if (input.postId != null && input.spaceId != null) {
            val deleteResult = postApiService.deletePost(input.postId)
            // Any result other than Result.Error counts as success, so the event and push below
            // only follow a delete the service did not report as failed.
            if (deleteResult is Result.Error) {
                return false
            }
            // The creation time is turned into a within-five-minutes flag by DateTimeHelper; the
            // raw time itself is not sent to analytics.
            socialPostAnalytics.trackPostDeleted(input.postId, input.spaceId, input.isPostCreatorVerified, DateTimeHelper.isWithinFiveMinutes(input.postCreatedTime), input.hadImage,
                    input.spaceName, input.widgetType, input.pollOptionCount, input.hasYtLink, input.imageCount,
                    input.isPremiumPost, input.isPremiumMember)
            socialChannelsRepo.publishLocalPush(SocialChannelSocketPresentationModel.PostDeleted(input.postId, input.spaceId, shouldUpdateEventPipe = true))
            return true
        } else {
            false
        }
    }

}
