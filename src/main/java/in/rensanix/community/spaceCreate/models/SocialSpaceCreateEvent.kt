/*
 * Closed set of the user's back and cancel events, neither carrying data.
 */
package `in`.rensanix.community.spaceCreate.models

sealed class SocialSpaceCreateEvent {

    object OnBackButtonPressed: SocialSpaceCreateEvent()

    object OnCancelButtonClicked: SocialSpaceCreateEvent()
}
