/*
 * Turns an image-pick result Intent into calls to the view model's file helper, one call per
 * selected image. Multi-select results arrive through clipData and are capped at five. Otherwise
 * the single uri from the data string is used. Each call gets callbacks bound to the two lists the
 * caller passes in, and the caller reads those lists once run returns.
 */
package `in`.rensanix.community.dashboard.presentation

import android.content.Intent
import android.net.Uri
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewModel

internal class ImagePickWorker(
    private val intent: Intent,
    private val viewModel: SocialFeedViewModel,
    private val listOfImagesAdded: MutableList<BaseViewModel>,
    private val errorMessages: MutableList<String>
) {
    suspend fun run() {

        val maxAllowedSelection = 5

        val clipData = intent.clipData
        // A clipData that exists but holds no items falls through to the single-uri branch below.
        if (clipData != null && clipData.itemCount > 0) {
            // Only the first few picked images are processed
            val maxSelectableIndex = if (clipData.itemCount <= maxAllowedSelection)
                clipData.itemCount
            else
                maxAllowedSelection

            // With 7 picked items the loop runs for indices 0 to 4; with 3 it runs for 0 to 2.
            for (index in 0 until maxSelectableIndex) {

                // Each item gets its own pair of callbacks, but they all write into the same two
                // lists, so results accumulate across the loop.
                viewModel.fileHelper.processImagePick(
                    context = viewModel.getApplication(),
                    fileUri = clipData.getItemAt(index).uri.toString(),
                    maxImageSizeInMb = viewModel.resourceHelper.getInteger(R.integer.max_image_size_mb),
                    onSuccess = ImagePickedCallback(
                        viewModel = viewModel,
                        listOfImagesAdded = listOfImagesAdded
                    ),
                    onFailure = ImagePickErrorCallback(
                        viewModel = viewModel,
                        errorMessageString = errorMessages
                    )
                )
            }
        } else {
            // A missing data string yields a null uri, which the null check below skips.
            val selectedImageUri: Uri? = intent.dataString?.let { Uri.parse(it) }
            if (selectedImageUri != null) {

                viewModel.fileHelper.processImagePick(
                    context = viewModel.getApplication(),
                    fileUri = selectedImageUri.toString(),
                    maxImageSizeInMb = viewModel.resourceHelper.getInteger(R.integer.max_image_size_mb),
                    onSuccess = ImagePickedCallback(
                        viewModel = viewModel,
                        listOfImagesAdded = listOfImagesAdded
                    ),
                    onFailure = ImagePickErrorCallback(
                        viewModel = viewModel,
                        errorMessageString = errorMessages
                    )
                )
            }
        }

    }
}
