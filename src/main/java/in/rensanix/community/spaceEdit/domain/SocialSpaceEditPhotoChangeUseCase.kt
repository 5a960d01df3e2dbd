/*
 * Uploads a new picture for a space, then reads the space back and turns it into an edit draft.
 * The upload goes first; only if it does not fail is the space info fetched for the same id. The
 * first returned space supplies the name, description, image and topics. The topics are matched
 * against the full topic list. All of this runs on the injected dispatcher.
 */
package `in`.rensanix.community.spaceEdit.domain

import android.graphics.Bitmap

import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.spaceCreate.domain.SocialSpacePictureUploadUseCase
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result

import messages.ErrorMessage

import models.SocialSpaceDraft

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SocialSpaceEditPhotoChangeUseCase(
    private val pictureUploadUseCase: SocialSpacePictureUploadUseCase,
    private val socialSpaceApiService: SocialSpaceApiService,
    private val resourceHelper: ResourceHelper,
    private val socialTopicsService: SocialTopicsService,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * input.first is the space id, used both for the upload and for the info lookup, and
     * input.second is the picture to upload.
     */
    suspend fun get(input: Pair<String, Bitmap>) = withContext(dispatcher) {
        val pictureResponse = pictureUploadUseCase.uploadPicture(Pair(input.first, input.second))

        // The upload's own error is dropped and replaced by the generic localized message.
        if (pictureResponse is Result.Error)
            Result.Error(Throwable(resourceHelper.getString(ErrorMessage.GENERIC)))
        else {
            val infoResponse = socialSpaceApiService.getSpaceInfo(spaceIds = setOf(input.first))

            // A failed or empty info lookup is reported as the generic error
            if (infoResponse is Result.Success && infoResponse.data.isNotEmpty()) {
                // Only the first space in the response is used, since the lookup asks for a single
                // id.
                with(infoResponse.data.first()) {
                    val name = this.name
                    // Null description and image URL become empty strings, so the draft always
                    // gets non-null values.
                    val description = this.description ?: ""
                    val picture = imageUrl ?: ""
                    // Keeps only the topics whose id is in the space's topicIds, and a null
                    // topicIds gives an empty list because `== true` rejects null. For example,
                    // topics a, b, c with topicIds {b} yield one item, b.
                    val topics = socialTopicsService.getTopics()
                        .filter { topicIds?.contains(it.id) == true }
                        .map { socialInterest ->
                            SocialProfileDetailInterestListViewHolder.Model.Item(
                                socialInterest.id,
                                socialInterest.name,
                                socialInterest.iconUrl
                            )
                        }

                    Result.Success(
                        SocialSpaceDraft(
                            name = name,
                            description = description,
                            imageUrl = picture,
                            interests = topics
                        )
                    )
                }
            } else Result.Error(Throwable(resourceHelper.getString(ErrorMessage.GENERIC)))
        }
    }
}
