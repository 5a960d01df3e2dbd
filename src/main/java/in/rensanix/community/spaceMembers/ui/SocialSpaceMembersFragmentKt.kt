/*
 * Turns each SocialSpacesMembersUiReaction for the members screen into one side effect on the
 * fragment: going back, a new list for the adapter, the loading animation, a toast, a bottom
 * sheet, the toolbar title, a snackbar or a pushed fragment. handleReaction only forwards to
 * applyReaction, so both entry points behave the same. The fragment must be attached with its view
 * alive, because the branches use requireActivity, requireContext, binding and
 * childFragmentManager.
 */
package `in`.rensanix.community.spaceMembers.ui

import android.view.View
import android.annotation.SuppressLint

import `in`.rensanix.community.R
import `in`.rensanix.community.spaceMembers.models.SocialSpacesMembersUiReaction
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showToast

/**
 * Adds nothing of its own, so any change to how reactions are handled belongs in applyReaction.
 */
internal fun SocialSpaceMembersFragment.handleReaction(reaction: SocialSpacesMembersUiReaction) {
    applyReaction(reaction)
}

@SuppressLint("SetTextI18n")
internal fun SocialSpaceMembersFragment.applyReaction(reaction: SocialSpacesMembersUiReaction) {
    when (reaction) {
        SocialSpacesMembersUiReaction.Dismiss -> {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        is SocialSpacesMembersUiReaction.RecyclerViewBind -> adapter.submitList(reaction.newUiList)

        is SocialSpacesMembersUiReaction.LoadingIndicatorState -> if (reaction.isLoading) {
            binding.membersAnimation.show()
        } else {
            binding.membersAnimation.hide()
        }

        is SocialSpacesMembersUiReaction.Toast -> requireContext().showToast(reaction.message)

        is SocialSpacesMembersUiReaction.BottomSheet -> {
            // Shown through the child fragment manager, so the sheet is tied to this fragment's
            // lifecycle rather than the activity's.
            childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
        }

        is SocialSpacesMembersUiReaction.ToolbarTextUpdate -> {
            binding.appBar.setTitle(reaction.newText)
        }

        is SocialSpacesMembersUiReaction.Snackbar -> {
            // -1 is the short snackbar duration
            RensanixSnackBarV2.make(
                requireActivity().findViewById<View>(R.id.coordinator)!!,
                reaction.message,
                if (reaction.isSuccess) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                -1,
            ).show()
        }

        is SocialSpacesMembersUiReaction.FragmentRedirect -> {
            // Pushed through multipleStackNavigator instead of a fragment transaction here, so
            // back navigation follows that navigator's stacks.
            multipleStackNavigator.start(reaction.fragment)
        }
    }
}
