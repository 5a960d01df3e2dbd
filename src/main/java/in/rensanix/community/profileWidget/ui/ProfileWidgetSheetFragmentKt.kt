/*
 * Turns the view model's reactions into view updates or navigation, and turns taps on the sheet
 * into view model events.
 */
@file:JvmName("ProfileWidgetSheetFragmentKt")

package `in`.rensanix.community.profileWidget.ui

import `in`.rensanix.community.profileWidget.models.ProfileWidgetReaction
import `in`.rensanix.community.profileWidget.models.ProfileWidgetUiEvent

internal fun ProfileWidgetSheetFragment.onReaction(reaction: ProfileWidgetReaction) {
    when (reaction) {
        is ProfileWidgetReaction.UiDataBind -> {
            binding.setLoadingState(true)
            binding.bindUiData(reaction.model)
        }
        ProfileWidgetReaction.EmptyDataBind -> {
            binding.setLoadingState(false)
        }
        is ProfileWidgetReaction.FragmentRedirect -> {
            // Opens the target fragment on the current navigator stack and then closes the sheet;
            // the state-loss variant lets the dismissal go through even after state has been
            // saved.
            multipleStackNavigator.start(reaction.fragment)
            dismissAllowingStateLoss()
        }
    }
}

internal fun ProfileWidgetSheetFragment.setupClickListeners() = with(binding) {
    editButton.setOnClickListener { viewModel.onEvent(ProfileWidgetUiEvent.ViewProfileClicked) }
    // Both layouts send the same event, which is told apart only by its flag: false here and true
    // for actionsLayout.
    statsLayout.setOnClickListener { viewModel.onEvent(ProfileWidgetUiEvent.ViewSpacesClicked(false)) }
    actionsLayout.setOnClickListener { viewModel.onEvent(ProfileWidgetUiEvent.ViewSpacesClicked(true)) }
}
