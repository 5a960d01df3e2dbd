/*
 * Creates a new space from the user's form input and returns the id the server assigns to it. It
 * first checks that a current profile exists, and that the trimmed name length and the interest
 * count meet minimums read from integer resources. It then optionally loads and uploads the chosen
 * image and posts the space. On success it records admin membership in the profile repo and
 * reports the creation to analytics. Failures in the upload and post steps come back as
 * Result.Error instead of being thrown.
 */
package `in`.rensanix.community.spaceCreate.domain

import android.app.Application
import android.net.Uri
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpaceDetail
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceCreateNetworkModel
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase.SocialSpaceImageUploadUseCaseInputModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSpaceCreateUseCase @Inject constructor(
    val application: Application,
    val socialUserProfileRepo: SocialUserProfileRepo,
    val spaceApiService: SocialSpaceApiService,
    val socialSpaceImageUploadUseCase: SocialSpaceImageUploadUseCase,
    val resourceHelper: ResourceHelper,
    val fileHelper: IFileHelper,
    val socialSpaceAnalytics: SocialSpaceAnalytics
) : IResultUseCase<SocialSpaceCreationPresentationModel, String> {

    override suspend fun get(input: SocialSpaceCreationPresentationModel): Result<String> {

        // This check runs before validation, so a missing profile is reported even when the form
        // input is also invalid.
        if (null == socialUserProfileRepo.getCurrentProfile()) {
            return Result.Error(Throwable("No Profile Found"))
        }

        // The name is trimmed before it is counted. If the resource minimum were 3, the input "
        // ab  " would count as 2 and fail.
        if (input.spaceName.trim().length < resourceHelper.getInteger(R.integer.space_name_min_length)) {
            return Result.Error(
                Throwable(
                    resourceHelper.getFormattedString(R.string.space_name_min_length_error,
                        resourceHelper.getInteger(R.integer.space_name_min_length)
                    )
                )
            )
        }

        // Interests are counted as given, without removing duplicates. The same resource value is
        // read again to fill in the error message.
        if (input.spaceInterests.size < resourceHelper.getInteger(R.integer.space_min_interests)) {
            return Result.Error(
                Throwable(
                    resourceHelper.getFormattedString(R.string.space_min_interests_error,
                        resourceHelper.getInteger(R.integer.space_min_interests)
                    )
                )
            )
        }

        try {

            // This is null when no image was chosen. Otherwise the stored URI string is parsed and
            // decoded into a bitmap before it is uploaded.
            val imageUploadOrResult = input.spaceImageStorageUri?.let {
                val bitmap = fileHelper.loadBitmap(application, Uri.parse(it))
                    ?: return Result.Error(Throwable())
                socialSpaceImageUploadUseCase.get(SocialSpaceImageUploadUseCaseInputModel(null, bitmap))
            }

            // Upload errors are passed through unchanged, so their message reaches the caller.
            if (imageUploadOrResult is Result.Error) {
                return imageUploadOrResult
            }

            val description = input.spaceDescription?.trim()

            // Only a successful upload supplies its data as dpUrl. Any other result, including the
            // case where no image was chosen, leaves dpUrl null.
            val createSpaceNetworkModel = imageUploadOrResult?.let {
                (it as? Result.Success)?.data
            }.let {
                // A missing description is sent as an empty string, and so is an all-whitespace
                // one once it has been trimmed.
                SocialSpaceCreateNetworkModel(
                    name = input.spaceName.trim(),
                    description = description ?: "",
                    topics = input.spaceInterests,
                    dpUrl = it
                )
            }

            val apiResponseOrError = spaceApiService.postNewSpace(createSpaceNetworkModel)
            when (apiResponseOrError) {
                is Result.Success -> {
                    val data = apiResponseOrError.data
                    // Records the creator in the profile repo as an admin of the new space on the
                    // basic plan, and stores a missing name as an empty string.
                    socialUserProfileRepo.addSpaceMembership(
                        SocialUserProfileMembershipNetworkModel(
                            "admin",
                            space = SocialUserProfileSpaceDetail(
                                id = data.id,
                                name = data.name ?: "",
                                dpUrl = data.dpUrl,
                                deleted = false
                            ),
                            plan = "basic",
                            status = "joined"
                        )
                    )

                    // Name length, description length and topic count come from the server
                    // response, not the input, and each falls back to 0 when its field is null.
                    // Only the image flag comes from the input.
                    socialSpaceAnalytics.trackSpaceCreated(
                        data.id,
                        data.name?.length ?: 0,
                        input.spaceImageStorageUri != null,
                        data.description?.length ?: 0,
                        data.topics?.size ?: 0,
                        data.name ?: ""
                    )

                    return Result.Success(data.id)
                }
                is Result.Error -> return apiResponseOrError
            }
        } catch (error: Throwable) {
            // Any exception thrown by the upload, post, membership or analytics steps becomes an
            // error with no message, and the original cause is dropped.
            return Result.Error(Throwable())
        }
    }
}
