package `in`.rensanix.community.spaceDetail.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The file type argument is accepted but never used here.
 */
internal fun SocialSpaceDetailViewModel.imageAddedCallback(
    listOfImagesAdded: MutableList<BaseViewModel>
): (Bitmap, String, String) -> Unit = { imageBitmap, imageUri, fileType ->
viewModelScope.launch(Dispatchers.Main) {
    // Index 0 puts the newest image first; the callback itself returns before the add runs on
    // Main.
    listOfImagesAdded.add(
            0, SocialPostWidgets.ImageWidget(
            bitmap = imageBitmap,
            url = imageUri
        ).toUiModel(isCreationFlow = true)
    )
 }
}
