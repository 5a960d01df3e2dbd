/*
 * Decides whether the current user sees the members screen as the space's creator or as a lurker.
 * It does this by comparing the space creator's id with the current profile's id from the user
 * profile repo. It always returns Success and has no failure branch.
 */
package `in`.rensanix.community.spaceMembers.domain

import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceMembers.presentation.SocialSpaceMemberViewModel
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result

import javax.inject.Inject

class SocialSpaceMembersViewTypeFetchUseCase @Inject constructor(
    private val userProfileService: SocialUserProfileRepo
) : IResultUseCase<SocialSpaceInfoNetworkModel, SocialSpaceMemberViewModel.MembersViewType> {
    /**
     * Null-safe equality means that a null creator and a null current profile count as equal,
     * which yields CREATOR.
     */
    override suspend fun get(input: SocialSpaceInfoNetworkModel): Result<SocialSpaceMemberViewModel.MembersViewType> =
        if (input.creator?.id == userProfileService.getCurrentProfile()?.id) {
            Result.Success(SocialSpaceMemberViewModel.MembersViewType.CREATOR)
        } else {
            // Any mismatch yields LURKER, including a missing creator when a profile exists.
            Result.Success(SocialSpaceMemberViewModel.MembersViewType.LURKER)
        }
}
