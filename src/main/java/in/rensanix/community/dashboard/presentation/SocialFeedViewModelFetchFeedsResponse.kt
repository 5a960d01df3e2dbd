/*
 * Requests feed data with the fixed arguments 0 and null, returning grouped card lists paired with
 * a flag.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.dashboard.models.SocialFeedCardNetworkModels
import `in`.rensanix.utils.Result

internal suspend fun SocialFeedViewModel.fetchFeedsResponse(): Result<Pair<List<List<SocialFeedCardNetworkModels>>, Boolean>> = feedApiRepo.fetchFeedData(0, null)
