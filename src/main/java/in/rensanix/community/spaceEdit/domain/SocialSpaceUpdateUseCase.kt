/*
 * Updates a social space by first uploading any new picture, then sending the name, description,
 * topics and resolved picture URL to the API, and logging analytics about what changed. A failed
 * upload returns its error before the update is attempted. Either way the result is Success(true)
 * or the error from whichever call failed.
 */
package `in`.rensanix.community.spaceEdit.domain

import android.graphics.Bitmap
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.utils.extractUrls
import `in`.rensanix.community.spaceDetail.models.SocialSpaceUpdateNetworkModel
import `in`.rensanix.community.spaceEdit.models.SpaceEditUiModel
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSpaceUpdateUseCase @Inject constructor(
    private val apiService: SocialSpaceApiService,
    private val imageUploadUseCase: SocialSpaceImageUploadUseCase,
    private val analytics: SocialSpaceAnalytics
) : IResultUseCase<SocialSpaceUpdateUseCase.SocialSpaceUpdateUseCasePresentationModel, Boolean> {


    data class SocialSpaceUpdateUseCasePresentationModel(
        val spaceId: String,
        val spaceName: String,
        val description: String,
        val topics: List<String>,
        val updateImageBitmap: Bitmap?,
        val isImageDeleted: Boolean,
        val originalModel: SpaceEditUiModel
    )

    override suspend fun get(input: SocialSpaceUpdateUseCasePresentationModel): Result<Boolean> {

        /**
         * The upload runs only when a new bitmap is supplied; otherwise imageResult stays null and
         * the picture URL later falls back to the original one.
         */
        val imageResult = if (input.updateImageBitmap != null)
            imageUploadUseCase.get(
                SocialSpaceImageUploadUseCase.SocialSpaceImageUploadUseCaseInputModel(
                    input.spaceId, input.updateImageBitmap
                )
            )
        else
            null

        if (imageResult is Result.Error)
            return imageResult

        val dpUrl =
            if (input.isImageDeleted)
                null
            else
                if (imageResult is Result.Success)
                    imageResult.data
                else
                    input.originalModel.dpUrl

        val networkModel = SocialSpaceUpdateNetworkModel(
            id = input.spaceId,
            spaceName = input.spaceName,
            description = input.description,
            topics = input.topics,
            dpUrl = dpUrl
        )

        val updateResult = apiService.updateSpace(
            networkModel
        )

        if (updateResult is Result.Success) {
            // Analytics is logged only after a successful update. Topics are compared as ordered
            // lists against the original interest ids, so ["a","b"] versus ["b","a"] counts as
            // changed. Links are the URLs extracted from the description text.
            analytics.trackSpaceUpdated(
                spaceId = input.spaceId,
                isSpaceNameUpdated = input.spaceName != input.originalModel.displayName,
                isSpacePictureUpdated = (input.updateImageBitmap != null || input.isImageDeleted),
                isSpaceDescriptionUpdated = input.description != input.originalModel.about,
                isSpaceTopicsUpdated = input.topics != input.originalModel.interestsList.map { it.id },
                links = (if (input.description != input.originalModel.about)
                    input.description
                else
                    input.originalModel.about
                        ).extractUrls(),
                spaceName = input.spaceName
            )
            return Result.Success(true)

        }

        return updateResult as Result.Error
    }

}
