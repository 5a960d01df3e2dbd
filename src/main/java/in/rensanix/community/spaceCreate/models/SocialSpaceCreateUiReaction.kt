/*
 * Closed set of reactions the space-creation screen can act on, so a `when` over them can be
 * exhaustive. They cover dismissal, activity redirects, snackbars, bottom sheets, screen index
 * changes, list updates and hiding the keyboard.
 */
package `in`.rensanix.community.spaceCreate.models

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.rensanix.design.BaseViewModel

sealed class SocialSpaceCreateUiReaction {

    data class DismissWithFragment(val fragment: Fragment): SocialSpaceCreateUiReaction()

    /**
     * requestCode defaults to null, so a redirect built without one carries no request code.
     */
    data class ActivityRedirect(
        val activityClass: Class<out Activity>,
        val bundle: Bundle?,
        val requestCode: Int? = null
    ): SocialSpaceCreateUiReaction()

    data class Snackbar(
        val message: String,
        val isPositive: Boolean
    ): SocialSpaceCreateUiReaction()

    data class BottomSheet(
        val fragment: BottomSheetDialogFragment,
        val tag: String
    ): SocialSpaceCreateUiReaction()

    data class ScreenChanged(
        val newIndex: Int
    ): SocialSpaceCreateUiReaction()

    /**
     * The new list and the index travel together, so a receiver gets both in one reaction.
     */
    data class RecyclerViewUpdate(
        val newList: List<BaseViewModel>,
        val newIndex: Int
    ): SocialSpaceCreateUiReaction()

    object DismissKeyboard: SocialSpaceCreateUiReaction()

    object Dismiss: SocialSpaceCreateUiReaction()
}
