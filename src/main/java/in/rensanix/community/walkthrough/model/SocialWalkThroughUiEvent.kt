/*
 * Lists the events the walkthrough screen sends to its view model; only Navigate carries data, and
 * its target screen may be null.
 */
package `in`.rensanix.community.walkthrough.model

sealed class SocialWalkThroughUiEvent {
    class Navigate(val targetScreen: String?) : SocialWalkThroughUiEvent()

    object InfographicVisited : SocialWalkThroughUiEvent()

    object WalkThroughVisited : SocialWalkThroughUiEvent()

    object FeedRedirect : SocialWalkThroughUiEvent()

    object Dismiss : SocialWalkThroughUiEvent()
}
