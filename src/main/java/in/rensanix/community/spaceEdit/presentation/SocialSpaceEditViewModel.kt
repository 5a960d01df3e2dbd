/*
 * Runs the edit screen for a space: it fetches the space's details by id as soon as it is built,
 * keeps the loaded model as the original and a separate edited copy, and turns user events and
 * sheet callbacks into reactions on one LiveData stream. Every text, interest or image edit
 * replaces the edited model through copy and then re-evaluates whether save is enabled. Saving
 * checks the edited model against the length and count limits, then hands the trimmed fields, the
 * pending bitmap, the delete flag and the original model to the update use case. Back navigation
 * is held back while changes are unsaved, until a discard is confirmed or a save succeeds.
 * Interest editing and saving dereference the loaded models, so they assume the initial fetch has
 * succeeded.
 */
package `in`.rensanix.community.spaceEdit.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.common.sheets.SocialDisplayImageChangeSheet
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileEdit.ui.SocialProfileInterestEditBottomSheet
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceEditFetchDetailsUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase
import `in`.rensanix.community.spaceEdit.models.SocialSpaceEditUiEvents
import `in`.rensanix.community.spaceEdit.models.SocialSpaceEditUiReaction
import `in`.rensanix.community.spaceEdit.models.SpaceEditUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The space id may be null; loading reports an error and dismisses in that case instead of
 * fetching.
 */
class SocialSpaceEditViewModel @Inject constructor(
    private val spaceId: String?,
    private val application: Application,
    private val fileHelper: IFileHelper,
    private val socialTopicsService: SocialTopicsService,
    private val socialSpaceUpdateUseCase: SocialSpaceUpdateUseCase,
    private val spaceDetailsFetchUseCase: SocialSpaceEditFetchDetailsUseCase,
    private val resourceHelper: ResourceHelper,
) : ViewModel() {
    /**
     * Shared keys that tie outgoing requests to their callbacks in this class.
     */
    companion object {
        /**
         * Request code sent with the crop activity redirect; onActivityResult ignores any result
         * that does not carry it.
         */
        private const val CHANGE_IMAGE_INTENT_CAMERA_CODE = 101
        /**
         * Tag put on the unsaved-changes sheet; only an accepted action carrying this tag
         * dismisses the screen.
         */
        private const val CONFIRMATION_TAG = "-changesNotSaved"
    }

    /**
     * Set once from the fetch result and compared against editedModel to detect changes.
     */
    private var originalModel: SpaceEditUiModel? = null
    private var editedModel: SpaceEditUiModel? = null
    /**
     * Set when a discard is accepted or a save succeeds, and cleared again by the next
     * handleBackPressed call that lets the screen close.
     */
    private var discardConfirmed: Boolean = false
    /**
     * Bitmap from the crop activity waiting to be uploaded; any non-null value counts as an
     * unsaved change.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Set only by the delete-photo action and passed to the update use case on save.
     */
    private var imageDeleted: Boolean = false
    /**
     * Every output of the screen is posted here; observers get it through getUiReactions as a
     * read-only LiveData.
     */
    private val uiReactions =
        MutableLiveData<SocialSpaceEditUiReaction?>()

    init {
        // Loading starts in init, so creating the view model is enough to trigger the fetch.
        loadInitialData()
    }

    fun getUiReactions(): LiveData<SocialSpaceEditUiReaction?> {
        return uiReactions
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            if (spaceId == null) {
                // Without an id there is nothing to fetch, so the screen shows an error and
                // closes.
                uiReactions.emitNow(SocialSpaceEditUiReaction.Snackbar("Something went wrong", false))
                uiReactions.emitNow(SocialSpaceEditUiReaction.Dismiss)
                return@launch
            }
            uiReactions.emitNow(SocialSpaceEditUiReaction.LoadingIndicator(true))
            when (val result = spaceDetailsFetchUseCase.get(spaceId)) {
                is Result.Error -> {
                    uiReactions.emitNow(
                        SocialSpaceEditUiReaction.Snackbar(
                            result.message ?: "Something Went Wrong",
                            false
                        )
                    )
                    // A failed fetch also closes the screen, leaving both models null.
                    uiReactions.emitNow(SocialSpaceEditUiReaction.Dismiss)
                }
                is Result.Success -> {
                    originalModel = result.data
                    // Both fields point at the same object at first; later edits go through copy,
                    // so originalModel keeps the loaded values.
                    editedModel = originalModel
                    uiReactions.emitNow(SocialSpaceEditUiReaction.LoadingIndicator(false))
                    uiReactions.emitNow(SocialSpaceEditUiReaction.InitialDataBind(editedModel!!))
                    // Save starts disabled because nothing differs from the loaded data yet.
                    uiReactions.value = SocialSpaceEditUiReaction.SaveButtonEnable(false)
                }
            }
        }
    }

    /**
     * Handles the crop activity result: the "keyImage" extra is parsed as a URI and loaded into a
     * bitmap.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            if (requestCode == CHANGE_IMAGE_INTENT_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("keyImage")) {
                    val imageUrl = data.getStringExtra("keyImage")!!
                    val imageUri = Uri.parse(imageUrl)
                    // If the bitmap cannot be loaded, the coroutine returns and no state or
                    // preview changes.
                    val bitmap = fileHelper.loadBitmap(application, imageUri) ?: return@launch
                    selectedBitmap = bitmap
                    // A freshly picked bitmap takes priority over any URL, so newImageUrl is
                    // cleared. The pending bitmap counts as a change, which enables save even
                    // though only the bitmap changed.
                    editedModel = editedModel?.copy(newImageUrl = null)
                    applyEditedModel(editedModel)
                    uiReactions.value = SocialSpaceEditUiReaction.UpdateSpaceImagePreview(bitmap)
                }
            }
        }
    }

    /**
     * With nothing loaded yet, or no unsaved changes, the screen may close at once.
     */
    fun handleBackPressed(): Boolean {
        // return false if we've opened any confirmation bottom sheet, and true if we want to close the activity
        return if (originalModel != null && hasUnsavedChanges() && discardConfirmed.not()) {
            onEventPerformed(SocialSpaceEditUiEvents.BackButtonClicked)
            false
        } else {
            // Clearing the flag means a later back press with changes prompts again.
            discardConfirmed = false
            true
        }
    }

    /**
     * Each event runs in its own coroutine on viewModelScope.
     */
    fun onEventPerformed(event: SocialSpaceEditUiEvents) {
        viewModelScope.launch {
            when (event) {
                SocialSpaceEditUiEvents.BackButtonClicked -> {
                    if (hasUnsavedChanges().not()) {
                        uiReactions.emitNow(SocialSpaceEditUiReaction.Dismiss)
                    } else {
                        // Titles and button labels come from resources; CONFIRMATION_TAG lets
                        // onViewModelClicked recognize this sheet's answer.
                        val confirmationSheet = ConfirmationBlackActionSheetFragment.newInstance(
                            resourceHelper.getString(R.string.unsaved_changes_title),
                            resourceHelper.getString(R.string.unsaved_changes_message),
                            resourceHelper.getString(R.string.unsaved_changes_negative),
                            resourceHelper.getString(R.string.unsaved_changes_positive),
                            CONFIRMATION_TAG,
                            null
                        )
                        uiReactions.emitNow(
                            SocialSpaceEditUiReaction.BottomSheet(
                                confirmationSheet,
                                "ConfirmationBlackActionSheetFragment"
                            )
                        )
                    }
                }
                is SocialSpaceEditUiEvents.AboutYouUpdate -> {
                    // For example, "  Hello " becomes "Hello", and leading or trailing spaces
                    // alone never count as an edit.
                    val trimmedValue = event.newValue.trim().toString()
                    // Trimmed input is compared against the current edit. Typing back the original
                    // value therefore restores it in editedModel, and the save button is recomputed.
                    if (editedModel?.about != trimmedValue) {
                        editedModel = editedModel?.copy(about = trimmedValue)
                        applyEditedModel(editedModel)
                    }
                }
                is SocialSpaceEditUiEvents.DisplayNameUpdate -> {
                    // Same trimming and compare step as the about text, applied to the display
                    // name.
                    val trimmedValue = event.newValue.trim().toString()
                    if (editedModel?.displayName != trimmedValue) {
                        editedModel = editedModel?.copy(displayName = trimmedValue)
                        applyEditedModel(editedModel)
                    }
                }
                SocialSpaceEditUiEvents.ChangeImageButtonClicked -> {
                    val sheet = SocialDisplayImageChangeSheet.newInstance(true)
                    uiReactions.emitNow(
                        SocialSpaceEditUiReaction.BottomSheet(
                            sheet,
                            "ProfileEditDisplayImageChangeSheet"
                        )
                    )
                }
                SocialSpaceEditUiEvents.ChangeInterestButtonClicked -> {
                    // The sheet receives the full topic list, the ids already chosen and the
                    // allowed min and max counts from resources.
                    val sheet = SocialProfileInterestEditBottomSheet.newInstance(
                        socialTopicsService.getSocialTopicsList(),
                        editedModel!!.interestsList.map { interest -> interest.id },
                        resourceHelper.getInteger(R.integer.interests_min_count),
                        resourceHelper.getInteger(R.integer.interests_max_count)
                    )
                    uiReactions.emitNow(
                        SocialSpaceEditUiReaction.BottomSheet(
                            sheet,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                }
                SocialSpaceEditUiEvents.SaveButtonClicked -> {
                    // A local snapshot lets the when below smart-cast model after the null check.
                    val model = editedModel
                    // Only save when every field passes validation; otherwise report the first failing reason
                    if (model
                            ?.takeIf { it.displayName.isBlank().not() }
                            ?.takeIf {
                                // For example, with a minimum of 3, a name of " Ab " trims to
                                // "Ab", length 2, and fails this step.
                                it.displayName.trim().length >=
                                    resourceHelper.getInteger(R.integer.display_name_min_length)
                            }
                            ?.takeIf { it.about.isBlank().not() }
                            ?.takeIf { it.interestsList.size <= resourceHelper.getInteger(R.integer.interests_max_count) }
                            ?.takeIf { it.interestsList.size >= resourceHelper.getInteger(R.integer.interests_min_count) }
                            ?.let { model } == null) {
                        // Messages are checked in a different order from the chain above: a blank
                        // about with a short name reports the about error first.
                        val snackbarMessage = when {
                            model == null ->
                                application.getString(R.string.something_went_wrong_short_message)
                            model.about.isBlank() ->
                                application.getString(R.string.about_empty_error)
                            model.interestsList.size > resourceHelper.getInteger(R.integer.interests_max_count) ->
                                resourceHelper.getFormattedString(
                                    R.string.interests_max_error,
                                    resourceHelper.getInteger(R.integer.interests_max_count)
                                )
                            model.interestsList.size < resourceHelper.getInteger(R.integer.interests_min_count) ->
                                resourceHelper.getFormattedString(
                                    R.string.interests_min_error,
                                    resourceHelper.getInteger(R.integer.interests_min_count)
                                )
                            model.displayName.trim().length < resourceHelper.getInteger(R.integer.display_name_min_length) ->
                                resourceHelper.getFormattedString(
                                    R.string.display_name_min_length_error,
                                    resourceHelper.getInteger(R.integer.display_name_min_length)
                                )
                            else ->
                                application.getString(R.string.invalid_details_error)
                        }
                        uiReactions.emitNow(
                            SocialSpaceEditUiReaction.Snackbar(
                                snackbarMessage,
                                false
                            )
                        )
                        return@launch
                    }

                    uiReactions.emitNow(SocialSpaceEditUiReaction.LoadingIndicator(true))
                    // The payload reads editedModel again, trims the display name once more and
                    // sends about as stored.
                    val result = socialSpaceUpdateUseCase.get(
                        SocialSpaceUpdateUseCase.SocialSpaceUpdateUseCasePresentationModel(
                            spaceId!!,
                            editedModel!!.displayName.trim().toString(),
                            editedModel!!.about,
                            editedModel!!.interestsList.map { it.id },
                            selectedBitmap,
                            imageDeleted,
                            originalModel!!
                        )
                    )
                    // The loading indicator is hidden before either outcome is reported.
                    uiReactions.emitNow(SocialSpaceEditUiReaction.LoadingIndicator(false))
                    if (result is Result.Success) {
                        // Setting the flag lets the following back press close without the
                        // unsaved-changes prompt.
                        discardConfirmed = true
                        uiReactions.emitNow(SocialSpaceEditUiReaction.Snackbar("Space Updated Successfully", true))
                        uiReactions.emitNow(SocialSpaceEditUiReaction.Dismiss)
                    } else if (result is Result.Error) {
                        // On error the screen stays open with the edits kept, so the user can
                        // retry.
                        uiReactions.emitNow(
                            SocialSpaceEditUiReaction.Snackbar(
                                result.message
                                    ?: application.getString(R.string.something_went_wrong_short_message),
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Routes callbacks from the sheets and the confirmation dialog by their model type.
     */
    fun onViewModelClicked(model: BaseViewModel) {
        viewModelScope.launch {
            when (model) {
                is SocialProfileInterestEditBottomSheet.SocialProfileInterestEditSelectedUiModel -> {
                    // Topics are taken from the flattened list in its own order, so selection
                    // order is not kept and ids missing from the list are dropped.
                    editedModel = editedModel?.copy(
                        interestsList = socialTopicsService.getSocialTopicsListFlattened()
                            .filter { model.topicIds.contains(it.id) }
                            .map {
                                SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel(
                                    it.id,
                                    it.iconUrl,
                                    it.name
                                )
                            })
                    applyEditedModel(editedModel)
                    uiReactions.emitNow(
                        SocialSpaceEditUiReaction.AllInterestEditSheetCallback(
                            true,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                    // The whole model is bound again so the interest list on screen shows the new
                    // selection.
                    uiReactions.emitNow(SocialSpaceEditUiReaction.InitialDataBind(editedModel!!))
                }
                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.OpenImageCropIntent -> {
                    // The crop activity receives the camera-or-gallery choice and a square crop
                    // request.
                    val bundle = Bundle().also {
                        it.putBoolean("keyIsCamera", model.isCamera)
                        it.putBoolean("keyIsSquare", true)
                    }
                    uiReactions.emitNow(
                        SocialSpaceEditUiReaction.ActivityRedirect(
                            SocialPictureCropActivity::class.java,
                            bundle,
                            CHANGE_IMAGE_INTENT_CAMERA_CODE
                        )
                    )
                }
                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.DeletePhoto -> {
                    // Deleting clears any pending bitmap, so a picked image and a delete are not
                    // both sent on save.
                    imageDeleted = true
                    selectedBitmap = null
                    editedModel = editedModel?.copy(newImageUrl = null)
                    applyEditedModel(editedModel)
                    uiReactions.value =
                        SocialSpaceEditUiReaction.UpdateSpaceImagePreview(null)
                }
                // this is the confirmation when back button has been pressed, and the user confirms. If you want to cancel, no callback
                is ConfirmationBlackActionSheetFragment.ActionModel -> {
                    // Only the accepted button with the matching tag acts; a cancel sends no
                    // callback, so the screen stays.
                    if (model.tag == CONFIRMATION_TAG && model.acceptedButtonClicked) {
                        discardConfirmed = true
                        uiReactions.emitNow(SocialSpaceEditUiReaction.Dismiss)
                    }
                }
            }
        }
    }

    /**
     * This is the single place that recomputes the save button state. Save is enabled exactly when
     * the edited model differs from the loaded original or a new bitmap is pending.
     */
    private suspend fun applyEditedModel(model: SpaceEditUiModel?) {
        // Assigning here as well keeps the field in step even when a caller passes a model it has
        // not yet stored.
        editedModel = model
        uiReactions.emitNow(
            SocialSpaceEditUiReaction.SaveButtonEnable(
                hasUnsavedChanges()
            )
        )
    }

    /**
     * For example, changing the name and then typing the original back makes the models equal
     * again, so save turns off unless a bitmap is pending.
     */
    private fun hasUnsavedChanges(): Boolean {
        return editedModel != originalModel || selectedBitmap != null
    }
}
