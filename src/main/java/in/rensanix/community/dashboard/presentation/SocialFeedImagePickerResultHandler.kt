/*
 * Forwards the image picker's returned Intent to the view model's image widget processing, but
 * only when the picker finished with RESULT_OK and handed back data.
 */
package `in`.rensanix.community.dashboard.presentation

import android.app.Activity
import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent

internal class SocialFeedImagePickerResultHandler(private val event: SocialFeedUiEvent, private val viewModel: SocialFeedViewModel) {

    suspend fun invoke() {
        (event as SocialFeedUiEvent.OnImagePickerActivityResult).apply {
            // A cancelled picker or missing data is silently ignored.
            if (resultCode == Activity.RESULT_OK && data != null)
                viewModel.processImageWidgetData(data!!)
        }
    }
}
