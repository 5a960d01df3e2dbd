package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper

/**
 * Each error appends one message, so repeated failures accumulate in the list.
 */
internal fun SocialSpaceDetailViewModel.imagePickErrorCallback(
    errorMessageString: MutableList<String>
): (FileHelper.Companion.ImagePickErrors) -> Unit = { error ->
    val message = when(error)
    {
        // Any error other than the two named cases falls through to the generic message.
        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE ->
        {
            resourceHelper.getString(R.string.error_image_too_large)
        }
        FileHelper.Companion.ImagePickErrors.WRONG_FORMAT ->
        {
            resourceHelper.getString(R.string.error_wrong_image_format)
        }
        else -> resourceHelper.getString(R.string.error_something_went_wrong)
    }

    // The add is done before the callback returns, inside the picking job that the caller
    // awaits before it reads the list.
    errorMessageString.add(
        message
    )
}
