/*
 * Joins the current user to a space. It first checks for a logged-in profile, then calls the join
 * API. Only after the API succeeds does it record the join in analytics and add a membership to
 * the local profile repo, then return Unit. An API error is passed back unchanged, with no
 * tracking or membership change.
 */
package `in`.rensanix.community.spaceDetail.domain

import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpaceDetail
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSpaceJoinUseCase @Inject constructor(
        private val socialUserProfileRepo: SocialUserProfileRepo,
        private val socialSpaceApiService: SocialSpaceApiService,
        private val socialSpaceAnalytics: SocialSpaceAnalytics
) :
    IResultUseCase<SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel, Unit> {

    override suspend fun get(input: SocialSpaceJoinPresentationModel): Result<Unit> {
        // Only the profile id's presence is used, as a guard: a null profile or null id returns
        // UserNotLoggedInException before any network call.
        val profile = socialUserProfileRepo.getCurrentProfile()?.id ?: return Result.Error(UserNotLoggedInException())
        return when (val result = socialSpaceApiService.joinSpace(input.spaceId)) {
            is Result.Success -> {
                // Every tracking field is passed through as given, including the nullable ones.
                socialSpaceAnalytics.trackSpaceJoined(
                        input.spaceId,
                        input.spaceCreatorHandle,
                        input.spaceCreatorUserId,
                        input.triggerPlace,
                        input.isSpaceCreatorInfluencer,
                        input.searchParam,
                        input.rank,
                        input.sectionTag,
                        input.spaceName
                )
                // Records the membership with role "member" and status "joined", and uses "basic"
                // when no plan is given. The space detail carries only the id, with its other
                // three fields left empty or false.
                socialUserProfileRepo.addSpaceMembership(
                        SocialUserProfileMembershipNetworkModel(
                                "member",
                                SocialUserProfileSpaceDetail(
                                        input.spaceId,
                                        "",
                                        "",
                                        false
                                ),
                                input.plan ?: "basic",
                                "joined"
                        )
                )
                // Reached only after both side effects above have been called.
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
    }

    /**
     * The optional tracking fields default to null, and spaceName sits after them with no default,
     * so callers that skip any of them must use named arguments.
     */
    data class SocialSpaceJoinPresentationModel(
            val spaceId: String,
            val spaceCreatorHandle: String,
            val spaceCreatorUserId: String,
            val isSpaceCreatorInfluencer: Boolean,
            val triggerPlace: String? = null,
            val searchParam: String? = null,
            val rank: Int? = null,
            val sectionTag: String? = null,
            val spaceName: String,
            val plan: String? = null
    )
}
