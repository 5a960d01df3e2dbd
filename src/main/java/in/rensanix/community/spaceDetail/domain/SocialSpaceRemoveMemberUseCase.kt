/*
 * Removes a user from a space through the API and, when the removed user is the signed-in profile,
 * updates the locally held profile and records an unjoin analytics event. The get method first
 * calls the space service; only a successful response leads on to reading the current profile,
 * calling leaveSpace and tracking. An error result is returned as it came.
 */
package `in`.rensanix.community.spaceDetail.domain

import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSpaceRemoveMemberUseCase @Inject constructor(
    private val userProfileRepo: SocialUserProfileRepo,
    private val spaceApiService: SocialSpaceApiService,
    private val socialSpaceAnalytics: SocialSpaceAnalytics
) : IResultUseCase<SocialSpaceRemoveMemberUseCase.InputParams, Unit> {

    override suspend fun get(input: InputParams): Result<Unit> {
        // The remote removal runs before any local change, so a failed call leaves the profile
        // repo untouched.
        val response = spaceApiService.removeMemberFromSpace(
            spaceId = input.spaceId,
            userId = input.userId
        )

        return when (response) {
            is Result.Success -> {
                val currentProfile = userProfileRepo.getCurrentProfile()
                // Removing some other member skips all local work; a null profile never matches,
                // because userId is a non-null String.
                if (input.userId == currentProfile?.id) {
                    userProfileRepo.leaveSpace(input.spaceId)
                    // The profile is read again after leaving the space
                    if (input.userId == userProfileRepo.getCurrentProfile()?.id) {
                        socialSpaceAnalytics.trackSpaceUnjoined(
                            spaceId = input.spaceId,
                            spaceCreatorHandle = input.spaceOwnerUserHandle,
                            spaceCreatorUserId = input.spaceOwnerId,
                            triggerPlace = input.triggerPlace,
                            isSpaceCreatorInfluencer = input.isSpaceOwnerVerified,
                            searchParam = input.searchParam,
                            rank = input.rank,
                            sectionTag = input.sectionTag,
                            spaceName = input.spaceName
                        )
                    }
                }
                // The success payload is dropped, and Unit is returned whether or not the local
                // branch ran.
                Result.Success(Unit)
            }
            is Result.Error -> response
        }
    }

    /**
     * Only userId and spaceId drive the removal; every other field feeds the analytics call alone,
     * and searchParam, rank and sectionTag default to null.
     */
    data class InputParams(
        val userId: String,
        val spaceId: String,
        val spaceOwnerId: String,
        val spaceOwnerUserHandle: String,
        val isSpaceOwnerVerified: Boolean,
        val triggerPlace: String,
        val searchParam: String? = null,
        val rank: Int? = null,
        val sectionTag: String? = null,
        val spaceName: String
    )
}
