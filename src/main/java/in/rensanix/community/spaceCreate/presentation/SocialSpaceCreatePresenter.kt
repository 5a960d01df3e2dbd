/*
 * Runs a three-step flow for creating a space: a name and picture form, topic selection, then a
 * description. Each click, activity result or back press launches a coroutine that updates the
 * shared `state`, moves the shared `index`, or emits a `SpaceCreateUiEvent` on `uiEvents` for the
 * screen to act on. Moving between steps goes through `onIndexChanged`, which rebuilds the list
 * for the new step through `updateUiList`. Submitting the description starts the loading activity
 * with request code 101, and picking a picture starts the crop activity with request code 102.
 * Both results come back through `onActivityResult`.
 */
package `in`.rensanix.community.spaceCreate.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emit
import kh.ConfirmationSheetInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qf.ErrorMessage
import tg.SpaceCreateEvent
import tg.SpaceCreateState
import tg.SpaceCreateUiEvent
import ug.DescriptionStep
import ug.SpaceCreateItem
import ug.TopicsSection
import uf.PictureSourceAction
import uf.PictureSourceAction.Source

class SocialSpaceCreatePresenter(
    coroutineContext: CoroutineContext,
    private val resourceHelper: ResourceHelper,
    private val topicsFetchUseCase: SocialSpaceCreateTopicsFetchUseCase,
    private val fileHelper: FileHelper,
    private val application: Application
) {
    /**
     * All work here is launched in this scope, so events are emitted on whatever dispatcher the
     * supplied context provides.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val _uiEvents = MutableLiveData<SpaceCreateUiEvent>()
    val uiEvents: LiveData<SpaceCreateUiEvent>
        get() = _uiEvents
    /**
     * Current step, 0 to 2. It is read by `handleBackPressed` and by the picture result to redraw
     * the step on screen.
     */
    private var index = 0
    /**
     * Set once the screen is leaving, either to the detail fragment or to finish. After that,
     * `handleBackPressed` returns true without emitting anything.
     */
    private var navigating = false
    /**
     * Accumulates the user's input across all steps and is finally passed, without `imageBytes`,
     * to the loading activity.
     */
    private var state = SpaceCreateState(
        name = "",
        imagePath = null,
        imageBytes = null,
        topics = emptyList(),
        description = null
    )

    init {
        // A delta of 0 emits the first step and its list without moving.
        onIndexChanged(0)
    }

    /**
     * Takes a delta rather than a target. From index 2, a delta of +1 gives 3, which is out of
     * range, so nothing is emitted and `index` stays 2. A delta of 0 just redraws the current
     * step.
     */
    private fun onIndexChanged(addValue: Int) {
        scope.launch {
            val newIndex = index + addValue
            // The creation flow has three steps, indexed 0..2
            if (newIndex in 0..2) {
                index = newIndex
                _uiEvents emit SpaceCreateUiEvent.IndexChanged(newIndex)
                updateUiList(newIndex)
            }
        }
    }

    /**
     * Builds a single list model for the given step and emits it together with the step number.
     */
    private fun updateUiList(currentIndex: Int) {
        scope.launch {
            val model = when (currentIndex) {
                0 -> SpaceCreateItem.Form.Summary(
                    name = state.name,
                    topics = state.topics
                )
                // Topics are fetched again each time step 1 is shown. Any non-success result shows
                // an empty topic map instead of an error.
                1 -> TopicsSection.Topics.Loaded(
                    when (val result = topicsFetchUseCase.run { Unit.fetch() }) {
                        is Result.Success -> result.value
                        else -> emptyMap()
                    }
                )
                else -> DescriptionStep.Empty()
            }
            _uiEvents emit SpaceCreateUiEvent.UpdateList(listOf(model), currentIndex)
        }
    }

    /**
     * Request code 101 is the loading activity started from the description step, and 102 is the
     * crop activity started by `Source.Pick`. Other codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        scope.launch {
            when {
                requestCode == 101 -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("keySpaceId")) {
                        // Set before the fragment is shown, so a later back press does not step
                        // back through the flow.
                        navigating = true
                        _uiEvents emit SpaceCreateUiEvent.ShowFragment(
                            SocialSpaceDetailFragment.newInstance(
                                data.getStringExtra("keySpaceId").orEmpty()
                            )
                        )
                    } else {
                        // Any cancelled or incomplete creation result shows the returned error
                        // text, or a generic message if none was returned.
                        _uiEvents emit SpaceCreateUiEvent.ShowMessage(
                            data?.getStringExtra("keyError")
                                ?: resourceHelper.getString(ErrorMessage.SomethingWentWrong),
                            false
                        )
                    }
                }
                requestCode == 102 -> {
                    when (resultCode) {
                        // A cancelled crop leaves the current picture unchanged.
                        Activity.RESULT_OK -> {
                            if (data != null && data.hasExtra("keyImage")) {
                                data.getStringExtra("keyImage")!!.let {
                                    // Stores both the picture's path and its bytes, read through
                                    // the given URI, then redraws the current step so the new
                                    // picture is shown.
                                    state = state.copy(
                                        imagePath = it,
                                        imageBytes = fileHelper.readBytes(
                                            application,
                                            Uri.parse(
                                                it
                                            )
                                        )
                                    )
                                    updateUiList(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only while `navigating` is set. On step 0 it defers to the Back event, which
     * may ask for confirmation. On later steps it goes back one step.
     */
    fun handleBackPressed() = when {
        navigating -> true
        index == 0 -> {
            onEventPerformed(SpaceCreateEvent.Back)
            false
        }
        else -> {
            onIndexChanged(-1)
            false
        }
    }

    fun onEventPerformed(event: SpaceCreateEvent) {
        scope.launch {
            when (event) {
                SpaceCreateEvent.Back -> {
                    when {
                        // Only a non-empty saved name counts as progress worth confirming. Without
                        // one, the screen finishes at once.
                        state.name.isNotEmpty() -> {
                            _uiEvents emit SpaceCreateUiEvent.ShowConfirmation(
                                data = ConfirmationSheetInfo.create(
                                    title = "Are you sure you want to leave?",
                                    content = "This space will not be created and your progress will not be saved",
                                    cancelText = "Cancel",
                                    completeText = "Leave",
                                    tag = "spaceCreationCancel"
                                ),
                                sheetTag = "ConfirmationRedActionSheetFragment"
                            )
                        }
                        else -> {
                            navigating = true
                            _uiEvents emit SpaceCreateUiEvent.Finish
                        }
                    }
                }
                SpaceCreateEvent.Submit -> {
                    _uiEvents emit SpaceCreateUiEvent.Refresh
                    _uiEvents emit SpaceCreateUiEvent.Finish
                }
            }
        }
    }

    /**
     * Handles every clickable model and result from the steps and sheets. Types it does not match
     * are ignored.
     */
    fun onViewModelClicked(model: ListItemModel) {
        scope.launch {
            when (model) {
                is SpaceCreateItem.Form.NameField -> {
                    _uiEvents emit SpaceCreateUiEvent.Refresh
                    // The name is trimmed before the length check. For example, "  ab " becomes
                    // "ab", which has length 2 and is rejected.
                    model.name.trim().let {
                        if (it.length < 3) {
                            _uiEvents emit SpaceCreateUiEvent.ShowMessage(
                                "Space name can't be less than 3 characters",
                                false
                            )
                        } else {
                            // This overwrites `imageBytes` with the form's own image, replacing
                            // any bytes read from the crop result.
                            state = state.copy(
                                name = it,
                                imageBytes = model.image
                            )
                            onIndexChanged(1)
                        }
                    }
                }
                is SpaceCreateItem.Form.Header -> {
                    // Saves the name typed so far before the picture sheet opens. The sheet is
                    // told whether a picture is already set, via `imagePath`.
                    state = state.copy(name = model.text.trim())
                    _uiEvents emit SpaceCreateUiEvent.ShowConfirmation(
                        PictureSourceAction.Sheet.create(
                            state.imagePath != null
                        ), "ProfileEditDisplayImageChangeSheet"
                    )
                }
                is Source.Pick -> {
                    val bundle = Bundle()
                    bundle.putBoolean("keyIsCamera", model.isCamera)
                    bundle.putBoolean("keyIsSquare", true)
                    _uiEvents emit SpaceCreateUiEvent.StartActivity(
                        SocialPictureCropActivity::class.java, bundle, 102
                    )
                }
                is Source.Remove -> {
                    // Clears both picture fields and redraws step 0 without moving.
                    state = state.copy(imagePath = null, imageBytes = null)
                    onIndexChanged(0)
                }
                is TopicsSection.Topics.Selected -> {
                    _uiEvents emit SpaceCreateUiEvent.Refresh
                    // Between 3 and 8 topics, inclusive, are accepted. For example, 2 topics or 9
                    // topics each show an error and the step does not change.
                    when {
                        model.topics.size < 3 -> _uiEvents emit SpaceCreateUiEvent.ShowMessage(
                            resourceHelper.getString(ErrorMessage.TopicsTooFew),
                            false
                        )
                        model.topics.size > 8 -> _uiEvents emit SpaceCreateUiEvent.ShowMessage(
                            resourceHelper.getString(ErrorMessage.TopicsTooMany),
                            false
                        )
                        else -> {
                            state = state.copy(topics = model.topics)
                            // Moves from step 1 to step 2.
                            onIndexChanged(1)
                        }
                    }
                }
                is DescriptionStep.Filled -> {
                    when {
                        // The check uses the trimmed text, but the untrimmed text is what gets
                        // stored.
                        model.text.trim().isEmpty() -> _uiEvents emit SpaceCreateUiEvent.ShowMessage(
                            "Please fill description",
                            false
                        )
                        else -> {
                            _uiEvents emit SpaceCreateUiEvent.Refresh
                            state = state.copy(description = model.text)
                            val bundle = Bundle()
                            // `imageBytes` is removed from the copy put in the bundle, so only
                            // `imagePath` reaches the loading activity. The stored `state` keeps
                            // its bytes.
                            bundle.putParcelable(
                                "keySpaceCreationModel",
                                state.copy(imageBytes = null)
                            )
                            _uiEvents emit SpaceCreateUiEvent.StartActivity(
                                SocialSpaceCreateLoadingActivity::class.java, bundle, 101
                            )
                        }
                    }
                }
                is ConfirmationSheetInfo.Result -> {
                    when {
                        // Only a confirmed result from the leave sheet tagged
                        // "spaceCreationCancel" finishes the screen. A cancel does nothing.
                        model.tag == "spaceCreationCancel" && model.confirmed -> {
                            navigating = true
                            _uiEvents emit SpaceCreateUiEvent.Refresh
                            _uiEvents emit SpaceCreateUiEvent.Finish
                        }
                    }
                }
            }
        }
    }
}
