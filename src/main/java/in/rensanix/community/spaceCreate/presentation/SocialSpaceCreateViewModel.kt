/*
 * Drives a three-step space creation wizard with a name and picture page, a topic selection page
 * and a description page. UI callbacks arrive through onViewModelClicked, onEventPerformed,
 * onBackPressed and onActivityResult. They check input, fold accepted values into
 * presentationModel and answer by posting SocialSpaceCreateUiReaction values to uiReactions. Page
 * moves go through onIndexChanged, which bounds-checks currentIndex and then has updateUiList
 * rebuild a one-item list for that page from presentationModel. The last page hands the collected
 * model to a loading activity; its result, like the crop activity's, comes back through
 * onActivityResult and is matched by request code.
 */
package `in`.rensanix.community.spaceCreate.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.rensanix.community.R
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.common.sheets.SocialDisplayImageChangeSheet
import `in`.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateEvent
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateUiReaction
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateAboutViewHolder
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateInterestViewHolder
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateNameViewHolder
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds the wizard state for one creation flow; the Application is used only as the context
 * fileHelper needs to decode a cropped picture.
 */
class SocialSpaceCreateViewModel @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val topicsFetchUseCase: SocialSpaceCreateTopicsFetchUseCase,
    private val fileHelper: IFileHelper,
    private val application: Application,
) : ViewModel() {

    companion object {
        /**
         * Upper bound on page indexes, so onIndexChanged accepts only 0, 1 and 2.
         */
        const val MAX_STEPS = 3
        /**
         * Extra names read from returned Intents: KEY_IMAGE carries the cropped picture's uri
         * string, KEY_SPACE_ID the new space id and KEY_ERROR an error message.
         */
        const val KEY_IMAGE = "keyImage"
        private const val KEY_ERROR = "keyError"
        const val KEY_SPACE_ID = "keySpaceId"
        /**
         * Request codes that onActivityResult uses to tell the loading activity's result apart
         * from the crop activity's.
         */
        private const val RC_ABOUT = 101
        private const val RC_IMAGE_PICKER = 102
    }

    /**
     * Read-only view of the reaction stream; only this class posts to _uiReactions.
     */
    val uiReactions: LiveData<SocialSpaceCreateUiReaction>
        get() = _uiReactions

    private val _uiReactions = MutableLiveData<SocialSpaceCreateUiReaction>()

    /**
     * Index of the page shown, kept within 0 until MAX_STEPS; only onIndexChanged changes it.
     */
    private var currentIndex = 0

    /**
     * Set once the flow is ending (cancel confirmed, nothing entered, or space created) and never
     * cleared, so every later back press returns true from onBackPressed.
     */
    private var dismissing: Boolean = false

    /**
     * Accumulates what the user has confirmed so far. Pages are redrawn from it, so a value must
     * be stored here before a redraw or it is lost. The empty spaceName is what
     * OnCancelButtonClicked reads as nothing to lose.
     */
    private var presentationModel: SocialSpaceCreationPresentationModel = SocialSpaceCreationPresentationModel(
        spaceName = "",
        spaceImageStorageUri = null,
        spaceImage = null,
        spaceInterests = listOf(),
        spaceDescription = null,
    )

    // Shows the page of the given step: name, topics or description.
    private fun updateUiList(currentIndex: Int) {
        // Runs in its own coroutine, so callers return before the list is posted; for step 1 the
        // post also waits on the topic fetch.
        viewModelScope.launch {
            // Any index other than 0 or 1 gets the description page, which starts empty rather
            // than from spaceDescription.
            val uiModel: BaseViewModel = when (currentIndex) {
                // Step 0 is rebuilt from the stored name and bitmap, which is how a newly cropped
                // or deleted picture shows up.
                0 -> SocialSpaceCreateNameViewHolder.SocialSpaceCreateNameLayout.UiModel(
                    spaceName = presentationModel.spaceName,
                    spaceImage = presentationModel.spaceImage,
                )
                1 -> {
                    val result = topicsFetchUseCase.get(Unit)
                    // Any result other than Success yields an empty topic map instead of an error,
                    // so the page still appears.
                    val topics = (result as? Result.Success)?.data ?: mapOf()
                    // Selection bounds come from the same integer resources that the interest
                    // checks in onViewModelClicked use.
                    SocialSpaceCreateInterestViewHolder.SocialSpaceCreateInterestLayout.UiModel(
                        interestList = topics,
                        selectionLimits = Pair(
                            first = resourceHelper.getInteger(R.integer.min_topics_selection),
                            second = resourceHelper.getInteger(R.integer.max_topics_selection),
                        ),
                    )
                }
                else -> SocialSpaceCreateAboutViewHolder.SocialSpaceCreateAboutLayout.UiModel()
            }
            // The list holds exactly one model, the page for the given index, posted together with
            // that index.
            _uiReactions.emitNow(
                SocialSpaceCreateUiReaction.RecyclerViewUpdate(
                    newList = listOf(uiModel),
                    newIndex = currentIndex
                )
            )
        }
    }

    init {
        // Adding 0 keeps index 0 and draws the first page as soon as the view model exists.
        onIndexChanged(0)
    }

    /**
     * Receives the results of activities started through ActivityRedirect; unknown request codes
     * and non-OK crop results are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            when (requestCode) {
                RC_ABOUT -> {
                    when {
                        // Success needs all three: RESULT_OK, an Intent and a space id extra. For
                        // example, RESULT_OK without the extra falls to the error branch.
                        resultCode == Activity.RESULT_OK && data != null && data.hasExtra(KEY_SPACE_ID) -> {
                            // Set before posting, so back presses during the dismissal return
                            // true.
                            dismissing = true
                            // A null id extra becomes an empty string id.
                            val fragment = SocialSpaceDetailFragment.newInstance(
                                spaceId = data.getStringExtra(KEY_SPACE_ID) ?: ""
                            )
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.DismissWithFragment(
                                    fragment = fragment
                                )
                            )
                        }
                        else -> {
                            // Prefers the message the loading activity returned; with no Intent or
                            // no KEY_ERROR extra, the generic string is shown.
                            val error = data?.getStringExtra(KEY_ERROR)
                                ?: resourceHelper.getString(R.string.something_went_wrong)
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    error,
                                    false
                                )
                            )
                        }
                    }
                }
                RC_IMAGE_PICKER -> {
                    // Cancelled or failed crops change nothing, and the previous picture stays.
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            if (data != null && data.hasExtra(KEY_IMAGE)) {
                                val uriString = data.getStringExtra(KEY_IMAGE)!!
                                // Keeps both the uri string, which is later sent to the loading
                                // activity, and a bitmap decoded from it for display.
                                presentationModel = presentationModel.copy(
                                    spaceImageStorageUri = uriString,
                                    spaceImage = fileHelper.loadBitmap(
                                        context = application,
                                        uri = Uri.parse(uriString)
                                    )
                                )
                                // Redraws the current page so the name page shows the new bitmap;
                                // the typed name survives because UpdateImageClicked stored it
                                // first.
                                updateUiList(currentIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only once dismissing is set; otherwise it handles the press itself and returns
     * false.
     */
    fun onBackPressed(): Boolean {
        return when {
            dismissing -> true
            // On the first page, back acts like the cancel button and may ask for confirmation.
            currentIndex == 0 -> {
                onEventPerformed(SocialSpaceCreateEvent.OnCancelButtonClicked)
                false
            }
            else -> {
                // Steps back one page; this branch only runs when currentIndex is above 0, so the
                // range check passes.
                onIndexChanged(-1)
                false
            }
        }
    }

    /**
     * Handles toolbar events. OnBackButtonPressed dismisses at once, without setting dismissing
     * and without asking for confirmation.
     */
    fun onEventPerformed(event: SocialSpaceCreateEvent) {
        viewModelScope.launch {
            when (event) {
                SocialSpaceCreateEvent.OnBackButtonPressed -> {
                    _uiReactions.emitNow(SocialSpaceCreateUiReaction.DismissKeyboard)
                    _uiReactions.emitNow(SocialSpaceCreateUiReaction.Dismiss)
                }
                SocialSpaceCreateEvent.OnCancelButtonClicked -> {
                    // Only a name stored by NextClicked or UpdateImageClicked counts, so text
                    // typed but not yet submitted doesn't trigger the confirmation.
                    when (presentationModel.spaceName.length > 0) {
                        true -> {
                            // The tag spaceCreationCancel is what the ActionModel branch matches
                            // when this sheet reports back.
                            val fragment = ConfirmationRedActionSheetFragment.newInstance(
                                title = resourceHelper.getString(R.string.cancel_space_creation_title),
                                subtitle = resourceHelper.getString(R.string.cancel_space_creation_message),
                                acceptButtonText = resourceHelper.getString(R.string.cancel_space_creation_accept),
                                cancelButtonText = resourceHelper.getString(R.string.cancel_space_creation_decline),
                                tag = "spaceCreationCancel",
                                actionData = null
                            )
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.BottomSheet(
                                    fragment = fragment,
                                    tag = "ConfirmationRedActionSheetFragment"
                                )
                            )
                        }
                        else -> {
                            // Nothing has been entered yet, so the flow closes without asking.
                            dismissing = true
                            _uiReactions.emitNow(SocialSpaceCreateUiReaction.Dismiss)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves by a relative offset. For example, from index 2 an offset of 1 gives 3, which fails
     * the range check, so nothing is posted and the page stays. An offset of 0 just redraws the
     * current page.
     */
    private fun onIndexChanged(addValue: Int) {
        viewModelScope.launch {
            val newIndex = currentIndex + addValue
            if (newIndex in 0 until MAX_STEPS) {
                currentIndex = newIndex
                // ScreenChanged is posted first; the list update follows from its own coroutine.
                _uiReactions.emitNow(SocialSpaceCreateUiReaction.ScreenChanged(newIndex))
                updateUiList(newIndex)
            }
        }
    }

    /**
     * Dispatches clicks and callbacks from page view holders and bottom sheets by model type;
     * types not listed are ignored.
     */
    fun onViewModelClicked(model: BaseViewModel) {
        viewModelScope.launch {
            when (model) {
                is SocialSpaceCreateNameViewHolder.SocialSpaceCreateNameLayout.NextClicked -> {
                    _uiReactions.emitNow(SocialSpaceCreateUiReaction.DismissKeyboard)
                    // The name is trimmed before both the length check and storing, so surrounding
                    // spaces neither count nor persist.
                    val trimmedName = model.spaceName.trim()
                    // A name that is too short shows a snackbar and stays on page 0; otherwise the
                    // name is stored and the wizard advances.
                    when {
                        trimmedName.replace(
                            Regex(""),
                            ""
                        ).length < resourceHelper.getInteger(R.integer.min_space_name_length)
                        -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    "Space name can't be less than 3 characters",
                                    false
                                )
                            )
                        }
                        else -> {
                            // The view holder's bitmap replaces the stored one, while
                            // spaceImageStorageUri stays as the crop result set it.
                            presentationModel = presentationModel.copy(
                                spaceName = trimmedName,
                                spaceImage = model.bitmap
                            )
                            // Advances to the topics page, which starts the topic fetch.
                            onIndexChanged(1)
                        }
                    }
                }
                is SocialSpaceCreateNameViewHolder.SocialSpaceCreateNameLayout.UpdateImageClicked -> {
                    // Saves the typed name before the picture sheet opens, so the redraw after a
                    // crop keeps it.
                    presentationModel = presentationModel.copy(
                        spaceName = model.spaceName.trim()
                    )
                    // Tells the sheet whether a stored picture uri exists.
                    val fragment = SocialDisplayImageChangeSheet.newInstance(
                        presentationModel.spaceImageStorageUri != null,
                    )
                    _uiReactions.emitNow(
                        SocialSpaceCreateUiReaction.BottomSheet(
                            fragment = fragment,
                            tag = "ProfileEditDisplayImageChangeSheet"
                        )
                    )
                }
                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.OpenImageCropIntent -> {
                    // keyIsCamera copies the model's isCamera flag, and keyIsSquare is always true
                    // here.
                    val bundle = Bundle().apply {
                        putBoolean("keyIsCamera", model.isCamera)
                        putBoolean("keyIsSquare", true)
                    }
                    // RC_IMAGE_PICKER routes the crop result to the picture branch of
                    // onActivityResult.
                    _uiReactions.emitNow(
                        SocialSpaceCreateUiReaction.ActivityRedirect(
                            activityClass = SocialPictureCropActivity::class.java,
                            bundle = bundle,
                            requestCode = RC_IMAGE_PICKER
                        )
                    )
                }
                is SocialDisplayImageChangeSheet.SocialDisplayImageChangeSheetLayout.DeletePhoto -> {
                    // Clears both the uri and the bitmap, then adds 0 to redraw the current page
                    // without them.
                    presentationModel = presentationModel.copy(
                        spaceImageStorageUri = null,
                        spaceImage = null
                    )
                    onIndexChanged(0)
                }
                is SocialSpaceCreateInterestViewHolder.SocialSpaceCreateInterestLayout.ErrorRequest -> {
                    // Reports only out-of-range counts and checks the minimum first; a count
                    // within the bounds posts nothing.
                    when {
                        model.newInterestsCount < resourceHelper.getInteger(R.integer.min_topics_selection) -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    message = resourceHelper.getFormattedString(
                                        R.string.min_topics_selection_error,
                                        resourceHelper.getInteger(R.integer.min_topics_selection)
                                    ),
                                    isPositive = false
                                )
                            )
                        }
                        model.newInterestsCount > resourceHelper.getInteger(R.integer.max_topics_selection) -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    message = resourceHelper.getFormattedString(
                                        R.string.max_topics_selection_error,
                                        resourceHelper.getInteger(R.integer.max_topics_selection)
                                    ),
                                    isPositive = false
                                )
                            )
                        }
                    }
                }
                is SocialSpaceCreateInterestViewHolder.SocialSpaceCreateInterestLayout.NextClicked -> {
                    _uiReactions.emitNow(SocialSpaceCreateUiReaction.DismissKeyboard)
                    val size = model.interestIdsSelected.size
                    when {
                        // For instance, with bounds of 3 and 5, two topics show the minimum error,
                        // six show the maximum error, and four are stored and open the description
                        // page.
                        size < resourceHelper.getInteger(R.integer.min_topics_selection) -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    message = resourceHelper.getFormattedString(
                                        R.string.min_topics_selection_error,
                                        resourceHelper.getInteger(R.integer.min_topics_selection)
                                    ),
                                    isPositive = false
                                )
                            )
                        }
                        size > resourceHelper.getInteger(R.integer.max_topics_selection) -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    message = resourceHelper.getFormattedString(
                                        R.string.max_topics_selection_error,
                                        resourceHelper.getInteger(R.integer.max_topics_selection)
                                    ),
                                    isPositive = false
                                )
                            )
                        }
                        else -> {
                            presentationModel = presentationModel.copy(
                                spaceInterests = model.interestIdsSelected
                            )
                            // Offset 1 from index 1 opens the description page.
                            onIndexChanged(1)
                        }
                    }
                }
                is SocialSpaceCreateAboutViewHolder.SocialSpaceCreateAboutLayout.NextClicked -> {
                    when {
                        // Whitespace-only text counts as blank and is rejected.
                        model.spaceAbout.isBlank() -> {
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.Snackbar(
                                    message = "Please fill description",
                                    isPositive = false
                                )
                            )
                        }
                        else -> {
                            _uiReactions.emitNow(SocialSpaceCreateUiReaction.DismissKeyboard)
                            // The description is stored untrimmed.
                            presentationModel = presentationModel.copy(
                                spaceDescription = model.spaceAbout
                            )
                            // The parcel sent to the loading activity drops the bitmap but keeps
                            // the stored uri string, name, topics and description.
                            val bundle = Bundle().apply {
                                putParcelable(
                                    "keySpaceCreationModel",
                                    presentationModel.copy(
                                        spaceImage = null
                                    )
                                )
                            }
                            // RC_ABOUT brings the loading activity's result back to
                            // onActivityResult, which either opens the new space or shows an
                            // error.
                            _uiReactions.emitNow(
                                SocialSpaceCreateUiReaction.ActivityRedirect(
                                    activityClass = SocialSpaceCreateLoadingActivity::class.java,
                                    bundle = bundle,
                                    requestCode = RC_ABOUT
                                )
                            )
                        }
                    }
                }
                is ConfirmationRedActionSheetFragment.ActionModel -> {
                    // Acts only on the accepted button of the cancel sheet; declining, or a sheet
                    // with another tag, changes nothing.
                    if (model.tag == "spaceCreationCancel" && model.acceptedButtonClicked) {
                        dismissing = true
                        _uiReactions.emitNow(SocialSpaceCreateUiReaction.DismissKeyboard)
                        _uiReactions.emitNow(SocialSpaceCreateUiReaction.Dismiss)
                    }
                }
            }
        }
    }
}
