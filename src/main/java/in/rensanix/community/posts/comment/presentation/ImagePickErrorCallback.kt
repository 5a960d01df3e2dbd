/*
 * Maps an image pick failure to a localized message and sends it to the comment screen as a
 * snackbar. The work runs in a coroutine on viewModelScope with the IO dispatcher, so
 * handleImagePickError returns at once and the snackbar comes later. If the scope is cancelled
 * before then, no snackbar is sent.
 */
package `in`.rensanix.community.posts.comment.presentation

import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImagePickErrorCallback(private val viewModel: SocialPostCreateCommentExpandedViewModel) {
    fun handleImagePickError(error: FileHelper.Companion.ImagePickErrors) {
        with(viewModel.viewModelScope) {
            launch(Dispatchers.IO) {
                // The selected reason string is used as the message itself.
                val message = viewModel.resourceHelper.getFormattedString(
                    when (error) {
                        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> R.string.image_too_large
                        FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> R.string.unsupported_image_format
                        // BITMAP_NULL shares the unsupported-format text, and any error value not
                        // listed here gets the generic pick-failed text.
                        FileHelper.Companion.ImagePickErrors.BITMAP_NULL -> R.string.unsupported_image_format
                        else -> R.string.image_pick_failed
                    },
                    ""
                )
                // Both flags are passed as false for every pick error.
                viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.Snackbar(message, false, false))
            }
        }
    }
}
