/*
 * Handles the result of the image-pick activity for the expanded comment screen. When the pick
 * succeeded and the returned intent carries an image path, it shows a loading indicator and passes
 * the path to the file helper. Success and failure go to the two callback classes, and the
 * indicator is hidden once that call returns.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.app.Activity
import android.app.Application
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.utils.extensions.emitNow

internal suspend fun SocialPostCreateCommentExpandedViewModel.handleActivityResult(
    event: SocialPostCreateCommentExpandedUiEvent.OnActivityResult
) {
    // Any other request code, or a result other than RESULT_OK, is ignored with no UI change.
    if (event.requestCode == SocialPostCreateCommentExpandedViewModel.PICK_IMAGE_REQUEST_CODE && event.resultCode == Activity.RESULT_OK) {
        event.data?.let { data ->
            if (data.hasExtra("keyImage")) {
                uiEvents.emitNow(
                    SocialPostCreateCommentExpandedUiReaction.LoadingIndicatorState(
                        true
                    )
                )

                val imagePath: String? = data.getStringExtra("keyImage")

                // The size limit comes from R.integer.localMediaSize, and each callback receives
                // this view model.
                fileHelper.processImagePick(
                    getApplication<Application>(),
                    imagePath,
                    resourceHelper.getInteger(R.integer.localMediaSize),
                    { bitmap, uri, fileType ->
                        ImagePickedCallback(this).handleImagePicked(bitmap, uri, fileType)
                    },
                    { error ->
                        ImagePickErrorCallback(this).handleImagePickError(error)
                    },
                    null
                )

                // This runs as soon as processImagePick returns, whatever the callbacks report.
                uiEvents.emitNow(
                    SocialPostCreateCommentExpandedUiReaction.LoadingIndicatorState(
                        false
                    )
                )
            }
        }
    }
}
