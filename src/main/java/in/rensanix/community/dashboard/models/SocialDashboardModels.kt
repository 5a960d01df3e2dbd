/*
 * Defines the dashboard rows as one sealed class, so every row binds with the same layout and a
 * title string resource. Placeholder is a class, so each one is a separate instance, while the
 * other rows are singletons.
 */
package `in`.rensanix.community.dashboard.models

import androidx.annotation.StringRes
import `in`.rensanix.community.R
import `in`.rensanix.design.ListItemModel

/** The rows of the community dashboard (SocialDashboardFragment). */
object SocialDashboardModels {

    /** A dashboard row, drawn as a plain titled row. */
    sealed class SocialDashboardItem(@StringRes val title: Int) : ListItemModel {
        /**
         * All rows share one layout, so the adapter needs only one view holder for any row.
         */
        override val layoutRes: Int get() = R.layout.dash_row_item

        /** Shown before any data. */
        class Placeholder : SocialDashboardItem(R.string.dash_loading)

        /** Opens the spaces home. */
        object Spaces : SocialDashboardItem(R.string.dash_spaces)

        /**
         * These rows differ from the others only in their title string.
         */
        object Unavailable : SocialDashboardItem(R.string.dash_unavailable)

        object Pending : SocialDashboardItem(R.string.dash_pending)
    }
}
