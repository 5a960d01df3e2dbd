package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper

private fun SocialCreatePostViewModel.addPickErrorMessage(
    errorMessageStrings: MutableList<String>,
    error: FileHelper.Companion.ImagePickErrors
) {
    // Runs synchronously, so the message is in the list when this returns.
    val errorMessage = when (error) {
        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> {
            resourceHelper.getString(R.string.r0)
        }
        FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> {
            resourceHelper.getString(R.string.O)
        }
        // A null bitmap shares the wrong-format message.
        FileHelper.Companion.ImagePickErrors.BITMAP_NULL -> {
            resourceHelper.getString(R.string.O)
        }
        else -> {
            resourceHelper.getString(R.string.V0)
        }
    }
    errorMessageStrings.add(errorMessage)
}
