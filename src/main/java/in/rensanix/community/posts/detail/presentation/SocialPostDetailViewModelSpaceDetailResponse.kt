package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.utils.Result

/**
 * Returns null on any error, so callers cannot tell failure from absence; a missing space id is
 * sent as an empty string.
 */
private suspend fun getSpaceDetailResponse(viewModel: SocialPostDetailViewModel): SocialSpaceInfoNetworkModel? {
    return getSpaceApiService(viewModel)
        .getSpaceDetail(getSpaceId(viewModel) ?: "").let {
            when (it) {
                is Result.Success -> {
                    it.data
                }

                is Result.Error -> null
            }
        }
}
