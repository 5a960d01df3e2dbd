/*
 * Returns an error callback that maps each image-pick error to a string resource and appends it to
 * a shared list, doing both inside a coroutine launched on the IO dispatcher.
 */
package `in`.rensanix.community.spaceDetail.presentation

import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun SocialSpaceDetailViewModel.imagePickErrorWithBitmapNullCallback(
    errorMessageString: MutableList<String>
): (FileHelper.Companion.ImagePickErrors) -> Unit = { error ->
viewModelScope.launch(Dispatchers.IO)
{
  val message = when(error)
        {
            FileHelper.Companion.ImagePickErrors.LARGE_IMAGE ->
            {
                resourceHelper.getString(R.string.error_image_size_too_large)
            }
            FileHelper.Companion.ImagePickErrors.WRONG_FORMAT ->
            {
                resourceHelper.getString(R.string.error_wrong_image_format)
            }
            // BITMAP_NULL shares the wrong-format message; any other error falls back to the
            // generic one.
            FileHelper.Companion.ImagePickErrors.BITMAP_NULL ->
            {
                resourceHelper.getString(R.string.error_wrong_image_format)
            }
            else ->  resourceHelper.getString(R.string.error_something_went_wrong)

        }

    // The append runs after the callback has returned, on an IO thread.
    errorMessageString.add(
    message
    )
}
}
