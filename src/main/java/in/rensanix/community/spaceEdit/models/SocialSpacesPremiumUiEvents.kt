/*
 * Each event carries what the screen read at the moment of the action: the typed price, the
 * description text or the tapped model.
 */
package `in`.rensanix.community.spaceEdit.models

import `in`.rensanix.design.BaseViewModel

/** What the premium settings screen tells its view model. */
sealed class SocialSpacesPremiumUiEvents {
    data class PrimaryCtaClicked(val description: String, val price: String) : SocialSpacesPremiumUiEvents()
    data class UserPriceUpdated(val price: CharSequence) : SocialSpacesPremiumUiEvents()
    data class OnBackPressed(val description: CharSequence) : SocialSpacesPremiumUiEvents()
    data class OnViewClicked(val model: BaseViewModel) : SocialSpacesPremiumUiEvents()
    object TurnOffMembershipClicked : SocialSpacesPremiumUiEvents()
}
