/*
 * Saves an edited social profile in sequence: an optional picture upload, one update call, then a
 * refresh of the shared profile repo and an analytics event. The repo supplies the current picture
 * URL and profile id before the call. After success it supplies the pre-update profile that the
 * analytics flags are compared against. An upload or update error is returned unchanged, and then
 * neither the repo nor analytics is touched.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import android.graphics.Bitmap
import dagger.Reusable
import `in`.rensanix.auth.userprofile.SocialProfileUpdateNetworkModel
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.extractUrls
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

/**
 * Use case to handle updation of User Profile.
 * Uploads the new image first (separate api call), if any.
 * Updates the profile with the uploaded image URL (if any) and other updated details.
 * Updates the User Profile in the shared repo and tracks the changes in analytics.
 */

@Reusable
class SocialProfileUpdateUseCase @Inject constructor(
    private val userProfileRepo: SocialUserProfileRepo,
    private val profileEditService: SocialProfileEditApiService,
    private val imageUploadUseCase: SocialProfileImageUploadUseCase,
    private val analytics: SocialProfileAnalytics
) : IResultUseCase<SocialProfileUpdateUseCase.SocialProfileUpdateUseCaseInputModel, Unit> {

    /**
     * A non-null bitmap is uploaded even when isImageDeleted is true, but the delete flag still
     * wins and dpUrl is sent as null.
     */
    data class SocialProfileUpdateUseCaseInputModel(
        val userName: String,
        val userHandle: String,
        val userAbout: String,
        val expSince: Int?,
        val topicsList: List<String>,
        val updateImageBitmap: Bitmap?,
        val isImageDeleted: Boolean
    )

    override suspend fun get(input: SocialProfileUpdateUseCaseInputModel): Result<Unit> {
        val isImageUpdateReq: Boolean
        /**
         * isImageUpdateReq is assigned once in each branch and later feeds the picture-changed
         * analytics flag.
         */
        val newS3Url = if (input.updateImageBitmap != null) {
            isImageUpdateReq = true
            input.updateImageBitmap.let {
                imageUploadUseCase.get(it)
            }.let {
                when (it) {
                    is Result.Error -> {
                        // This non-local return ends get with the upload error before any profile
                        // update call.
                        return it
                    }

                    is Result.Success -> {
                        it.data
                    }
                }
            }
        } else {
            isImageUpdateReq = false
            null
        }

        val model = SocialProfileUpdateNetworkModel(
            name = input.userName,
            handle = input.userHandle,
            summary = input.userAbout,
            expSince = input.expSince,
            interests = input.topicsList,
            dpUrl = if (input.isImageDeleted) {
                null
            } else {
                // If nothing was uploaded, the existing URL is kept; if the repo has no profile,
                // dpUrl is sent as null.
                newS3Url ?: userProfileRepo.getCurrentProfile()?.dpUrl
            }
        )

        val result = profileEditService.updateUserProfile(
            bodyMap = model,
            id = userProfileRepo.getCurrentProfile()?.id.orEmpty()
        )

        return when (result) {
            is Result.Error -> {
                result
            }

            is Result.Success -> {
                // Snapshot of the profile before it gets replaced, used to detect changes
                val currentProfile = userProfileRepo.getCurrentProfile()?.copy()
                // The profile returned by the server replaces the repo's copy before the analytics
                // block runs.
                userProfileRepo.updateProfile(result.data.data).also {
                    //Profile Update Analytics
                    val detailsChangedAnalyticsModel =
                        SocialProfileAnalytics.SocialProfileUpdatedAnalyticsModel(
                            isNameUpdated = input.userName != currentProfile?.name,
                            isSocialHandleUpdated = input.userHandle != currentProfile?.handle,
                            isProfilePictureUpdated = isImageUpdateReq || input.isImageDeleted,
                            isDescriptionUpdated = input.userAbout != currentProfile?.summary,
                            isMarketExperienceUpdated = input.expSince != currentProfile?.expSince,
                            isTopicsUpdated = input.topicsList != currentProfile?.interests,
                            links = if(input.userAbout != currentProfile?.summary) { input.userAbout.extractUrls() } else { currentProfile?.summary.orEmpty().extractUrls() }
                        )
                    // The flags above compare the input with the snapshot, so with a null snapshot
                    // every non-null input field counts as changed. Links come from the new about
                    // text when it changed, otherwise from the old summary.
                    analytics.trackProfileUpdated(detailsChangedAnalyticsModel)
                }
                Result.Success(Unit)
            }
        }
    }
}
