/*
 * Unpacks an image-picker result for the poll view model and passes the "keyImage" string extra to
 * processPickedImage.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import android.app.Activity
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollUserEvents

internal suspend fun SocialCreatePollViewModel.handlePickedImage(
    event: SocialCreatePollUserEvents.OnImagePickerActivityResult
) {
    if (event.resultCode == Activity.RESULT_OK) {
        val intentData = event.data
        // A cancelled result, null data or a missing extra ends silently, with no call.
        if (intentData != null && intentData.hasExtra("keyImage")) {
            processPickedImage(intentData.getStringExtra("keyImage"))
        }
    }
}
