/*
 * Handles the photo picker's result on the create-post screen, turning one or several picked
 * images into items of a multi-image widget. handleActivityResult copies the current widget's
 * items, runs addPickedImages on the main dispatcher and waits for it. It then adjusts the
 * trailing add tile, rebinds the widget, rechecks whether the post is valid and shows the
 * collected errors. addPickedImages sends each URI through fileHelper.processImagePick, whose
 * success and failure callbacks feed addPickedImageToList and addPickErrorMessage. Those two share
 * the image list and error list passed down from handleActivityResult, and currentWidget is only
 * replaced after the awaited picking returns.
 */
package `in`.rensanix.community.posts.create.presentation

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.create.models.SocialCreatePostEvent
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only a successful result for the photo pick request code is handled. Any other request, a
 * cancelled pick or a null intent returns before the loading indicator is shown.
 */
internal suspend fun SocialCreatePostViewModel.handleActivityResult(onActivityResultEvent: SocialCreatePostEvent.OnActivityResult) {
    if (onActivityResultEvent.requestCode == SocialCreatePostViewModel.SOCIAL_PICK_PHOTO_REQUEST_CODE &&
        onActivityResultEvent.resultCode == Activity.RESULT_OK
    ) {
        val data = onActivityResultEvent.data
        data ?: return

        val existingImagesWidget = currentWidget as? SocialPostWidgets.MultiImageWidget

        // Works on a new list built from the widget's items. With no multi-image widget the list
        // starts empty.
        val listOfImagesAdded = existingImagesWidget?.listOfImages?.toMutableList() ?: arrayListOf()

        // Edit mode is true only when the widget already held items before this pick.
        val isEditMode = listOfImagesAdded.isNotEmpty()

        val errorMessageString = arrayListOf<String>()
        val clipData = data.clipData

        reactionEvent.emitNow(SocialCreatePostReaction.LoadingIndicatorState(true))

        // One existing item is discounted as the add tile before free slots are counted. For
        // example, 3 images plus the tile (size 4) gives 5 - 3 = 2 slots, and an empty list gives
        // 5.
        val imagesCanBeAddedCount = 5 -
                if (listOfImagesAdded.size > 0) (listOfImagesAdded.size - 1) else 0

        val existingImages =
            listOfImagesAdded.filterIsInstance<SocialMultiImageItemViewHolder.SocialPostImageItemUiModel>()

        // Only image items are counted here, so the add tile never counts toward the limit of
        // five.
        if (existingImages.size == 5) {
            reactionEvent.emitNow(
                SocialCreatePostReaction.Snackbar(
                    resourceHelper.getString(R.string.social_post_max_images_error),
                    false,
                    false
                )
            )
        } else {
            coroutineScope {
                // addPickedImages runs on the main dispatcher and is awaited, so the list and
                // errors are filled before the code below reads them.
                async(Dispatchers.Main) {
                    addPickedImages(
                        data,
                        clipData,
                        imagesCanBeAddedCount,
                        listOfImagesAdded,
                        errorMessageString
                    )
                }.await()
            }
        }


        // For example, 2 images with no tile (size 2) gain a tile. If 4 images plus the tile reach
        // size 6 after one more pick, the tile is removed, leaving five images. A list of size 5
        // is left as it is.
        val lastShownImageWidgeItem = listOfImagesAdded.size

        // Add the social multi Image add element at the end of the list for user to add more
        // if it is full, remove it
        if ((lastShownImageWidgeItem in 1 until 5) && !listOfImagesAdded.contains(
                SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel
            )
        ) {
            listOfImagesAdded.add(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
        } else if (listOfImagesAdded.size == 6) {
            listOfImagesAdded.remove(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
        }

        // An empty list means nothing was added to an empty widget, so the current widget is
        // neither replaced nor rebound.
        if (listOfImagesAdded.isNotEmpty()) {
            this.currentWidget =
                SocialPostWidgets.MultiImageWidget(listOfImages = listOfImagesAdded, isEditMode)
            reactionEvent.emitNow(SocialCreatePostReaction.WidgetBind(currentWidget))
        }

        // Hide the loading indicator
        reactionEvent.emitNow(SocialCreatePostReaction.LoadingIndicatorState(false))

        // The post button is checked again after the widget bind and after loading is turned off.
        isPostValid(postText)

        // Errors are deduplicated and shown one after another, 3 seconds apart, so this function
        // only returns after the last snackbar's wait.
        errorMessageString.distinct().forEach { errorMessage ->
            reactionEvent.emitNow(
                SocialCreatePostReaction.Snackbar(
                    errorMessage,
                    isPositive = false,
                    shortViewTime = false
                )
            )
            delay(3000) // Wait before showing the next snackbar
        }
    }
}

/**
 * When several items are picked, at most imagesCanBeAddedCount of them are processed, in clip
 * order. For example, picking 7 with 2 free slots processes items 0 and 1 and records the
 * max-images error once.
 */
private suspend fun SocialCreatePostViewModel.addPickedImages(
    data: Intent,
    clipData: ClipData?,
    imagesCanBeAddedCount: Int,
    listOfImagesAdded: MutableList<BaseViewModel>,
    errorMessageString: MutableList<String>,
) {
    val application = this.getApplication<Application>()

    if (clipData != null && clipData.itemCount > 0) {
        // More than one image selected

        (0 until if (clipData.itemCount <= imagesCanBeAddedCount) clipData.itemCount else imagesCanBeAddedCount).forEach { i ->
            val imageURI = clipData.getItemAt(i).uri
            fileHelper.processImagePick(
                application,
                imageURI.toString(),
                resourceHelper.getInteger(R.integer.social_post_image_size),
                { bitmap, uri, _ ->
                    addPickedImageToList(listOfImagesAdded, errorMessageString, bitmap, uri)
                },
                {
                    addPickErrorMessage(errorMessageString, it)
                },
                null
            )
        }

        if (clipData.itemCount > imagesCanBeAddedCount) {
            errorMessageString.add(resourceHelper.getString(R.string.social_post_max_images_error))
        }
    } else {
        // Single image selected
        val singleImageURI = data.dataString?.let { Uri.parse(it) }

        // A single pick arrives through the intent's data string. If that string is absent,
        // nothing is processed and no error is recorded.
        singleImageURI?.let { image ->
            fileHelper.processImagePick(
                application,
                image.toString(),
                resourceHelper.getInteger(R.integer.social_post_image_size),
                { bitmap, uri, _ ->
                    addPickedImageToList(listOfImagesAdded, errorMessageString, bitmap, uri)
                },
                {
                    addPickErrorMessage(errorMessageString, it)
                },
                null
            )
        }
    }
}

private fun SocialCreatePostViewModel.addPickedImageToList(
    listOfImagesAdded: MutableList<BaseViewModel>,
    errorMessageStrings: MutableList<String>,
    imageBitmap: Bitmap,
    imageUri: String
) {
    // A pick whose URI matches the url of an image item already in the list is rejected with the
    // F0 string instead of being added twice.
    if (listOfImagesAdded.any { it is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel && it.imageWidget.url == imageUri }) {
        errorMessageStrings.add(resourceHelper.getString(R.string.F0))
    } else {
        // The image goes ahead of the add tile when it is present, otherwise at the end.
        val addTileIndex =
            listOfImagesAdded.indexOf(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
        // For example, [image, image, tile] gives index 2, so the new image lands at 2 and the
        // tile moves to 3, staying last.
        listOfImagesAdded.add(
            if (addTileIndex >= 0) addTileIndex else listOfImagesAdded.size,
            SocialPostWidgets.ImageWidget(bitmap = imageBitmap, url = imageUri).toUiModel(true)
        )
    }
}

private fun SocialCreatePostViewModel.addPickErrorMessage(
    errorMessageStrings: MutableList<String>,
    error: FileHelper.Companion.ImagePickErrors
) {
    // LARGE_IMAGE maps to r0, WRONG_FORMAT and BITMAP_NULL share O, and any other value falls
    // through to V0.
    val errorMessage = when (error) {
        FileHelper.Companion.ImagePickErrors.LARGE_IMAGE -> {
            resourceHelper.getString(R.string.r0)
        }
        FileHelper.Companion.ImagePickErrors.WRONG_FORMAT -> {
            resourceHelper.getString(R.string.O)
        }
        FileHelper.Companion.ImagePickErrors.BITMAP_NULL -> {
            resourceHelper.getString(R.string.O)
        }
        else -> {
            resourceHelper.getString(R.string.V0)
        }
    }
    // Messages are only collected here. handleActivityResult shows them after the widget has been
    // rebound and loading has stopped.
    errorMessageStrings.add(errorMessage)
}
