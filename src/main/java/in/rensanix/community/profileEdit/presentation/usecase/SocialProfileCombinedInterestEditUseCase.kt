/*
 * Saves a new set of interest ids for the current user. It reads the stored profile and the
 * flattened topics, then keeps only the ids that match a topic. It sends an update that copies the
 * other profile fields unchanged. On success it stores the returned profile and tracks analytics
 * with only topics marked updated; on error it logs and returns the error.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import `in`.rensanix.auth.userprofile.SocialProfileUpdateNetworkModel
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics.SocialProfileUpdatedAnalyticsModel
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialProfileCombinedInterestEditUseCase @Inject constructor(
    private val userProfileRepo: SocialUserProfileRepo,
    private val profileEditApiService: SocialProfileEditApiService,
    private val topicsService: SocialTopicsService,
    private val logger: ILogger,
    private val analytics: SocialProfileAnalytics
) : IResultUseCase<List<String>, Unit> {

    override suspend fun get(input: List<String>): Result<Unit> {

        val currentProfile = userProfileRepo.getCurrentProfile()
        // Topics are fetched before the null-profile check, so this runs even when there is no
        // profile.
        val socialTopics = topicsService.getSocialTopicsListFlattened()

        // Keep only the interests that match a known topic id
        val updatedInterests = input.filter { interest -> socialTopics.any { topic -> topic.id == interest } }

        if (currentProfile == null) {
            // Returned before any network call.
            return Result.Error(Throwable("User Profile Not Found"))
        }
        val networkModel = SocialProfileUpdateNetworkModel(
            name = currentProfile.name ?: "",
            handle = currentProfile.handle,
            summary = currentProfile.summary ?: "",
            expSince = currentProfile.expSince,
            interests = updatedInterests,
            dpUrl = currentProfile.dpUrl
        )

        return when (val result =
            profileEditApiService.updateUserProfile(networkModel, currentProfile.id)) {
            is Result.Success -> {
                with(userProfileRepo) {
                    // The response's nested data becomes the stored current profile.
                    updateProfile(result.data.data)
                }

                analytics.trackProfileUpdated(
                    SocialProfileUpdatedAnalyticsModel(
                        isNameUpdated = false,
                        isSocialHandleUpdated = false,
                        isDescriptionUpdated = false,
                        isProfilePictureUpdated = false,
                        isMarketExperienceUpdated = false,
                        isTopicsUpdated = true,
                        links = null
                    )
                )
                // Callers get Unit, not the updated profile.
                Result.Success(Unit)
            }

            is Result.Error -> {
                logger.logError(result.error)
                // The same error object is returned unchanged.
                result
            }

        }
    }
}
