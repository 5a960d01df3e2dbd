/*
 * Events the members screen can raise: a request for the next page, a page refresh, and a back
 * press.
 */
package `in`.rensanix.community.spaceMembers.models

sealed class SocialSpacesMembersUiEvent {
    object PaginationRequested : SocialSpacesMembersUiEvent()
    object OnPageRefresh: SocialSpacesMembersUiEvent()
    object BackButtonClicked : SocialSpacesMembersUiEvent()
}
