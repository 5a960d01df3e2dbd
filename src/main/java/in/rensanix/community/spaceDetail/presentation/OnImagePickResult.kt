/*
 * Forwards the image picker's result data for processing only when the pick succeeded.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.app.Activity.RESULT_OK
import `in`.rensanix.community.spaceDetail.models.SocialSpaceDetailEvents

internal suspend fun SocialSpaceDetailViewModel.onImagePickResult(event: SocialSpaceDetailEvents) {
    // Callers must pass an OnImagePickerActivityResult; any other event throws ClassCastException
    // here.
    val onImagePickerActivityResult = event as SocialSpaceDetailEvents.OnImagePickerActivityResult
    val imageData = onImagePickerActivityResult.data
    // A cancelled pick or null data does nothing.
    if (onImagePickerActivityResult.resultCode == RESULT_OK && imageData != null) {
        processImageWidgetData(imageData)
    }
}
