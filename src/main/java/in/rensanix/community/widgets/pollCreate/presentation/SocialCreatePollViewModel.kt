/*
 * Holds the poll being written across screen recreations and reports every change to the screen as
 * a reaction on one single-event stream. The shared state is options plus optionTextsById: the
 * list gives row order and ids, and the map gives the typed text for each id. Validation, the
 * dismiss check and buildPoll all read texts from the map. start must run once the screen observes
 * reactions; it either rebinds surviving rows or loads the edited poll or two empty options, then
 * validates.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollUserEvents
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPollWidgetOptions
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Writes a poll: question, two to four options, duration and an optional image, with asset tags
 * in the question. Event handling lives in the neighbouring files.
 */
class SocialCreatePollViewModel @Inject constructor(
    application: Application,
    val resourceHelper: ResourceHelper,
    val fileHelper: FileHelper,
    val richContentListener: SocialPostSpans.RichContentListener?,
    val assetSearchUseCase: SocialAssetSearchUseCase,
) : AndroidViewModel(application) {

    /**
     * Every reaction goes out through this SingleLiveEvent; observers see it as LiveData through
     * reactions.
     */
    val reactionsEvent = SingleLiveEvent<SocialCreatePollReactions>()
    val reactions: LiveData<SocialCreatePollReactions> get() = reactionsEvent

    /**
     * Cleared by the fragment on RemoveImage. A non-null value counts as written in the dismiss
     * check and becomes the poll's imageData.
     */
    var pickedImageWidget: SocialPostWidgets.ImageWidget? = null
    val pollDurationList = SocialCreatePollViewModelPollDurations()
    /**
     * An index into pollDurationList; buildPoll reads the day count at this index.
     */
    var selectedDurationIndex = DEFAULT_DURATION_INDEX
    var questionText = ""
    var editPollData: SocialPostWidgets.PollWidget? = null
    /**
     * The order of this list is the order of the posted options; the fragment reorders it in place
     * when a row is dragged.
     */
    val options = mutableListOf<SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel>()
    /**
     * Rows hold only ids, so the texts stay with their option after a drag.
     */
    val optionTextsById = mutableMapOf<String, String>()
    var editingExistingPoll = false
    /**
     * Once true, startDismissFlowFor dismisses without asking again.
     */
    var dismissRequested = false
    /**
     * Only ever grows, so ids stay unique: the third row ever added gets "option2".
     */
    private var nextOptionId = 0

    init {
        // Collects asset search results in viewModelScope for the whole life of the view model.
        viewModelScope.launch { assetSearchUseCase.searchResults.collect(SearchResultCollector(this@SocialCreatePollViewModel)) }
    }

    /** An existing poll to edit, or two empty options. */
    fun start(pollData: SocialPostWidgets.PollWidget?) {
        // Non-empty options means the view model outlived the previous view, so the existing rows
        // are rebound and no new ones are made.
        if (options.isNotEmpty()) {
            // A recreated screen's new rows show the texts typed so far.
            options.forEachIndexed { i, it -> options[i] = it.copy(optionText = optionTextsById[it.optionId]) }
            viewModelScope.launch { refreshOptions(options) }
            return
        }
        viewModelScope.launch {
            if (pollData != null) {
                onUserEventPerformed(SocialCreatePollUserEvents.LoadInitialPollData(pollData))
            } else {
                addOptionFor()
                addOptionFor()
            }
            // Runs after loading so Done matches the poll as loaded; with two empty options it
            // stays disabled.
            validatePoll(questionText)
        }
    }

    fun onUserEvent(event: SocialCreatePollUserEvents) {
        viewModelScope.launch { onUserEventPerformed(event) }
    }

    fun onViewModelClicked(model: BaseViewModel) {
        viewModelScope.launch { onViewClicked(model) }
    }

    fun onQuestionChanged(text: String) {
        questionText = text
        viewModelScope.launch { validatePoll(text) }
    }

    suspend fun addOptionFor() {
        // At MAX_OPTIONS a further add does nothing and sends no reaction.
        if (options.size >= MAX_OPTIONS) return
        // The hint counts from the current size: with two rows, the new one is labelled "Option
        // 3".
        val model = SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel(
            optionId = "option${nextOptionId++}",
            optionText = null,
            hintText = "Option ${options.size + 1}"
        )
        options.add(model)
        refreshOptions(options)
        // Focuses the new row, which is at the last index after the add.
        reactionsEvent.emitNow(SocialCreatePollReactions.BringPollOptionToFocus(options.size - 1))
    }

    suspend fun refreshOptions(list: List<SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel>) {
        // Sends a copy, so later adds or drags on options do not change a list the adapter already
        // holds.
        reactionsEvent.emitNow(SocialCreatePollReactions.BindOptionsList(list.toList()))
        validatePoll(questionText)
    }

    /** Done needs a question and at least two filled options. */
    suspend fun validatePoll(question: String) {
        // Blank texts and options never typed in do not count. Example: question "Best?" with
        // texts "a" and " " gives filled 1, so Done stays disabled.
        val filled = options.count { !optionTextsById[it.optionId].isNullOrBlank() }
        reactionsEvent.emitNow(SocialCreatePollReactions.EnableDoneButton(question.isNotBlank() && filled >= MIN_OPTIONS))
    }

    suspend fun processPickedImage(fileUri: String?) {
        // The size limit comes from resources. Success goes to onImagePicked with the bitmap and
        // image URI; failure goes to onImagePickFailed.
        fileHelper.processImagePick(
            context = getApplication(),
            fileUri = fileUri,
            maxImageSizeInMb = resourceHelper.getInteger(R.integer.max_image_size_mb),
            onSuccess = { bitmap, imageUri, _ -> onImagePicked(fileUri.orEmpty(), bitmap, imageUri) },
            onFailure = { onImagePickFailed(it) }
        )
    }

    /** Leaving with something written asks first. */
    suspend fun startDismissFlowFor(text: Editable) {
        val written = text.isNotBlank() || optionTextsById.values.any { it.isNotBlank() } || pickedImageWidget != null
        // Because && binds tighter than ||, this dismisses at once when a dismiss was already
        // requested, or when a new poll has nothing written. Editing an existing poll always asks
        // first, even when it is empty.
        if (dismissRequested || !written && !editingExistingPoll) {
            dismissRequested = true
            reactionsEvent.emitNow(SocialCreatePollReactions.DismissScreen)
        } else {
            reactionsEvent.emitNow(
                SocialCreatePollReactions.ShowDismissBottomSheet(
                    ConfirmationBlackActionSheetFragment.newInstance(
                        resourceHelper.getString(R.string.unsaved_changes_title),
                        resourceHelper.getString(R.string.unsaved_changes_message),
                        resourceHelper.getString(R.string.unsaved_changes_reject),
                        resourceHelper.getString(R.string.unsaved_changes_accept),
                        "discard_poll",
                        null
                    ),
                    "ConfirmationBlackActionSheetFragment"
                )
            )
        }
    }

    /** The poll as written, to be posted. */
    fun buildPoll(question: CharSequence): SocialPostWidgets.PollWidget = SocialPostWidgets.PollWidget(
        pollId = editPollData?.pollId,
        spaceId = editPollData?.spaceId,
        postId = editPollData?.postId,
        questionText = question,
        durationDays = pollDurationList[selectedDurationIndex].day,
        options = options.map { SocialPollWidgetOptions(it.optionId, optionTextsById[it.optionId].orEmpty(), 0) }
            .filter { it.optionText.isNotBlank() },
        imageData = pickedImageWidget,
    )

    private companion object {
        const val MIN_OPTIONS = 2
        const val MAX_OPTIONS = 4
        const val DEFAULT_DURATION_INDEX = 6
    }
}
