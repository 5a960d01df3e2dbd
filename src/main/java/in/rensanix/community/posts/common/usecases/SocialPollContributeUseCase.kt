/*
 * Records a user's vote on a poll and returns the refreshed poll state. The vote call runs first,
 * and only if it succeeds is the poll data fetched again by pollId. Only when that fetch also
 * succeeds does the code publish a local PollUpdated push through the socket repo and send a
 * participation analytics event. A failed fetch is returned unchanged, with no push and no
 * analytics, while a failed vote becomes a new error.
 */
package `in`.rensanix.community.posts.common.usecases

import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import javax.inject.Inject

class SocialPollContributeUseCase @Inject constructor(
    val widgetsService: RensanixWidgetsService,
    val postApiService: SocialPostApiService,
    val socialChannelsSocketRepo: SocialChannelsSocketRepo,
    val postAnalytics: SocialPostAnalytics
) : IResultUseCase<SocialPollContributeUseCase.SocialPollContributeInputParams, SocialPostPollNetworkResponse> {
    override suspend fun get(input: SocialPollContributeInputParams): Result<SocialPostPollNetworkResponse> {
        // The vote result's data is never read; its success only decides whether the poll data is
        // fetched again.
        return when (val votePollResponse = postApiService.voteForPoll(input.pollId, input.pollOptionId)) {
            is Result.Success -> {
                // The freshly fetched poll data, not the vote response, is what gets pushed and
                // returned.
                return when (val socialPostPollDataResponse =
                    widgetsService.getSocialPostPollData(input.pollId)) {
                    is Result.Success -> {
                        // The push carries the fetched poll data, the input's post and space ids
                        // and its trigger source, with isUpdateImmediately fixed to true.
                        socialChannelsSocketRepo.publishLocalPush(
                            SocialChannelSocketPresentationModel.PollUpdated(
                                postId = input.postId,
                                spaceId = input.spaceId,
                                pollData = socialPostPollDataResponse.data,
                                eventTriggerSource = input.eventTriggerSource,
                                isUpdateImmediately = true
                            )
                        )
                        // Inside apply, the unqualified names resolve to analytics fields, while
                        // spaceId and postId come from input itself; widgetType is always "poll"
                        // and hasImage is always false.
                        input.analytics.apply {
                            postAnalytics.trackPollParticipated(
                                viewedIn = viewedIn,
                                isCreatorInfluencer = isCreatorInfluencer,
                                creatorHandle = creatorHandle,
                                spaceId = input.spaceId,
                                postId = input.postId,
                                creatorUserId = creatorUserId,
                                viewerType = viewerType,
                                widgetType = "poll",
                                pollOptionCount = pollOptionCount,
                                hasImage = false,
                                spaceName = spaceName,
                                isPremiumPost = isPremiumPost,
                                isPremiumMember = isPremiumMember
                            )
                        }
                        // Returning the fetch's Success gives the caller the same poll data that
                        // was just pushed.
                        socialPostPollDataResponse
                    }
                    else -> socialPostPollDataResponse
                }
            }
            is Result.Error -> {
                // Only the string form of the vote result goes into the message; no cause is
                // attached to the new Throwable.
                Result.Error(Throwable("Poll Contribution failed $votePollResponse"))
            }
        }
    }

    /**
     * pollId and pollOptionId select the vote, and postId and spaceId address both the push and
     * the analytics event.
     */
    data class SocialPollContributeInputParams(
        val pollId: String,
        val pollOptionId: String,
        val userDpUrl: String,
        val postId: String,
        val spaceId: String,
        val eventTriggerSource: SocialChannelSocketPresentationModel.EventTriggerSource,
        val analytics: SocialPollParticipateAnalytics
    )

    /**
     * viewedIn is the only field with a default, null, which is passed through to the tracker
     * unchanged.
     */
    data class SocialPollParticipateAnalytics(
        val creatorHandle: String,
        val creatorUserId: String,
        val isCreatorInfluencer: Boolean,
        val viewerType: String,
        val spaceName: String,
        val pollOptionCount: Int,
        val viewedIn: String? = null,
        val isPremiumPost: Boolean,
        val isPremiumMember: Boolean
    )
}
