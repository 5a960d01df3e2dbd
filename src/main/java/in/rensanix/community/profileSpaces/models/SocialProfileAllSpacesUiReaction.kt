/*
 * Closed set of outputs, each subclass holding only the data its change needs: loading state, list
 * and toolbar text updates, navigation, bottom sheets and messages. Because the hierarchy is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package `in`.rensanix.community.profileSpaces.models

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import `in`.rensanix.design.BaseViewModel

sealed class SocialProfileAllSpacesUiReaction {

    data class LoadingIndicatorState(val show: Boolean) : SocialProfileAllSpacesUiReaction()
    data class RecyclerViewUpdate(val newList: List<BaseViewModel>) :
        SocialProfileAllSpacesUiReaction()

    data class ToolbarTextUpdate(val newText: String) : SocialProfileAllSpacesUiReaction()

    object DismissFragment : SocialProfileAllSpacesUiReaction()

    object LoginRedirect : SocialProfileAllSpacesUiReaction()

    /**
     * Pairs a DialogFragment with a tag string so both arrive in a single reaction.
     */
    data class BottomSheet(
        val sheetFragment: DialogFragment,
        val tag: String,
    ) : SocialProfileAllSpacesUiReaction()

    data class FragmentRedirect(val fragment: Fragment) : SocialProfileAllSpacesUiReaction()

    data class Snackbar(val message: String, val isPositive: Boolean) :
        SocialProfileAllSpacesUiReaction()

    /**
     * isJoined defaults to false, so a reaction built with only a spaceId reports the space as not
     * joined.
     */
    data class EngagementSpaceListUpdate(val spaceId: String, val isJoined: Boolean = false) :
        SocialProfileAllSpacesUiReaction()

    data class Toast(val string: String) : SocialProfileAllSpacesUiReaction()
}
