package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.R
import `in`.rensanix.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private fun SocialCreatePostViewModel.reportImagePickError(
    errorMessageStrings: MutableList<String>,
    error: FileHelper.Companion.ImagePickErrors
) {
    // Launched on IO, so the message is appended after this function returns. Callers reading the
    // list right away may not see it yet.
    viewModelScope.launch(Dispatchers.IO) {
        val errorMessage = when (error) {
            FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> {
                resourceHelper.getString(R.string.r0)
            }
            FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> {
                resourceHelper.getString(R.string.O)
            }
            // A null bitmap shows the same message as a wrong format.
            FileHelper.Companion.ImagePickErrors.BITMAP_NULL -> {
                resourceHelper.getString(R.string.O)
            }
            else -> {
                resourceHelper.getString(R.string.V0)
            }
        }
        errorMessageStrings.add(errorMessage)
    }
}
