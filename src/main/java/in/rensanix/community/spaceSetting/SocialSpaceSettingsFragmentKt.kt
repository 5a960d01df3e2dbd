/*
 * Turns each SocialSpaceSettingsUiReaction into a UI effect on SocialSpaceSettingsFragment. The
 * effects are showing a bottom sheet, filling and revealing the settings section, animating the
 * loading indicator, opening an email chooser, showing a snackbar, going back, or resetting
 * navigation. onReaction is the entry point the fragment observes, and it delegates to the private
 * handleReaction. Several branches use requireBinding or requireActivity, so reactions must arrive
 * while the fragment's view exists.
 */
package `in`.rensanix.community.spaceSetting

import android.view.View
import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.R
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.community.spaceSetting.models.SocialSpaceSettingsUiReaction
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.design.showAnimated
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showDialogIfAbsent

fun SocialSpaceSettingsFragment.onReaction(reaction: SocialSpaceSettingsUiReaction) {
    handleReaction(reaction)
}

private fun SocialSpaceSettingsFragment.handleReaction(reaction: SocialSpaceSettingsUiReaction) {
    when (reaction) {
        is SocialSpaceSettingsUiReaction.BottomSheet -> {
            childFragmentManager.showDialogIfAbsent(
                reaction.bottomSheetDialogFragment,
                reaction.tag,
            )
        }
        is SocialSpaceSettingsUiReaction.DeleteSpacePointsBind -> {
            requireBinding.settingsContainer.show()
            requireBinding.tvSettingsTitle.text = reaction.pointsString
        }
        // Dismiss closes this screen through the activity's back handling, not by popping the
        // navigator directly.
        SocialSpaceSettingsUiReaction.Dismiss -> requireActivity().onBackPressed()
        is SocialSpaceSettingsUiReaction.LoadingIndicatorState -> {
            if (reaction.show) {
                requireBinding.settingsAnimation.showAnimated()
            } else {
                requireBinding.settingsAnimation.hideAnimated()
            }
        }

        is SocialSpaceSettingsUiReaction.SendMailRedirect -> {
            requireActivity().startActivity(
                Intent.createChooser(reaction.intent, "Send Email")
            )
        }

        is SocialSpaceSettingsUiReaction.Snackbar -> {

            // The snackbar is anchored to the activity's coordinator view, and isSuccess picks the
            // positive or negative style. The !! throws if the activity layout has no view with
            // that id.
            RensanixSnackBarV2.make(
                requireActivity().findViewById<View>(R.id.coordinator)!!,
                reaction.message,
                if (reaction.isSuccess) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE
            ).show()
        }

        SocialSpaceSettingsUiReaction.ResetToRootFragment -> {
            // Dynamic shortcuts are cleared and the navigator is reset before the profile spaces
            // screen starts as the new root. If no profile is loaded, the id falls back to an
            // empty string.
            ShortcutManagerCompat.removeAllDynamicShortcuts(requireContext())
            multipleStackNavigator.reset()
            multipleStackNavigator.start(
                SocialProfileAllSpacesFragment.newInstance(
                    true,
                    UserState.getUserProfile().value?.id ?: ""
                )
            )
        }
    }
}
