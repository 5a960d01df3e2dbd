/*
 * Looks up a space membership in the repo's getCachedSpaces result by space id, and get reduces
 * that lookup to a Boolean.
 */
package `in`.rensanix.community.common.usecase

import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.network.IUseCase
import javax.inject.Inject

class UserMemberOfSpaceCheckUseCase @Inject constructor(private val userProfileService: SocialUserProfileRepo) :
    IUseCase<String, Boolean> {
    override suspend fun get(input: String): Boolean = getMembershipOfSpace(input) != null

    fun getMembershipOfSpace(spaceId: String): SocialUserProfileMembershipNetworkModel? {
        // A null spaces result or a null memberships list gives null, the same as no match, and
        // the first match wins.
        userProfileService.getCachedSpaces()?.memberships?.forEach {
            if (it.space.id == spaceId) {
                return it
            }
        }
        return null
    }
}
