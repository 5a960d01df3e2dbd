/*
 * Fetches the space creator's profile through the view model's repository and stores the result
 * back on the view model.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.utils.Result

internal class FetchSpaceCreatorProfile(private val viewModel: SocialSpaceDetailViewModel) {
    suspend operator fun invoke(){
        val result =
            viewModel.userProfileReadRepo.fetchUserProfile(viewModel.spaceInfo?.creator?.id ?: "")
        // Any non-success result leaves the stored profile null.
        val userProfile = (result as? Result.Success)?.data
        viewModel.userProfile = userProfile
    }
}
