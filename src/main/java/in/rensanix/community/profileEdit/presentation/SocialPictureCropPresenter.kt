/*
 * Uploads a cropped bitmap and reports progress and outcome to the UI as a stream of reactions.
 * uploadImage starts a coroutine on the main dispatcher, in a scope built from the injected
 * context. It emits Loading(true), waits for the use case, then emits Loading(false). On success
 * it emits a toast followed by Dismiss; on failure it emits only a snackbar. Collectors must
 * subscribe through getUiReactions before calling uploadImage.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.graphics.Bitmap
import `in`.rensanix.community.profileEdit.models.SocialPictureCropUiReaction
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfilePictureUploadUseCase
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SocialPictureCropPresenter(
    private val uploadUseCase: SocialProfilePictureUploadUseCase,
    coroutineContext: CoroutineContext
) {
    private val scope = CoroutineScope(coroutineContext)

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and values emitted while nobody collects are dropped.
     */
    private val uiReactions = MutableSharedFlow<SocialPictureCropUiReaction>()

    fun getUiReactions(): Flow<SocialPictureCropUiReaction> = uiReactions

    fun uploadImage(croppedImage: Bitmap) {
        scope.launch(Dispatchers.Main) {
            uiReactions.emit(SocialPictureCropUiReaction.Loading(true))
            val result = uploadUseCase.uploadProfilePicture(croppedImage)
            uiReactions.emit(SocialPictureCropUiReaction.Loading(false))
            when (result) {
                is Result.Success -> {
                    uiReactions.emit(SocialPictureCropUiReaction.Toast("Successfully Updated"))
                }
                is Result.Error -> {
                    uiReactions.emit(SocialPictureCropUiReaction.Snackbar("Update Failed", false))
                    // Returning here skips Dismiss, so the screen stays open after a failed
                    // upload.
                    return@launch
                }
            }
            uiReactions.emit(SocialPictureCropUiReaction.Dismiss)
        }
    }
}
