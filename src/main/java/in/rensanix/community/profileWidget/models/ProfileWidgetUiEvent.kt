/*
 * User actions from the profile widget: viewing the profile, or viewing spaces selected by
 * showCreatedSpaces.
 */
package `in`.rensanix.community.profileWidget.models

sealed class ProfileWidgetUiEvent {

    object ViewProfileClicked : ProfileWidgetUiEvent()

    data class ViewSpacesClicked(val showCreatedSpaces: Boolean) : ProfileWidgetUiEvent()
}
