package `in`.rensanix.community.common.usecase

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.network.IUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserProfileLogInUseCase @Inject internal constructor(
    private val socialUserProfileReadRepo: ISocialUserProfileReadRepo,
    private val userState: UserState.Companion

) : IUseCase<Unit, Flow<SocialUserProfileNetworkModel>> {
    private var cachedProfile: UserProfileDataModel? = null
    override suspend fun get(input: Unit): Flow<SocialUserProfileNetworkModel> {
        // The stream is read once per call, and each returned flow collects it independently.
        val userProfileFlow = userState.userProfileStream
        // cachedProfile is shared across all flows built by this instance, so a second collector
        // sees the first one's last value.
        return flow {
            // Read before collecting: the repo loads the social profile from this same stream on
            // another thread, so read at each value it may already hold this login's profile.
            val noSocialProfile = socialUserProfileReadRepo.getCurrentProfile() == null
            userProfileFlow.collect {
                // Emit only on the first login, when no social profile was loaded
                if (cachedProfile == null && it != null) {
                    if (noSocialProfile) {
                        emit(it.profile)
                    }
                }
                // Updated on every value, including null, so a logout followed by a login emits
                // again.
                cachedProfile = it
            }
        }
    }
}
