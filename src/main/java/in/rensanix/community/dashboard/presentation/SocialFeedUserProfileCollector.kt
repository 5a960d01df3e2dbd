/*
 * Collects user-profile emissions and asks the view model to reload feeds only when the profile
 * matches whether tokens are stored.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.auth.userprofile.UserProfileDataModel
import kotlinx.coroutines.flow.FlowCollector

class SocialFeedUserProfileCollector(val viewModel: SocialFeedViewModel) : FlowCollector<UserProfileDataModel?> {
    suspend fun onUserProfileChanged(resp: UserProfileDataModel?) {
        with(viewModel) {
            // Refetch when the login state and the profile agree
            if ((!tokenHelper.hasStoredTokens() && resp == null) || (tokenHelper.hasStoredTokens() && resp != null)) {
                fetchFeeds()
            }
        }

    }

    /**
     * Each emitted value, null included, is passed on unchanged; stored tokens with a null
     * profile, or the reverse, trigger no fetch.
     */
    override suspend fun emit(value: UserProfileDataModel?) {
        onUserProfileChanged(value)
    }

}
