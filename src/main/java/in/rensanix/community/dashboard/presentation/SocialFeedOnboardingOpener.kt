/*
 * Opens the long infographic onboarding screen from the feed. Its argument is the string stored
 * under the social_onboarding remote config key, and the screen's target is fixed to home.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment

internal class SocialFeedOnboardingOpener(
    private val viewModel: SocialFeedViewModel,
    private val isRecyclerViewAtTop: Boolean
) {

    suspend fun invoke() {
        // Returns without opening anything when the config store is absent or the key is missing
        // or not a String.
        val value = viewModel.remoteConfigStore?.getConfigMap()?.get(key = "social_onboarding") as? String
            ?: return
        // The second value is the tag passed with the fragment.
        Pair(first = SocialLongInfoGraphicFragment.newInstance(value, targetScreen = "home", isFromFeed = true), second = "SocialLongInfoGraphicFragment")
            .apply {
                // openFragment first records whether the list was at the top and then emits a
                // redirect with only the fragment, so the tag in this pair goes unused.
                viewModel.openFragment(fragmentPair = this, isRecyclerViewAtTop = isRecyclerViewAtTop)
            }
    }
}
