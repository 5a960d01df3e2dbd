package `in`.rensanix.community.dashboard.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds a picked image to the front of listOfImagesAdded as a deletable image item.
 */
internal class ImagePickedCallback(
    private val viewModel: SocialFeedViewModel,
    private val listOfImagesAdded: MutableList<BaseViewModel>
) : (Bitmap, String, String) -> Unit {
    override fun invoke(imageBitmap: Bitmap, imageUri: String, fileType: String) {
        addPickedImage(imageBitmap, imageUri, fileType)
    }

    fun addPickedImage(imageBitmap: Bitmap, filepath: String, fileType: String) {
        // Runs on the main dispatcher, so the list changes after invoke returns, not during it.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Inserting at 0 keeps the most recently picked image first.
            listOfImagesAdded.add(0, SocialPostWidgets.ImageWidget(
                imageBitmap,
                filepath
            ).toUiModel(isCreationFlow = true))
        }
    }
}
