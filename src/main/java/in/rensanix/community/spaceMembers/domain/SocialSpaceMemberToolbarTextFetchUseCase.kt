/*
 * Builds the member-screen toolbar title from a space's member count and always returns Success: a
 * null or zero count gives plain "Members", while a count of 12 gives "Members (12)".
 */
package `in`.rensanix.community.spaceMembers.domain

import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result

import javax.inject.Inject

class SocialSpaceMemberToolbarTextFetchUseCase @Inject constructor() :
    IResultUseCase<SocialSpaceInfoNetworkModel, String> {

    override suspend fun get(input: SocialSpaceInfoNetworkModel): Result<String> {
        val text = if ((input.memberCount == null) || (input.memberCount == 0)) {
            "Members"
        } else {
            "Members (${input.memberCount})"
        }

        return Result.Success(text)
    }

}
