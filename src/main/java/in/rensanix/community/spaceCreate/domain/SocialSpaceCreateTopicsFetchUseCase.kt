/*
 * Fetches topic lists from the social topics service and returns them as a map of string keys to
 * lists of topic items. The map is always wrapped in a success result, and there is no input to
 * supply.
 */
package `in`.rensanix.community.spaceCreate.domain

import `in`.rensanix.auth.userprofile.SocialProfileTopicItemNetworkModel
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSpaceCreateTopicsFetchUseCase @Inject constructor(
    val socialTopicsService: SocialTopicsService
) : IResultUseCase<Unit, Map<String, List<SocialProfileTopicItemNetworkModel>>> {
    override suspend fun get(input: Unit): Result<Map<String, List<SocialProfileTopicItemNetworkModel>>> {
        // Nothing here catches exceptions, so a failure in the service call reaches the caller as
        // an exception rather than as Result.Error.
        return Result.Success(socialTopicsService.getSocialTopicsList())
    }
}
