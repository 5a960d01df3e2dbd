/*
 * Maps an image-pick error to a localized message and appends it to a list of error strings owned
 * by the caller, the same way ImagePickErrorCallback does, except that a null bitmap is also
 * reported as a wrong-format error.
 */
package `in`.rensanix.community.dashboard.presentation

import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImagePickErrorWithBitmapNullCallback(
    private val viewModel: SocialFeedViewModel,
    private val errorMessageString: MutableList<String>
) : (FileHelper.Companion.ImagePickErrors) -> Unit {
    override fun invoke(error: FileHelper.Companion.ImagePickErrors) {
        reportImagePickError(error)
    }

    private fun reportImagePickError(error: FileHelper.Companion.ImagePickErrors) {
        // The append runs in a coroutine on the IO dispatcher in the view model's scope, so it
        // happens after invoke returns, and it is dropped if that scope is cancelled first.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            errorMessageString.add(
                viewModel.resourceHelper.getString(
                    when (error) {
                        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> R.string.image_size_exceeded_error
                        FileHelper.Companion.ImagePickErrors.BITMAP_NULL -> R.string.wrong_image_format_error
                        FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> R.string.wrong_image_format_error
                        else -> R.string.image_pick_error
                    }
                )
            )
        }
    }
}
