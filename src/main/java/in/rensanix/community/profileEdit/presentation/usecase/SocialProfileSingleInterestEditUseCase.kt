/*
 * Adds or removes one interest on the current user's profile; the input pairs a topic id with true
 * to add or false to remove. The topic id must exist in the flattened topic list. The whole
 * profile is then re-sent to the edit API with only the interests list changed. On success the
 * server's returned profile replaces the cached one and a topics-only update is reported to
 * analytics. On failure the error is logged and returned as is.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import `in`.rensanix.auth.userprofile.SocialProfileUpdateNetworkModel
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialProfileSingleInterestEditUseCase @Inject constructor(
    private val communityUserProfileService: SocialUserProfileRepo,
    private val userProfileEditApiService: SocialProfileEditApiService,
    private val socialTopicsService: SocialTopicsService,
    private val logger: ILogger,
    private val socialProfileAnalytics: SocialProfileAnalytics
) : IResultUseCase<Pair<String, Boolean>, Unit> {
    override suspend fun get(input: Pair<String, Boolean>): Result<Unit> {

        // A missing profile at this point throws rather than returning an Error, so callers must
        // catch UserNotLoggedInException.
        communityUserProfileService.getCurrentProfile()
            ?: throw UserNotLoggedInException()

        val userModel = communityUserProfileService.getCurrentProfile()
        val interestModel =
            socialTopicsService.getSocialTopicsListFlattened().find {
                it.id == input.first
            }

        if (interestModel == null) {
            return Result.Error(Throwable("Interest Not Found"))
        }

        // The profile is read a second time, so this branch covers it becoming null between the
        // two reads. Returning here also lets userModel.id be used below without a null check.
        val updateNetworkModel = if (userModel == null) {
            return Result.Error(Throwable("User Profile Not Found"))
        } else {
            SocialProfileUpdateNetworkModel(
                name = userModel.name ?: "",
                handle = userModel.handle,
                summary = userModel.summary ?: "",
                expSince = userModel.expSince,
                interests = (userModel.interests ?: emptyList()).toMutableList().apply {
                    // Adding does not check for an existing entry, so enabling a topic that is
                    // already present lists it twice. Removing drops only the first matching entry
                    // and does nothing if the id is absent.
                    if (input.second) {
                        add(
                            input.first
                        )
                    } else {
                        remove(
                            input.first
                        )
                    }
                },
                dpUrl = userModel.dpUrl
            )
        }

        val result =
            userProfileEditApiService.updateUserProfile(
                updateNetworkModel,
                userModel.id
            )

        return when (result) {
            is Result.Success -> {
                // The cache is updated from the server response, not from the locally built model.
                communityUserProfileService.updateProfile(
                    result.data.data
                )
                socialProfileAnalytics.trackProfileUpdated(
                    SocialProfileAnalytics.SocialProfileUpdatedAnalyticsModel(
                        isNameUpdated = false,
                        isSocialHandleUpdated = false,
                        isProfilePictureUpdated = false,
                        isDescriptionUpdated = false,
                        isMarketExperienceUpdated = false,
                        isTopicsUpdated = true,
                        links = null,
                    )
                )
                Result.Success(Unit)
            }
            is Result.Error -> {
                logger.logError(result.error)
                result
            }
        }
    }
}
