/*
 * Handles both outcomes of the image picker for the poll-creation view model. A successful pick
 * stores the image as the poll's widget and tells the screen to show it. A failure turns the error
 * kind into a snack bar message. Both paths run in viewModelScope on Dispatchers.IO and reach the
 * screen through reactionsEvent.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stored widget is built from fileUri, while the bind reaction sent to the screen carries
 * imageUri, so callers must pass both.
 */
internal fun SocialCreatePollViewModel.onImagePicked(
    fileUri: String,
    imageBitmap: Bitmap,
    imageUri: String
) {
    viewModelScope.launch(Dispatchers.IO) {
        // This replaces any earlier pick, so only the latest image is kept.
        pickedImageWidget =
            SocialPostWidgets.ImageWidget(
                imageBitmap,
                fileUri
            )
        // postValue is used because this coroutine runs on an IO thread.
        reactionsEvent.postValue(
            SocialCreatePollReactions.ImageBind(
                imageBitmap,
                imageUri
            )
        )
    }
}

internal fun SocialCreatePollViewModel.onImagePickFailed(imagePickErrors: FileHelper.Companion.ImagePickErrors) {
    viewModelScope.launch(Dispatchers.IO) {
        // The error's text is filled into the format string.
        val message = resourceHelper.getFormattedString(
            R.string.image_pick_error_format,
            resourceHelper.getString(when (imagePickErrors) {
                // Only the large-image and wrong-format errors get their own text; every other
                // ImagePickErrors value falls to the generic message.
                FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> R.string.large_image_error
                FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> R.string.image_wrong_format_error
                else -> R.string.image_pick_generic_error
            })
        )
        // The snack bar is marked negative and uses the longer display time.
        reactionsEvent.emitNow(SocialCreatePollReactions.SnackBar(
            message = message,
            isPositive = false,
            shortViewTime = false
        ))
    }
}
