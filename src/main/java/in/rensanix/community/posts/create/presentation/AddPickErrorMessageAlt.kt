package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper

private fun SocialCreatePostViewModel.addPickErrorMessage(
    errorMessageStrings: MutableList<String>,
    error: FileHelper.Companion.ImagePickErrors
) {
    // Runs synchronously. The large-image case uses q0 here, not r0.
    val errorMessage = when (error) {
        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> {
            resourceHelper.getString(R.string.q0)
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
