/*
 * Loads one space's editable details when constructed and lets the user change its name,
 * description, interests and picture, reporting every outcome as a state on a single LiveData. It
 * keeps two drafts: the last state known from the server and a working copy that edits change;
 * comparing the two with == is how unsaved changes are detected. Text and interest edits stay
 * local until Save, while picture changes and deletions are sent at once and copied into both
 * drafts, so they never count as unsaved. Back presses, the confirmation sheet and a successful
 * save share a flag that decides whether leaving the screen needs confirming. Each entry point
 * launches a coroutine on one scope built from the injected context.
 */
package `in`.rensanix.community.spaceEdit.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileEdit.ui.ProfileInterestEditSheetContent
import `in`.rensanix.community.spaceDetail.models.SocialSpaceUpdateNetworkModel
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceEditFetchDetailsUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceEditPhotoChangeUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpacePictureDeleteUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.setValueSuspending

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import confirmation.ConfirmationSheetContent

import resources.R

import picturesource.PictureSourceAction

import spaceedit.SocialSpaceDraft
import spaceedit.SpaceEditEvent
import spaceedit.SpaceEditUiState

/**
 * A null spaceId is accepted here but makes the init block post an error message and Finish
 * instead of loading anything.
 */
class SocialSpaceEditPresenter(
    private val spaceId: String?,
    private val application: Application,
    private val fileHelper: FileHelper,
    private val socialTopicsService: SocialTopicsService,
    private val socialSpaceUpdateUseCase: SocialSpaceUpdateUseCase,
    private val spaceDetailsFetchUseCase: SocialSpaceEditFetchDetailsUseCase,
    private val spaceEditPhotoChangeUseCase: SocialSpaceEditPhotoChangeUseCase,
    private val spacePictureDeleteUseCase: SocialSpacePictureDeleteUseCase,
    coroutineContext: CoroutineContext
) {

    /**
     * Every public method does its work in a coroutine launched on this scope, so it returns
     * before any state is posted.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Server-side state of the space; stays null until the fetch succeeds, and while it is null
     * handleBackPress never asks for confirmation.
     */
    private var originalSpace: SocialSpaceDraft? = null

    /**
     * Working copy changed by user events; the draft counts as unchanged exactly when it compares
     * equal to originalSpace.
     */
    private var currentSpace: SocialSpaceDraft? = null

    /**
     * Set after a successful save or after choosing Discard so the next back press goes through;
     * handleBackPress clears it again when it lets the press through.
     */
    private var changesConfirmed = false

    private val uiEvents: MutableLiveData<SpaceEditUiState> = MutableLiveData()

    init {
        scope.launch {
            if (spaceId == null) {
                uiEvents.setValueSuspending(
                    SpaceEditUiState.ShowMessage(
                        message = "Something went wrong",
                        isSuccess = false
                    )
                )
                uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                return@launch
            }
            // On success both drafts point to the same value, so they compare equal until the
            // first edit.
            when (val response = spaceDetailsFetchUseCase.fetchDetails(spaceId)) {
                is Result.Success -> {
                    originalSpace = response.value
                    currentSpace = originalSpace
                    uiEvents.setValueSuspending(SpaceEditUiState.ShowDraft(currentSpace!!))
                }
                is Result.Error -> {
                    // The error's own message is shown when present, otherwise a fixed fallback,
                    // and the screen is then closed.
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.ShowMessage(response.message ?: "Something Went Wrong", false)
                    )
                    uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                }
            }
        }
    }

    /**
     * Exposed read-only so only this presenter can post states.
     */
    fun getUiEventsLiveData(): LiveData<SpaceEditUiState> = uiEvents

    /**
     * Receives the result of the cropper opened by onViewModelClicked with request code 101.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        scope.launch {
            // Only a successful crop result (request code 101) carrying the image URI is handled
            if (requestCode != 101 || resultCode != Activity.RESULT_OK || data == null || data.hasExtra(
                    "keyImage"
                ).not()
            ) {
                return@launch
            }

            // The extra holds a URI string; if no bitmap can be loaded from it, nothing is posted
            // and no loading state is shown.
            val uri = data.getStringExtra("keyImage")!!
            val bitmap =
                fileHelper.loadBitmap(application, Uri.parse(uri)) ?: return@launch

            uiEvents.setValueSuspending(SpaceEditUiState.Loading(true))
            val result =
                spaceEditPhotoChangeUseCase.updatePhoto(Pair(spaceId!!, bitmap))
            uiEvents.setValueSuspending(SpaceEditUiState.Loading(false))
            when (result) {
                is Result.Success -> {
                    // The server's reply becomes the new original, but only its imageUrl is copied
                    // into the working draft, so pending text or interest edits survive while the
                    // picture no longer counts as a change.
                    originalSpace = result.value
                    currentSpace = currentSpace?.copy(imageUrl = originalSpace!!.imageUrl)
                    uiEvents.setValueSuspending(SpaceEditUiState.ShowDraft(currentSpace!!))
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.ShowMessage(
                            "Picture Updated",
                            true
                        )
                    )
                }
                is Result.Error -> uiEvents.setValueSuspending(
                    SpaceEditUiState.ShowMessage(
                        application.getString(R.string.something_went_wrong),
                        false
                    )
                )
            }
        }
    }

    /**
     * Returns false when the press is taken over to show the unsaved-changes sheet, true when the
     * caller may close the screen.
     */
    fun handleBackPress(): Boolean {
        return if (originalSpace != null && currentSpace != originalSpace && !changesConfirmed) {
            // The BackPressed handler checks equality again inside its coroutine and posts either
            // Finish or the confirmation sheet.
            onEventPerformed(SpaceEditEvent.BackPressed)
            false
        } else {
            changesConfirmed = false
            true
        }
    }

    fun onEventPerformed(event: SpaceEditEvent) {
        scope.launch {
            // Name and description are stored trimmed, so typing "Park " over an original "Park"
            // still compares equal and is not an unsaved change.
            when (event) {
                is SpaceEditEvent.DescriptionChanged ->
                    currentSpace =
                        currentSpace?.copy(description = event.text.trim())
                is SpaceEditEvent.NameChanged ->
                    currentSpace = currentSpace?.copy(name = event.text.trim())
                // Opens the picture source sheet; the choice comes back through onViewModelClicked
                // as Selected or Remove.
                SpaceEditEvent.PictureClicked ->
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.ShowSheetContent(
                            PictureSourceAction.create(true),
                            "ProfileEditDisplayImageChangeSheet"
                        )
                    )
                SpaceEditEvent.InterestsClicked -> {
                    val topics = socialTopicsService.fetchTopicMap()
                    // The draft's current interest ids are passed so the sheet opens with them
                    // already checked.
                    val checkedIds = currentSpace!!.interests.map { it.id }
                    val sheetContent =
                        ProfileInterestEditSheetContent.Factory.create(topics, checkedIds)
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.ShowSheetContent(
                            sheetContent,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                }
                SpaceEditEvent.SaveClicked -> {
                    // Saving runs in its own nested coroutine on the same scope, so the outer
                    // event handling does not wait for the network call.
                    scope.launch {
                        // An unchanged draft closes the screen without any request.
                        if (currentSpace != null && currentSpace == originalSpace) {
                            uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                            return@launch
                        }
                        // A space needs a name, a description and between 3 and 8 interests
                        if (currentSpace == null || currentSpace!!.name.trim()
                                .isEmpty() || currentSpace!!.description.trim()
                                .isEmpty() || currentSpace!!.interests.size > 8 || currentSpace!!.interests.size < 3) {
                            // The message follows the order of the branches below: with an empty
                            // name and an empty description the description message wins, and the
                            // name message appears only when everything else passed. For example,
                            // 2 interests with valid text gives the minimum-interests message.
                            uiEvents.setValueSuspending(
                                SpaceEditUiState.ShowMessage(
                                    when {
                                        currentSpace == null -> application.getString(R.string.something_went_wrong_short_message)
                                        currentSpace!!.description.trim()
                                            .isEmpty() -> application.getString(R.string.space_description_empty_message)
                                        currentSpace!!.interests.size > 8 -> application.getString(
                                            R.string.space_interests_max_message
                                        )
                                        currentSpace!!.interests.size < 3 -> application.getString(
                                            R.string.space_interests_min_message
                                        )
                                        else -> application.getString(R.string.space_name_empty_message)
                                    }, false
                                )
                            )
                        } else {
                            uiEvents.setValueSuspending(SpaceEditUiState.Loading(true))
                            // Only text and interest ids are sent; the picture is not part of this
                            // request because it is saved separately when it changes.
                            val model = SocialSpaceUpdateNetworkModel(
                                id = spaceId!!,
                                name = currentSpace!!.name,
                                description = currentSpace!!.description,
                                interests = currentSpace!!.interests.map { it.id }
                            )
                            val result = socialSpaceUpdateUseCase.updateSpace(model)
                            uiEvents.setValueSuspending(SpaceEditUiState.Loading(false))
                            when (result) {
                                is Result.Success -> {
                                    // Marks the changes as handled so the back press that follows
                                    // Finish is not stopped by the confirmation check.
                                    changesConfirmed = true
                                    uiEvents.setValueSuspending(
                                        SpaceEditUiState.ShowMessage(
                                            "Space Updated Successfully",
                                            true
                                        )
                                    )
                                    uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                                }
                                is Result.Error -> {
                                    // On failure the screen stays open with the edits intact, so
                                    // the user can retry.
                                    uiEvents.setValueSuspending(
                                        SpaceEditUiState.ShowMessage(
                                            application.getString(R.string.something_went_wrong_short_message), false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Reached from handleBackPress; the sheet's tag is matched in onViewModelClicked
                // to tell its answer apart from other confirmation sheets.
                SpaceEditEvent.BackPressed -> {
                    if (currentSpace == originalSpace) {
                        uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                    } else {
                        uiEvents.setValueSuspending(
                            SpaceEditUiState.ShowSheetContent(
                                ConfirmationSheetContent.create(
                                    titleText = "Changes not saved",
                                    subTitleText = "Some changes made were not saved",
                                    positiveActionText = "Discard",
                                    negativeActionText = "Save Changes",
                                    tag = "-changesNotSaved"
                                ), "ConfirmationBlackActionSheetFragment"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives selections made in the sheets this presenter opened and applies them to the drafts.
     */
    fun onViewModelClicked(model: ListItemModel) {
        scope.launch {
            when (model) {
                is ProfileInterestEditSheetContent.Selection -> {
                    // Interests are rebuilt from the full topic list filtered by the selected ids,
                    // so they follow the service's topic order rather than the order picked, and
                    // ids not in that list are dropped.
                    currentSpace = currentSpace?.let {
                        val fetchTopics = socialTopicsService.fetchTopics()
                        it.copy(interests = fetchTopics.filter { topic ->
                            model.selectedIds.contains(
                                topic.id
                            )
                        }.map { topic ->
                            SocialProfileDetailInterestListViewHolder.ListModel.Item(
                                id = topic.id,
                                name = topic.name,
                                imageUrl = topic.image
                            )
                        })
                    }

                    // Posted with the interest sheet's tag before the updated draft is shown.
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.ShowBottomSheet(
                            true,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                    uiEvents.setValueSuspending(SpaceEditUiState.ShowDraft(currentSpace!!))
                }

                is PictureSourceAction.Picker.Selected -> {
                    // The cropper is always asked for a square image; request code 101 is what
                    // onActivityResult checks for.
                    val args = Bundle()
                    args.putBoolean("keyIsCamera", model.isCamera)
                    args.putBoolean("keyIsSquare", true)
                    uiEvents.setValueSuspending(
                        SpaceEditUiState.OpenCropper(
                            SocialPictureCropActivity::class.java, args, 101
                        )
                    )
                }
                is PictureSourceAction.Picker.Remove -> {
                    uiEvents.setValueSuspending(SpaceEditUiState.Loading(true))
                    val result = spacePictureDeleteUseCase.deletePicture(spaceId?: "")
                    if (result is Result.Success) {
                        // The returned value becomes the image URL of both drafts, so the deletion
                        // is not treated as an unsaved edit.
                        originalSpace = originalSpace?.copy(imageUrl = result.value)
                        currentSpace = currentSpace?.copy(imageUrl = originalSpace!!.imageUrl)
                        uiEvents.setValueSuspending(SpaceEditUiState.ShowDraft(currentSpace!!))
                        uiEvents.setValueSuspending(SpaceEditUiState.ShowMessage("Picture Deleted Successfully", true))
                    } else if (result is Result.Error) {
                        uiEvents.setValueSuspending(SpaceEditUiState.ShowMessage(result.message?: "Something went wrong", false))
                    }
                    // Loading is turned off only after the result message, whichever branch ran.
                    uiEvents.setValueSuspending((SpaceEditUiState.Loading(false)))
                }

                is ConfirmationSheetContent.Action -> {
                    // The positive action is Discard: a confirmed answer closes without saving,
                    // while the negative Save Changes action runs the normal save flow with its
                    // checks.
                    if (model.tag == "-changesNotSaved") {
                        if (!model.confirmed) {
                            onEventPerformed(SpaceEditEvent.SaveClicked)
                        } else {
                            changesConfirmed = true
                            uiEvents.setValueSuspending(SpaceEditUiState.Finish)
                        }
                    }
                }
            }
        }
    }
}
