/*
 * Runs an image pick on the main dispatcher, then decides what the feed does with the outcome.
 * Picked image models and error strings gather in two local lists. After the pick finishes, an add
 * tile and an over-limit error may be appended to them. If only errors remain, they are shown as
 * negative snackbars. If any image was added, the create-post screen opens with a multi-image
 * widget and any errors; with neither, nothing happens.
 */
package `in`.rensanix.community.dashboard.presentation

import android.content.Intent
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialFeedUiReaction
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class ProcessImageWidgetDataWorker(
    private val intent: Intent,
    private val viewModel: SocialFeedViewModel
) {
    suspend fun run(scope: CoroutineScope) {

        val listOfImagesAdded = mutableListOf<BaseViewModel>()
        val errorMessages = mutableListOf<String>()

        // The pick runs on Dispatchers.Main inside the caller's scope, and awaiting it keeps the
        // checks below from reading the lists before the pick returns.
        val deferredUiData = scope.async(Dispatchers.Main) {
            ImagePickWorker(intent, viewModel, listOfImagesAdded, errorMessages).run()
        }
        deferredUiData.await()

        // Room is left for more images, so offer the "add" tile
        if (listOfImagesAdded.size in 1..4) {
            // Example: 3 images give 4 entries including the tile, while 5 images get no tile.
            listOfImagesAdded.add(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
        }

        // A null clipData counts as zero through orZero, so a single-image pick never adds this
        // error.
        if ((intent.clipData?.itemCount).orZero() > 5) {
            errorMessages.add(viewModel.resourceHelper.getString(R.string.max_images_selection_error))
        }

        if (errorMessages.isNotEmpty() && listOfImagesAdded.isEmpty()) {
            for (message in errorMessages) {
                viewModel.uiReactionLiveData.emitNow(
                    SocialFeedUiReaction.Snackbar(
                        message = message,
                        snackBarType = RensanixSnackBarV2Type.NEGATIVE
                    )
                )
                // Spaces consecutive snackbars 1.5 seconds apart.
                delay(1500)
            }
        } else if (listOfImagesAdded.isNotEmpty()) {
            val pair = Pair(
                SocialCreatePostFragment.newInstance(
                    spaceId = null,
                    spaceName = null,
                    source = "Feed",
                    isFromForegroundSpace = false,
                    widget = SocialPostWidgets.MultiImageWidget(
                        listOfImages = listOfImagesAdded,
                    ),
                    errorMessages = if (errorMessages.isEmpty()) null else errorMessages
                ),
                "SocialCreatePostFragment"
            )
            viewModel.openCreatePost(fragmentPair = pair, isScrollAtTop = viewModel.isScrollAtTop)
        }
    }
}
