/*
 * Possible reactions of the profile widget: bind no data, bind a UI data model, or redirect to
 * another fragment.
 */
package `in`.rensanix.community.profileWidget.models

import androidx.fragment.app.Fragment

sealed class ProfileWidgetReaction {
    object EmptyDataBind: ProfileWidgetReaction()
    data class UiDataBind(val model: ProfileWidgetUiDataModel) : ProfileWidgetReaction()

    data class FragmentRedirect(val fragment: Fragment) : ProfileWidgetReaction()
}
