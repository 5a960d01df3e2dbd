/*
 * Lists every outcome the onboarding presenter can send to its view, each type carrying the data
 * the view needs to react.
 */
package `in`.rensanix.community.onboarding.models

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

sealed class SocialProfileOnboardingReaction {

    object Dismiss: SocialProfileOnboardingReaction()

    data class MarketSinceViewState(
        val titleText: String,
        val subtitleText: String,
    ) : SocialProfileOnboardingReaction()

    /**
     * A null isAvailable means the availability check failed, which is different from false,
     * meaning the name is taken.
     */
    data class UsernameViewState(val isAvailable: Boolean?) : SocialProfileOnboardingReaction()

    data class BottomSheet(val fragment: BottomSheetDialogFragment, val tag: String) : SocialProfileOnboardingReaction()

    data class DisplayNameState(val value: String?) : SocialProfileOnboardingReaction()

    data class Snackbar(val message: String, val isPositive: Boolean) : SocialProfileOnboardingReaction()

    data class LoadingIndicator(val show: Boolean) : SocialProfileOnboardingReaction()
}
