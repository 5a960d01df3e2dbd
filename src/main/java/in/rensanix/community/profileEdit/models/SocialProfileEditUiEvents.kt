/*
 * Closed set of actions from the profile edit screen; because the class is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package `in`.rensanix.community.profileEdit.models

import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditSocialAccountViewHolder
import java.time.Year

sealed class SocialProfileEditUiEvents {
    object BackButtonClicked : SocialProfileEditUiEvents()

    object ChangeImageButtonClicked : SocialProfileEditUiEvents()
    object MarketSinceChangeButtonClicked : SocialProfileEditUiEvents()
    /**
     * Carries the picked value as a java.time.Year.
     */
    data class MarketSinceSelected(val selectedValue: Year) : SocialProfileEditUiEvents()

    data class SocialAccountClicked(val model: SocialProfileEditSocialAccountViewHolder.SocialProfileEditSocialAccountsUiModel) :
        SocialProfileEditUiEvents()

    /**
     * These three text updates carry nullable values, so a handler must treat null apart from an
     * empty string.
     */
    data class DisplayNameUpdate(val newValue: String?) : SocialProfileEditUiEvents()
    data class UsernameUpdate(val newValue: String?) : SocialProfileEditUiEvents()
    data class AboutYouUpdate(val newValue: String?) : SocialProfileEditUiEvents()

    object SaveButtonClicked : SocialProfileEditUiEvents()
}
