/*
 * Records a post as viewed when its Read more is tapped. It queues a post-type view count request
 * into the view model's pending groups, which sendPostTrackingData later sends and empties.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel

internal class SocialFeedReadMoreViewCounter(private val model: BaseViewModel, private val viewModel: SocialFeedViewModel) {

    /**
     * The model must be a ReadMoreClicked item; any other BaseViewModel makes the cast below
     * throw.
     */
    suspend fun invoke() {
        // Adds the post only if an equal request is not already queued; this relies on equals on
        // the request, and never triggers a send.
        SocialViewCountGroupsNetworkRequest(
            "post",
            (model as SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.ReadMoreClicked).postId
        ).takeIf { !viewModel.viewCountGroups.contains(it) }
            ?.apply {
                viewModel.viewCountGroups.add(this)
            }
    }
}
