/*
 * Requests the first page of posts for a space from the post API, choosing the page size by the
 * way the space is being viewed.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.posts.common.models.SocialPostsListNetworkResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.utils.Result

internal class PostsListResponseFetcher(
    private val spaceDetailMapper: SocialSpaceDetailMapper,
    private val spaceInfoModel: SocialSpaceInfoNetworkModel,
    private val type: SocialSpaceDetailViewModel.SpaceViewType
) {

    /**
     * LURKER views ask for firstPageSize and every other type for pageSize, with the type compared
     * by identity. The last argument is passed as null.
     */
    suspend operator fun invoke(): Result<SocialPostsListNetworkResponseModel> =spaceDetailMapper.postApiService.getPostsForSpace(
        "space",
        spaceInfoModel.id,
        if (type===SocialSpaceDetailViewModel.SpaceViewType.LURKER) spaceDetailMapper.firstPageSize else spaceDetailMapper.pageSize,
        null
    )
}
