/*
 * Wraps a picked bitmap and its path in an image widget UI model and inserts it into a list owned
 * by the caller; the widget is built from the bitmap and path alone.
 */
package `in`.rensanix.community.dashboard.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImagePickedCallbackIgnoringType(
    private val viewModel: SocialFeedViewModel,
    private val listOfImagesAdded: MutableList<BaseViewModel>
) : (Bitmap, String, String) -> Unit {
    override fun invoke(imageBitmap: Bitmap, imageUri: String, fileType: String) {
        addPickedImage(imageBitmap, imageUri, fileType)
    }

    private fun addPickedImage(imageBitmap: Bitmap, filepath: String, fileType: String) {
        // The insert is posted to the main dispatcher in the view model's scope, so the list
        // changes on the main thread after invoke returns, and index 0 keeps the newest image
        // first.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            listOfImagesAdded.add(0, SocialPostWidgets.ImageWidget(
                imageBitmap,
                filepath
            ).toUiModel(isCreationFlow = true))
        }
    }
}
