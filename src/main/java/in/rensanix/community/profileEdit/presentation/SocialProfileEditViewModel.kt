/*
 * Backs the profile edit screen: it loads the user's profile from a repository stream, tracks
 * edits to name, username, about, market-since year and display picture, and turns them into UI
 * reactions. `init` must run first, because it sets the baseline and working models that every
 * edit and image path reads. UI events enter through `onEventPerformed`, and clicks from list rows
 * and sheets enter through `onViewModelClicked`. The image crop screen returns through
 * `onActivityResult`, and back presses go through `handleBackPress`. Every path pushes its outcome
 * onto one reaction stream, and most of them end by recomputing whether Save is enabled.
 */
package `in`.rensanix.community.profileEdit.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.R
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.common.sheets.SocialDisplayImageChangeSheet
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.profileEdit.models.SocialProfileEditPresentationModel
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiEvents
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiReaction
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditMarketYearsSheet
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditMarketYearViewHolder
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditSocialAccountViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.tint
import java.time.Year
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps two copies of the profile, `initialModel` as loaded and `currentModel` as edited. Whether
 * changes are pending is decided by comparing the two copies, plus the separate picture flags.
 */
class SocialProfileEditViewModel @Inject constructor(
    private val application: Application,
    private val socialUserProfileRepo: SocialUserProfileRepo,
    private val usernameSanityUseCase: SocialProfileEditUsernameSanityUseCase,
    private val profileUpdateUseCase: SocialProfileUpdateUseCase,
    private val uiMapper: SocialProfileEditUiMapper,
    private val presentationMapper: SocialProfileEditPresentationMapper,
    private val fileHelper: IFileHelper,
    private val resourceHelper: ResourceHelper,
    private val logger: ILogger
) : ViewModel() {
    /**
     * Holds the latest username availability check. It is cancelled whenever a newer username
     * arrives, so only the newest check can write `currentModel`.
     */
    private var usernameCheckJob: Job? = null
    /**
     * The working copy that edits are applied to with `copy`; it stays null until the first
     * profile arrives in `init`.
     */
    private var currentModel: SocialProfileEditPresentationModel? = null
    private var initialModel: SocialProfileEditPresentationModel? = null

    /**
     * A newly cropped picture that has not been saved yet; it is cleared on delete, on a failed
     * load and after a successful save.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Marks that the user removed the picture; it is mutually exclusive with `selectedBitmap`
     * because each path that sets one clears the other.
     */
    private var imageDeleted: Boolean = false
    /**
     * When true, `handleBackPress` lets the back press through without asking; any new edit resets
     * it to false.
     */
    private var shouldExit: Boolean = false

    private val uiReactionEvent = SingleLiveEvent<SocialProfileEditUiReaction>()
    val uiReactions: LiveData<SocialProfileEditUiReaction> = uiReactionEvent

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            // Request code 101 is the one attached to the crop activity redirect in
            // `onViewModelClicked`, so results from other screens are ignored.
            if ((requestCode != 101) ||
                (resultCode != Activity.RESULT_OK)
            )
                return@launch

            val intent = data ?: return@launch
            if (!intent.hasExtra("keyImage"))
                return@launch

            // A new picture counts as a pending change, so the exit flag is reset and any earlier
            // delete is undone.
            shouldExit = false
            imageDeleted = false

            val imageUri = Uri.parse(intent.getStringExtra("keyImage")!!)
            val imageBitmap = fileHelper.loadBitmap(application, imageUri)

            // If the bitmap cannot be loaded, any previously picked picture is also dropped, and
            // only an error snackbar is shown.
            if (imageBitmap == null) {
                selectedBitmap = null
                uiReactionEvent.emitNow(
                    SocialProfileEditUiReaction.Snackbar(
                        resourceHelper.getString(R.string.generic_error),
                        false
                    )
                )
                return@launch
            }

            selectedBitmap = imageBitmap
            uiReactionEvent.emitNow(
                SocialProfileEditUiReaction.InitialDataBind(
                    uiMapper.toUiModel(currentModel!!, selectedBitmap, imageDeleted)
                )
            )
            emitSaveButtonState()
        }
    }

    private suspend fun emitSaveButtonState() {
        // Reads the fields only after a 100 ms pause, so the state reflects whatever they hold at
        // that moment.
        delay(100)
        // Because `&&` binds tighter than `||`, a pending picture change enables Save by itself.
        // For example, an unchanged model with `selectedBitmap` set gives true, while a changed
        // model with an empty username and no picture change gives false.
        val state =
            (initialModel != currentModel) && !currentModel?.userName.isNullOrEmpty() || (selectedBitmap != null) || imageDeleted
        uiReactionEvent.emitNow(SocialProfileEditUiReaction.SaveChangesButtonState(state))
    }

    fun onEventPerformed(event: SocialProfileEditUiEvents) {
        viewModelScope.launch {
            when (event) {

                is SocialProfileEditUiEvents.DisplayNameUpdate -> {
                    // Skips only when the value equals both the loaded and the working name.
                    // Typing back the original name after an edit still updates the model, so the
                    // Save state can turn off again.
                    if (event.newValue == initialModel?.name && event.newValue == currentModel?.name)
                        return@launch
                    shouldExit = false
                    // A null new value is stored as an empty string.
                    currentModel = currentModel?.copy(
                        name = event.newValue ?: ""
                    )
                    emitSaveButtonState()
                }

                is SocialProfileEditUiEvents.UsernameUpdate -> {

                    // Same no-op rule as for the display name, applied to the username.
                    if (event.newValue == initialModel?.userName && event.newValue == currentModel?.userName)
                        return@launch

                    shouldExit = false
                    usernameCheckJob?.cancel()

                    // Runs as its own job so that it can be cancelled. For example, typing "ab"
                    // and then "abc" cancels the "ab" check before its result is written.
                    usernameCheckJob = viewModelScope.launch {
                        val loaderIcon = resourceHelper.getDrawable(R.drawable.ic_username_checking)
                            ?.tint(resourceHelper.getColor(R.color.username_checking_tint))
                        // Shows the checking state first: no validity verdict, a tinted loader
                        // icon and a "checking" label.
                        uiReactionEvent.emitNow(
                            SocialProfileEditUiReaction.UsernameViewState(
                                null,
                                loaderIcon,
                                application.getString(R.string.username_checking)
                            )
                        )
                        val usernameModel =
                            (usernameSanityUseCase.get(event.newValue ?: ""))
                        val sanityResult = (usernameModel as? Result.Success)?.data

                        // An unavailable name or a failed check stores "" as the username. This
                        // keeps the first clause of the Save state false and makes
                        // `SaveButtonClicked` report an empty username.
                        val updatedUsername = if (sanityResult?.isAvailable == true) event.newValue else ""
                        currentModel = currentModel?.copy(
                            userName = updatedUsername ?: ""
                        )

                        // A failed check shows as not valid, with no icon and an empty hint.
                        uiReactionEvent.emitNow(
                            SocialProfileEditUiReaction.UsernameViewState(
                                sanityResult?.isAvailable == true,
                                sanityResult?.showUsernameHintIcon,
                                sanityResult?.hintString ?: ""
                            )
                        )
                        emitSaveButtonState()
                    }
                }

                is SocialProfileEditUiEvents.AboutYouUpdate -> {
                    if (event.newValue == initialModel?.about && event.newValue == currentModel?.about) {
                        return@launch
                    }
                    shouldExit = false
                    currentModel = currentModel?.copy(
                        about = event.newValue ?: ""
                    )
                    emitSaveButtonState()
                }

                is SocialProfileEditUiEvents.MarketSinceChangeButtonClicked -> {
                    // Opens the year picker preselected with the current year, or with no
                    // selection when `expSince` is null.
                    val fragment = SocialProfileEditMarketYearsSheet
                        .newInstance(currentModel?.expSince?.let { Year.of(it) })
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.BottomSheet(
                            fragment,
                            "ProfileEditMarketYearsSheet"
                        )
                    )
                }

                is SocialProfileEditUiEvents.MarketSinceSelected -> {
                    shouldExit = false
                    currentModel = currentModel?.copy(
                        expSince = event.selectedValue.value
                    )

                    // Shows the raw year alongside the experience text that `uiMapper` formats
                    // from the same year.
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.MarketSinceViewState(
                            event.selectedValue.value.toString(),
                            uiMapper.formatMarketExperience(currentModel?.expSince?.let {
                                Year.of(
                                    it
                                )
                            })
                        )
                    )
                    emitSaveButtonState()
                }

                SocialProfileEditUiEvents.SaveButtonClicked -> {
                    // With no edits and no picture change, Save just closes the screen and sends
                    // nothing to the use case.
                    if (currentModel != null && currentModel == initialModel && selectedBitmap == null && !imageDeleted) {
                        uiReactionEvent.emitNow(SocialProfileEditUiReaction.Dismiss)
                        return@launch
                    }

                    val internalModel = currentModel
                    // Validates before sending. The name message wins when both fields are blank,
                    // and a null model also gets the name message, because its name reads as
                    // blank.
                    if (internalModel == null || internalModel.name.isNullOrBlank() || internalModel.userName.isNullOrBlank()) {
                        val message =
                            if (internalModel?.name.isNullOrBlank())
                                application.getString(R.string.name_cant_be_empty)
                            else
                                application.getString(R.string.username_cant_be_empty)
                        uiReactionEvent.emitNow(
                            SocialProfileEditUiReaction.Snackbar(
                                message,
                                false
                            )
                        )
                        return@launch
                    }

                    uiReactionEvent.emitNow(SocialProfileEditUiReaction.LoadingIndicator(true))

                    // The `!!` on name and username cannot fail here, because the check above
                    // returned on null or blank values.
                    val result = profileUpdateUseCase.get(
                        SocialProfileUpdateUseCase.SocialProfileUpdateUseCaseInputModel(
                            userName = internalModel.name!!,
                            userHandle = internalModel.userName!!,
                            userAbout = internalModel.about,
                            expSince = internalModel.expSince,
                            topicsList = internalModel.topics,
                            updateImageBitmap = selectedBitmap,
                            isImageDeleted = imageDeleted
                        )
                    )

                    when (result) {
                        is Result.Success -> {
                            // Marks the screen exitable and clears the pending picture state.
                            // `initialModel` is not touched here; it is replaced only by the
                            // profile stream in `init`.
                            shouldExit = true
                            selectedBitmap = null
                            imageDeleted = false
                            uiReactionEvent.emitNow(
                                SocialProfileEditUiReaction.Snackbar(
                                    "Profile Updated Successfully",
                                    true
                                )
                            )
                            // Keeps the screen open for 300 ms after the success snackbar before
                            // dismissing.
                            delay(300)
                            uiReactionEvent.emitNow(SocialProfileEditUiReaction.Dismiss)
                        }

                        is Result.Error -> {
                            // On error, the use case message is shown when present, and the
                            // generic error string is used otherwise; the edits are kept so the
                            // user can retry.
                            shouldExit = false
                            val errorMessage = result.message ?: resourceHelper.getString(R.string.generic_error)
                            uiReactionEvent.emitNow(SocialProfileEditUiReaction.Snackbar(errorMessage, false))
                        }

                        else -> {}
                    }
                    // Runs on both outcomes: it hides the loader and recomputes the Save state on
                    // the main dispatcher.
                    withContext(Dispatchers.Main) {
                        uiReactionEvent.emitNow(SocialProfileEditUiReaction.LoadingIndicator(false))
                        emitSaveButtonState()
                    }
                }

                SocialProfileEditUiEvents.ChangeImageButtonClicked -> {
                    val fragment = SocialDisplayImageChangeSheet.newInstance(true)
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.BottomSheet(
                            fragment,
                            "ProfileEditDisplayImageChangeSheet"
                        )
                    )
                }

                is SocialProfileEditUiEvents.SocialAccountClicked -> {
                    // Tapping a linked social account only shows its name in a snackbar.
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.Snackbar(
                            event.model.socialName,
                            false
                        )
                    )
                }

                SocialProfileEditUiEvents.BackButtonClicked -> {

                    // With no pending changes, back closes at once; otherwise it asks for
                    // confirmation.
                    if ((currentModel == initialModel) && selectedBitmap == null && !imageDeleted) {
                        uiReactionEvent.emitNow(SocialProfileEditUiReaction.Dismiss)
                        return@launch
                    }

                    // Pending Changes Sheet for Confirmation
                    val fragment = ConfirmationBlackActionSheetFragment.newInstance(
                        resourceHelper.getString(R.string.unsaved_changes_title),
                        resourceHelper.getString(R.string.unsaved_changes_message),
                        resourceHelper.getString(R.string.unsaved_changes_accept),
                        resourceHelper.getString(R.string.unsaved_changes_reject),
                        "-changesNotSaved",
                        null
                    )
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.BottomSheet(
                            fragment,
                            "ConfirmationBlackActionSheetFragment"
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true when there is nothing to confirm: no profile loaded, no edits and no picture
     * change, or the exit flag is set. Otherwise it opens the confirmation sheet through the
     * back-button event and returns false.
     */
    fun handleBackPress(): Boolean {
        return if (
            initialModel == null
            || (initialModel == currentModel && !imageDeleted && selectedBitmap == null)
            || shouldExit
        ) {
            // Consumes the exit flag, so a later back press is judged again from the current
            // state.
            shouldExit = false
            true
        } else {
            onEventPerformed(SocialProfileEditUiEvents.BackButtonClicked)
            false
        }
    }

    /**
     * Routes clicks from list rows and sheets, either into the matching UI event or into state
     * changes made directly here.
     */
    fun onViewModelClicked(model: BaseViewModel) {
        viewModelScope.launch {
            when (model) {

                is SocialProfileEditSocialAccountViewHolder.SocialProfileEditSocialAccountsUiModel -> {
                    onEventPerformed(SocialProfileEditUiEvents.SocialAccountClicked(model))
                }

                is SocialProfileEditMarketYearViewHolder.SocialProfileEditMarketYearUiModel -> {
                    onEventPerformed(SocialProfileEditUiEvents.MarketSinceSelected(model.year))
                }

                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.OpenImageCropIntent -> {
                    // Extras read by the crop screen: whether to open the camera, and that a
                    // square crop is not required.
                    val bundle = Bundle().apply {
                        putBoolean("keyIsCamera", model.isCamera)
                        putBoolean("keyIsSquare", false)
                    }
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.ActivityRedirect(
                            SocialPictureCropActivity::class.java,
                            bundle,
                            101
                        )
                    )
                }

                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.DeletePhoto -> {
                    // Marks the picture for removal, drops any picked bitmap and redraws the form;
                    // like the image path, this relies on `currentModel` being set.
                    shouldExit = false
                    imageDeleted = true
                    selectedBitmap = null
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.InitialDataBind(
                            uiMapper.toUiModel(
                                currentModel!!,
                                selectedBitmap,
                                imageDeleted
                            )
                        )
                    )
                    emitSaveButtonState()
                }

                is ConfirmationBlackActionSheetFragment.ActionModel -> {
                    // Reacts only to the unsaved-changes sheet, and only when the user accepted;
                    // rejecting leaves the screen open with its edits.
                    if (model.tag == "-changesNotSaved") {
                        if (model.acceptedButtonClicked) {
                            // Setting the flag lets the next `handleBackPress` return true instead
                            // of asking again.
                            shouldExit = true
                            uiReactionEvent.emitNow(SocialProfileEditUiReaction.Dismiss)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the profile stream for the lifetime of the view model. Each emission becomes the
     * new baseline and triggers a full rebind.
     */
    fun init() {
        viewModelScope.launch {
            socialUserProfileRepo.getProfileStream()
                .collect { userProfileModel ->
                    if (userProfileModel == null) {
                        logger.log("No Profile Found")
                        uiReactionEvent.emitNow(SocialProfileEditUiReaction.Dismiss)
                        return@collect
                    }

                    // Every emission replaces the baseline. After a successful save, a stream
                    // update therefore makes the saved values count as unchanged.
                    initialModel = presentationMapper.toPresentationModel(userProfileModel)
                    // Edits in progress are kept; only the display picture follows the latest profile
                    currentModel = if (currentModel == null) {
                        initialModel
                    } else {
                        currentModel?.copy(
                            dpUrl = initialModel?.dpUrl ?: ""
                        )
                    }

                    // Rebinds with the working model and any pending picture state, so an emission
                    // does not discard an unsaved picked or deleted picture.
                    uiReactionEvent.emitNow(
                        SocialProfileEditUiReaction.InitialDataBind(
                            uiMapper.toUiModel(
                                currentModel!!,
                                selectedBitmap,
                                imageDeleted
                            )
                        )
                    )
                    emitSaveButtonState()
                }
        }
    }

    companion object
}
