/*
 * Routes clicks and edits from the poll-creation screen's option rows, duration chips,
 * confirmation sheet and asset search into the view model's state. Removing or typing an option
 * updates both options and optionTextsById, then re-runs validatePoll with the current
 * questionText. Picking a day records its index and sends a new duration label and end date. A
 * confirmed discard dismisses the screen. Choosing an asset emits a span and then closes search. A
 * model of any other type matches no branch and does nothing.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollUserEvents
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.utils.extensions.emitNow

internal suspend fun SocialCreatePollViewModel.onViewClicked(model: BaseViewModel) {
    when (model) {
        is SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.CloseClicked -> {
            // The list entry and its stored text are removed together, keeping options and
            // optionTextsById in step.
            options.remove(model.uiModel)
            optionTextsById.remove(model.uiModel.optionId)
            // Validation runs on the list with the option already removed, before the screen's
            // list is refreshed.
            validatePoll(questionText)
            refreshOptions(options)
        }

        is SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.OptionTyped -> {
            // Each OptionTyped replaces the stored text for its id, even when the text is empty.
            optionTextsById[model.id] = model.text
            // While editing, an option counts as changed when its text differs from the saved one
            val isDirty = editPollData?.let { pollData ->
                pollData.options
                    .firstOrNull { it.id == model.id }
                    ?.optionText != model.text
            } ?: model.text.isNotEmpty()
            // For example, if a saved option reads "Yes", typing "Yes!" gives true and typing
            // "Yes" again gives false. An id not found among the saved options compares null with
            // the text, so it counts as changed. With no editPollData, any non-empty text gives
            // true. The flag reflects only the most recently typed option.
            editingExistingPoll = isDirty
            validatePoll(questionText)
        }

        is SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.DayClicked -> {
            // The list index is stored, while model.day drives the texts: day 1 gives "1 day", and
            // day 3 gives "3 days" with the end date from DateTimeHelper.formatDateAfterDays(3).
            selectedDurationIndex = model.optionIndex
            reactionsEvent.postValue(
                SocialCreatePollReactions.UpdatePollDuration(
                    buttonText = if (model.day == 1) "${model.day} day" else "${model.day} days",
                    text = String.format(
                        resourceHelper.getString(R.string.poll_ends_on_format),
                        DateTimeHelper.formatDateAfterDays(model.day)
                    )
                )
            )
        }

        is ConfirmationBlackActionSheetFragment.ActionModel -> {
            // Only the sheet tagged "discard_poll" with its accept button pressed acts; declining
            // it, or results from other sheets, change nothing.
            if (model.tag == "discard_poll" && model.acceptedButtonClicked) {
                // The flag is set before the dismiss reaction is emitted.
                dismissRequested = true
                reactionsEvent.emitNow(SocialCreatePollReactions.DismissScreen)
            }
        }

        is SocialCreatePostAssetSearchViewModel.SearchItems -> {
            // The span carries the highlight title in two rupee formats, with and without braces,
            // plus the span colour and richContentListener.
            reactionsEvent.emitNow(SocialCreatePollReactions.AssetSearchSelected(
                SocialPostSpans.AssetSpan(
                    model.id,
                    model.type,
                    model.slug,
                    SocialPostSpans.AssetSpan.formatRupeeWithBraces(model.spanHighlightTitle),
                    SocialPostSpans.AssetSpan.formatRupee(model.spanHighlightTitle),
                    resourceHelper.getColor(R.color.asset_span_color),
                    richContentListener
                )
            ))
            // After the asset is emitted, search is closed with the same OnSearchCancelled event
            // used for dismissal and cancel.
            onUserEventPerformed(SocialCreatePollUserEvents.OnSearchCancelled)
        }

        is SocialCreatePostAssetSearchViewModel.SocialAssetSearchViewDismissed -> {
            onUserEventPerformed(SocialCreatePollUserEvents.OnSearchCancelled)
        }

        is SocialAssetSearchInfoView.OnCancelClickUiModel -> {
            onUserEventPerformed(SocialCreatePollUserEvents.OnSearchCancelled)
        }
    }
}
