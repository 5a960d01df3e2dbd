/*
 * Lists the three commands a presenter sends to its fragment: replace rows, open a fragment, or
 * show text.
 */
package `in`.rensanix.community.dashboard.models

import androidx.fragment.app.Fragment
import `in`.rensanix.design.ListItemModel

/** What SocialDashboardPresenter asks its fragment to do. */
sealed class SocialDashboardReaction {
    data class Items(val items: List<ListItemModel>) : SocialDashboardReaction()

    /**
     * This carries an already-built Fragment for the host to show.
     */
    data class OpenScreen(val to: Fragment) : SocialDashboardReaction()

    data class ShowMessage(val message: String) : SocialDashboardReaction()
}
