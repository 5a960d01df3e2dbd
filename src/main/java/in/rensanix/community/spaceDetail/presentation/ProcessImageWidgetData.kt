/*
 * Runs the images from a picker or share intent through the view model's file helper and turns the
 * outcome into one UI reaction. The caller builds it with the intent and the view model, then
 * calls invoke with a scope. The view model supplies the success and failure callbacks, built
 * around two local lists, and the file helper fills those lists on the IO dispatcher. After the
 * await, the limit message and the add-image tile are appended. The view model's uiReactions then
 * gets either snackbars or a bottom sheet holding the create-post fragment.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.content.Intent
import android.net.Uri
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Turns a share/pick intent into image widgets and opens the create-post sheet with them, or shows
 * the pick errors as snackbars when no image could be used.
 */
internal class ProcessImageWidgetData(private val intent: Intent, private val viewModel:SocialSpaceDetailViewModel)  {
    /**
     * Suspends until every picked image has been processed and the reactions are emitted. When
     * only errors remain it also waits 3 seconds after each snackbar, so returning can take
     * several seconds.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both lists go to the view model's callbacks below, which is how the file helper's
        // results reach this method. They start empty on every call.
        val imageWidgets: ArrayList<BaseViewModel> = arrayListOf()
        val errorMessages: ArrayList<String> = arrayListOf()

        // Runs in the given scope on the IO dispatcher and is awaited right away, so the calling
        // coroutine waits for the work but does not run it.
        val job = scope.async(Dispatchers.IO) {
            // Multi-select results arrive in clipData; a single pick with no clip items falls back
            // to the intent's data URI.
            intent.clipData.let { clipData ->
                if (clipData == null || (clipData.itemCount <= 0)) {
                    // When the intent has neither clip items nor a data string, nothing is
                    // processed and both lists stay empty, so no reaction is emitted at all.
                    intent.dataString?.let { Uri.parse(it) }?.let { uri ->
                        viewModel.fileHelper.processImagePick(
                            context = viewModel.getApplication(),
                            fileUri = uri.toString(),
                            maxImageSizeInMb = viewModel.resourceHelper.getInteger(R.integer.max_image_size_mb),
                            onSuccess = viewModel.imageAddedCallback(imageWidgets),
                            onFailure = viewModel.imagePickErrorCallback(errorMessages)
                        )
                    }
                } else {
                    // Only the first 5 picked images are processed
                    val itemsToProcess =
                        if (clipData.itemCount > 5) 5 else clipData.itemCount
                    // Images are processed in clip order and one at a time, so widgets keep the
                    // user's selection order.
                    for (i in 0 until itemsToProcess) {
                        val item = clipData.getItemAt(i).uri.toString()
                        viewModel.fileHelper.processImagePick(
                            context = viewModel.getApplication(),
                            fileUri = item,
                            maxImageSizeInMb = viewModel.resourceHelper.getInteger(R.integer.max_image_size_mb),
                            onSuccess = viewModel.imageAddedCallback(imageWidgets),
                            onFailure = viewModel.imagePickErrorCallback(errorMessages)
                        )

                    }
                }
            }
        }

        // Both lists are filled on the IO dispatcher, so they are read only after this await.
        job.await()

        val uiReaction = viewModel.uiReactions

        // Picking more than 5 still processes 5 images and adds a limit message. For example, 7
        // picked gives 5 widgets plus this error.
        if (intent.clipData?.itemCount.orZero() > 5) {
            // Added after processing, so the limit message appears inside the create-post sheet if
            // any image worked, and as its own snackbar if none did.
            errorMessages.add(viewModel.resourceHelper.getString(R.string.image_selection_limit_error))
        }
        // Room for more images: append the "add image" tile
        if (imageWidgets.size in 1..4) {
            // The tile is added only when 1 to 4 images succeeded. For example, 3 images give 4
            // entries and 5 images get no tile. With 0 images the list stays empty, so the error
            // branch below can still be chosen.
            imageWidgets.add(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
        }

        // Errors are shown alone only when nothing succeeded; otherwise they go into the
        // create-post sheet.
        if (errorMessages.isNotEmpty() && imageWidgets.isEmpty()) {
            // distinct drops repeated messages, so two files failing for the same reason give one
            // snackbar. The wait also follows the last message.
            errorMessages.distinct().forEach { message ->
                uiReaction.emitNow(
                    SocialSpacesDetailUiReaction.SnackBar(
                        message
                    )
                )
                // The 3 second gap keeps distinct snackbars from replacing one another at once.
                delay(3000)
            }
        } else if (imageWidgets.isNotEmpty()) {
            with(viewModel) {
                // errorMessages is passed as null when it is empty, so the sheet receives messages
                // only when some pick failed or the limit was hit.
                val socialCreatePostFragment = SocialCreatePostFragment.newInstance(
                    spaceId = spaceId,
                    spaceName = spaceInfo?.name,
                    source = "Space",
                    isFromForegroundSpace = true,
                    isSpacePremium = spaceInfo?.isPremiumActive() == true,
                    widget = SocialPostWidgets.MultiImageWidget(
                        imageWidgets
                    ),
                    errorMessages = errorMessages.ifEmpty { null }
                )

                uiReaction.emitNow(
                    SocialSpacesDetailUiReaction.BottomSheet(
                        socialCreatePostFragment,
                        "SocialCreatePostFragment"
                    )
                )
            }
        }
    }


}
