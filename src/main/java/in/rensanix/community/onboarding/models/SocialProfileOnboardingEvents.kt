/*
 * Lists the user actions in social-profile onboarding: two clicks with no data as singletons, a
 * chosen Year, and text edits for username, display name and about, each carrying a nullable new
 * value.
 */
package `in`.rensanix.community.onboarding.models

import java.time.Year

sealed class SocialProfileOnboardingEvents {

    object SaveButtonClicked : SocialProfileOnboardingEvents()

    object MarketSinceClicked : SocialProfileOnboardingEvents()

    data class MarketSinceSelected(val selectedValue: Year) : SocialProfileOnboardingEvents()

    data class UsernameUpdate(val newValue: String?) : SocialProfileOnboardingEvents()

    data class DisplayNameUpdate(val newValue: String?) : SocialProfileOnboardingEvents()

    data class AboutYouUpdate(val newValue: String?) : SocialProfileOnboardingEvents()

}
