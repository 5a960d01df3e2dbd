/*
 * Attaches a picked image to the comment as its widget, unless a different kind of widget is
 * already attached. From an IO coroutine it reads and writes postWidgets and commentText on the
 * shared view model. It then emits a WidgetBind so the view shows the new widget.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImagePickedCallback(val viewModel: SocialPostCreateCommentExpandedViewModel) {

    fun handleImagePicked(imageBitmap: Bitmap, imageUri: String, fileType: String) {
        with(viewModel.viewModelScope) {
            launch(Dispatchers.IO) {
                // A missing widget, a link widget or an image widget may be replaced. Any other
                // widget kind stays in place, and the user gets a snackbar instead.
                if (viewModel.postWidgets != null && viewModel.postWidgets !is SocialPostWidgets.LinkWidget && viewModel.postWidgets !is SocialPostWidgets.ImageWidget) {
                    viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.Snackbar("Please remove existing widget", false, false))
                } else {
                    // The image widget is tied to the view model's current postId.
                    viewModel.postWidgets = SocialPostWidgets.ImageWidget(imageBitmap, imageUri, viewModel.postId)
                    // commentText is cleared each time an image widget is set.
                    viewModel.commentText = null
                    viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.WidgetBind(viewModel.postWidgets))
                }
            }
        }
    }

}
