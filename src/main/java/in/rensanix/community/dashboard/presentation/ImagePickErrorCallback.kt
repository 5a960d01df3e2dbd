/*
 * Acts as a function-typed callback that turns an image-pick error into a localized message and
 * appends it to a list of error strings owned by the caller, which reads that list once picking
 * finishes.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper

internal class ImagePickErrorCallback(
    private val viewModel: SocialFeedViewModel,
    private val errorMessageString: MutableList<String>
) : (FileHelper.Companion.ImagePickErrors) -> Unit {
    override fun invoke(error: FileHelper.Companion.ImagePickErrors) {
        reportImagePickError(error)
    }

    private fun reportImagePickError(error: FileHelper.Companion.ImagePickErrors) {
        // The message is appended at once, so it is in the list when the picking worker's run
        // returns.
        errorMessageString.add(
            viewModel.resourceHelper.getString(
                when (error) {
                    // LARGE_IMAGE and WRONG_FORMAT get specific messages, and every other error
                    // value falls through to the generic pick-error text.
                    FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> R.string.large_image_error
                    FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> R.string.wrong_image_format_error
                    else -> R.string.image_pick_error
                }
            )
        )
    }
}
