/*
 * Deletes the current user's profile picture through the edit API on the IO dispatcher, then
 * refreshes the cached user profile, reporting success only when both the deletion and the refresh
 * succeed.
 */
package `in`.rensanix.community.profileEdit.presentation.usecase

import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.utils.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SocialProfilePictureDeleteUseCase(
    private val service: SocialProfileEditApiService,
    private val userProfileService: SocialUserProfileService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Declared as the get operator, so callers invoke it as useCase[Unit].
     */
    suspend operator fun get(arg: Unit): Result<Unit> = withContext(ioDispatcher) {
        // Without a cached profile or id, an empty id is still sent to the delete call.
        val userId = userProfileService.getCachedUserProfile()?.profile?.id ?: ""
        when (val result = service.deleteProfilePicture(userId)) {
            is Result.Error -> return@withContext Result.Error(Throwable(result.message))
            // Reload the cached profile so the removed picture is reflected
            is Result.Success -> if (userProfileService.refreshUserProfile() is Result.Success) {
                Result.Success(Unit)
            } else {
                // Reached after the deletion succeeded, so the caller gets an error even though
                // the picture is already removed on the server.
                Result.Error(Throwable("Failed To Fetch New Changes From UserProfile After Picture Removal"))
            }
        }
    }
}
