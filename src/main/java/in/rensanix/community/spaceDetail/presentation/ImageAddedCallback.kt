package `in`.rensanix.community.spaceDetail.presentation

import android.graphics.Bitmap
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel

/**
 * The file type argument is accepted but never used here.
 */
internal fun SocialSpaceDetailViewModel.imageAddedCallback(
    listOfImagesAdded: MutableList<BaseViewModel>
): (Bitmap, String, String) -> Unit = { imageBitmap, imageUri, fileType ->
    // Index 0 puts the newest image first; the add is done before the callback returns, so the
    // list is complete once the picking job is awaited.
    listOfImagesAdded.add(
            0, SocialPostWidgets.ImageWidget(
            bitmap = imageBitmap,
            url = imageUri
        ).toUiModel(isCreationFlow = true)
    )
}
