package `in`.rensanix.community.posts.create.presentation

import android.graphics.Bitmap
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import `in`.rensanix.widgets.ui.viewholder.toUiModel

private suspend fun SocialCreatePostViewModel.addPickedImageToList(
    listOfImagesAdded: MutableList<BaseViewModel>,
    errorMessageStrings: MutableList<String>,
    imageBitmap: Bitmap,
    imageUri: String
) {
    // Images are added only when the post already has the image widget type. Otherwise the type is
    // reset to the default and this pick is dropped.
    if (hasWidgetType(SocialWidgetUtils.SocialPostWidgetType.IMAGE)) {
        // A duplicate is matched by URL and only reported.
        if (listOfImagesAdded.any { it is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel && it.imageWidget.url == imageUri }) {
            errorMessageStrings.add(resourceHelper.getString(R.string.F0))
        } else {
            // With size 3 this inserts at index 2, ahead of the last item. Below two items it
            // inserts at 0.
            listOfImagesAdded.add(
                if (listOfImagesAdded.size >= 2) (listOfImagesAdded.size - 1) else 0,
                SocialPostWidgets.ImageWidget(bitmap = imageBitmap, url = imageUri).toUiModel(true)
            )
        }
    } else {
        setWidgetType(defaultWidgetType)
    }
}
