package `in`.rensanix.community.posts.create.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun SocialCreatePostViewModel.addPickedImage(
    listOfImagesAdded: MutableList<BaseViewModel>,
    errorMessageStrings: MutableList<String>,
    imageBitmap: Bitmap,
    imageUri: String
) {
    // Runs on the IO dispatcher, so the list and the error messages change after this function has
    // already returned.
    viewModelScope.launch(Dispatchers.IO) {
        if (hasWidgetType(SocialWidgetUtils.SocialPostWidgetType.IMAGE)) {
            // A duplicate pick is matched by URL and only reported, so the same image is never
            // added twice.
            if (listOfImagesAdded.any { it is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel && it.imageWidget.url == imageUri }) {
                errorMessageStrings.add(resourceHelper.getString(R.string.F0))
            } else {
                // With two or more items the image goes just before the last one, so size 3
                // inserts at index 2. Otherwise it goes to the front.
                listOfImagesAdded.add(
                    if (listOfImagesAdded.size >= 2) (listOfImagesAdded.size - 1) else 0,
                    SocialPostWidgets.ImageWidget(bitmap = imageBitmap, url = imageUri).toUiModel(cropToSquare = true)
                )
            }
        } else {
            setWidgetType(defaultWidgetType)
        }
    }
}
