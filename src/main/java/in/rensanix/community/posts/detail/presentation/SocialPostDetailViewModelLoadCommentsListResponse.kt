package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.posts.common.models.GetCommentsListNetworkResponseModel
import `in`.rensanix.utils.Result

internal suspend fun loadCommentsListResponse(viewModel: SocialPostDetailViewModel): Result<GetCommentsListNetworkResponseModel> {
    // Fetches the first page of 20 comments with no cursor; a missing post id is sent as an empty
    // string.
    return getPostApiService(viewModel).getCommentsForPost(getPostId(viewModel) ?: "", 20, null)
}
