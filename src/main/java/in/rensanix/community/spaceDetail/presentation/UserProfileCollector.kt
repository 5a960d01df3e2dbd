/*
 * A flow collector for non-null user profiles, where each emitted profile makes the view model
 * reinitialise its space data, once per emission, even for repeated identical profiles.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileCollector(private val viewModel: SocialSpaceDetailViewModel) :
    FlowCollector<SocialUserProfileNetworkModel> {
    override suspend fun emit(value: SocialUserProfileNetworkModel) {
        collectUserProfile(value)
    }
    private suspend fun collectUserProfile(socialUserProfileNetworkModel: SocialUserProfileNetworkModel){
        viewModel.reInitSpaceData()
    }
}
