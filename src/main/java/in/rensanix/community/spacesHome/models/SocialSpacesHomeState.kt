/*
 * Lists the states the spaces home presenter emits for its fragment: loaded rows, an error,
 * messages, dismissal and navigation.
 */
package `in`.rensanix.community.spacesHome.models

import androidx.fragment.app.Fragment
import `in`.rensanix.design.ListItemModel

/** What SocialSpacesHomePresenter asks its fragment to show or do. */
sealed class SocialSpacesHomeState {
    data class SpacesLoaded(val items: List<ListItemModel>) : SocialSpacesHomeState()

    /** Follows the error rows (already in the list). */
    object ErrorState : SocialSpacesHomeState()

    /** Names the spaces shown (created or joined). */
    data class ShowMessage(val message: String) : SocialSpacesHomeState()

    data class ShowToast(val message: String) : SocialSpacesHomeState()

    object Dismiss : SocialSpacesHomeState()

    /**
     * Here tag may be null, unlike the tag of NavigateToFragment.
     */
    data class NavigateToDetail(val fragment: Fragment, val tag: String?) : SocialSpacesHomeState()

    data class NavigateToFragment(val fragment: Fragment, val tag: String) : SocialSpacesHomeState()
}
