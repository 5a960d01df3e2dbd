/*
 * Lists the reactions the view model sends back to the walkthrough screen; Navigate always has a
 * target screen but may have no image.
 */
package `in`.rensanix.community.walkthrough.model

sealed class SocialWalkThroughUiReaction {
    class Navigate(
        val image: String?,
        val targetScreen: String
    ) : SocialWalkThroughUiReaction()

    object FeedRedirect : SocialWalkThroughUiReaction()

    object Dismiss : SocialWalkThroughUiReaction()
}
