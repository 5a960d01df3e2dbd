/*
 * Returns a picker callback that turns each picked bitmap and its URI into a creation-flow image
 * widget, ignoring the file-type argument.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun SocialSpaceDetailViewModel.imageAddedCallbackIgnoringType(
    listOfImagesAdded: MutableList<BaseViewModel>
): (Bitmap, String, String) -> Unit = { imageBitmap, imageUri, _ ->
    viewModelScope.launch(Dispatchers.Main) {
        // Index 0 keeps the newest image first; the add runs in a coroutine launched on Main, so
        // it lands after the callback returns.
        listOfImagesAdded.add(
            0, SocialPostWidgets.ImageWidget(
                bitmap = imageBitmap,
                url = imageUri
            ).toUiModel(isCreationFlow = true)
        )
    }
}
