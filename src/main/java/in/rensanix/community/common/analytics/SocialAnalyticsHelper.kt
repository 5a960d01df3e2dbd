/*
 * Labels the current viewer's relation to a space from the profile repository, as a string for
 * analytics; the checks run in order and the first match wins.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import javax.inject.Inject

class SocialAnalyticsHelper @Inject constructor(private val userProfileRepo: ISocialUserProfileReadRepo) {

    // null user handled when not logged in
    fun getMembershipStatus(spaceId: String): String {
        // A user with no profile is "logged out user". Otherwise, isMemberOfSpace being true gives
        // "owner" even when isSpaceNotified is also true, and only after that does isSpaceNotified
        // give "member".
        return when {
            userProfileRepo.getCurrentProfile() == null -> "logged out user"
            userProfileRepo.isMemberOfSpace(spaceId) -> "owner"
            userProfileRepo.isSpaceNotified(spaceId) -> "member"
            else -> "non-member"
        }
    }
}
