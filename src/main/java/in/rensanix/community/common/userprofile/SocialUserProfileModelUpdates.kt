/*
 * Models profile changes as a sealed hierarchy in which every case carries the profile, so a
 * listener can read it without matching on the case.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel

/**
 * A change to the logged-in user's profile or memberships, as SocialUserProfileRepo announces it.
 */
sealed class SocialUserProfileModelUpdates {
    abstract val profile: SocialUserProfileNetworkModel

    data class ProfileUpdate(override val profile: SocialUserProfileNetworkModel) : SocialUserProfileModelUpdates()

    /**
     * Join and leave carry the id of the space involved next to the profile. SpaceLeft has the
     * same shape.
     */
    data class SpaceJoin(override val profile: SocialUserProfileNetworkModel, val spaceId: String) :
        SocialUserProfileModelUpdates()

    data class SpaceLeft(override val profile: SocialUserProfileNetworkModel, val spaceId: String) :
        SocialUserProfileModelUpdates()
}
