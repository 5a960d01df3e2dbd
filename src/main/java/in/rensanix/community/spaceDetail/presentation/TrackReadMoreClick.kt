/*
 * Records a post view when its read-more control is clicked. It adds a "post" view-count request
 * for that post unless an equal request is already collected.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.spaceDetail.models.SocialSpaceDetailEvents
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem

suspend fun SocialSpaceDetailViewModel.trackReadMoreClick(event: SocialSpaceDetailEvents) {
    // Both casts are preconditions, and any other event or model type throws ClassCastException.
    val clickedItem = (event as SocialSpaceDetailEvents.OnViewClicked).model as SocialSpaceDetailPostUiItem.ReadMoreClicked
    val viewCountEvent = SocialViewCountGroupsNetworkRequest("post", clickedItem.postId)
    if (!viewCountEvents.contains(viewCountEvent))
        viewCountEvents.add(viewCountEvent)
}
