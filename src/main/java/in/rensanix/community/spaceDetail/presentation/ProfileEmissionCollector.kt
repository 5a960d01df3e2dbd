/*
 * On each emitted profile, which may be null, it has the view model update its space view type and
 * then its top and bottom app bars.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEmissionCollector(private val viewModel: SocialSpaceDetailViewModel) :
    FlowCollector<SocialUserProfileNetworkModel?> {
    override suspend fun emit(value: SocialUserProfileNetworkModel?) {
        onProfileEmitted(value)
    }

    private suspend fun onProfileEmitted(value: SocialUserProfileNetworkModel?) {
        viewModel.updateSpaceViewType()
        viewModel.updateBottomTopAppBars()
    }
}
