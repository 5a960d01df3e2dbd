/*
 * Declares the read side of the social user profile repository. It has suspend fetches for
 * profiles, memberships and spaces, plain accessors for the profile, cached spaces and config, and
 * SharedFlow streams for profile, block and update changes.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.auth.userprofile.ProfilesList
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.models.SocialUserConfigNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.utils.Result
import kotlinx.coroutines.flow.SharedFlow

interface ISocialUserProfileReadRepo {
    /**
     * Both the Result and the return value itself are nullable, so a caller must handle null
     * separately from whatever the Result carries.
     */
    suspend fun fetchUserProfileByName(userName: String): Result<SocialUserProfileNetworkModel>?

    fun setUserBlockState(isUnblocked: Boolean, userId: String)

    suspend fun fetchMemberships(): List<SocialUserProfileMembershipNetworkModel>

    suspend fun fetchUserSpaces(userId: String): SocialUserProfileSpacesNetworkModel?

    fun getCurrentProfile(): SocialUserProfileNetworkModel?

    fun isSpaceNotified(spaceId: String): Boolean

    fun isUserBlocked(userId: String): Boolean

    fun isMemberOfSpace(spaceId: String): Boolean

    fun isSpaceAdmin(spaceId: String): Boolean

    fun getUserConfig(): SocialUserConfigNetworkModel?

    fun getProfileStream(): SharedFlow<SocialUserProfileNetworkModel?>

    fun getProfileBlockUpdates(): SharedFlow<Boolean>

    /**
     * The membership check use case scans this by space id, so null here reads as not a member.
     */
    fun getCachedSpaces(): SocialUserProfileSpacesNetworkModel?

    fun getProfileUpdates(): SharedFlow<SocialUserProfileModelUpdates?>

    suspend fun fetchUserProfile(userId: String): Result<SocialUserProfileNetworkModel>?

    suspend fun fetchProfilesList(idsList: List<String>): Result<ProfilesList>?
}
