package `in`.rensanix.community.dashboard.presentation

import android.graphics.Bitmap
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel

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
        // Added at once, on the picking worker's dispatcher, so the list is complete when the
        // worker's run returns. Inserting at 0 keeps the most recently picked image first.
        listOfImagesAdded.add(0, SocialPostWidgets.ImageWidget(
            imageBitmap,
            filepath
        ).toUiModel(isCreationFlow = true))
    }
}
