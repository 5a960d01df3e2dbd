/*
 * Decides, from the current profile in SocialUserProfileRepo, whether a profile is viewed by
 * someone other than its owner.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.network.IUseCase

/**
 * Whether a profile page is seen by someone else (a lurker) rather than by its owner: true when
 * the given user id is not the signed-in user's, or nobody is signed in.
 */
class SocialUserProfileLurkerCheckUseCase(
    private val userProfileRepo: SocialUserProfileRepo
) : IUseCase<String?, Boolean> {
    override suspend fun get(input: String?): Boolean {
        val ownId = userProfileRepo.getCurrentProfile()?.id ?: return true
        // A null input with a signed-in user gives false. For example, with own id "a": input "b"
        // gives true, while "a" or null gives false.
        return input != null && input != ownId
    }
}
