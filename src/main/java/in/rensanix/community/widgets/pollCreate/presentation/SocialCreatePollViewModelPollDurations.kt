/*
 * Supplies the fixed poll durations offered on the create-poll screen: one ui model for each whole
 * number of days from 1 to 7.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder

/**
 * Declared as a lambda rather than a list, so it must be invoked. Each call builds a new list of
 * seven models, with index 0 holding 1 day and index 6 holding 7 days.
 */
internal val SocialCreatePollViewModelPollDurations = {
    listOf(
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            1
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            2
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            3
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            4
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            5
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            6
        ),
        SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel(
            7
        )
    )
}
