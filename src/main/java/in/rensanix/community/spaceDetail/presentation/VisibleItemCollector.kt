/*
 * Collects debounced visible-item states and turns each fully visible post into a "post"
 * view-count request on the view model. Indices outside uiItems, or indices that point at non-post
 * items, are skipped. Reaching the batch threshold passes the collected requests to
 * sendPostTrackingData.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.dashboard.presentation.SocialScrollPostViewTracker
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class VisibleItemCollector(private val viewModel: SocialSpaceDetailViewModel) : FlowCollector<SocialScrollPostViewTracker.VisibleItemState> {
    override suspend fun emit(value: SocialScrollPostViewTracker.VisibleItemState) {
        trackVisibleItems(value)
    }

    private suspend fun trackVisibleItems(it: SocialScrollPostViewTracker.VisibleItemState) {
        // The range is inclusive, so a first index of 2 and a last of 4 checks indices 2, 3 and 4.
        // A first index above the last gives no iterations.
        for (itemIndex in it.firstCompleteVisibleItem..it.lastCompleteVisibleItem step 1) {
            // getOrNull yields null for any out-of-range index, including negatives, so the type
            // check rejects that index before it is used.
            if (viewModel.uiItems.isNotEmpty() && viewModel.uiItems.getOrNull(itemIndex) is SocialSpaceDetailPostUiItem.UiModel) {
                val postItem = viewModel.uiItems[itemIndex]
                postItem as SocialSpaceDetailPostUiItem.UiModel
                Timber.d("found view post tracking $postItem")
                viewModel.viewCountEvents.add(
                    SocialViewCountGroupsNetworkRequest(
                        "post",
                        postItem.postId
                    )
                )
                // send the collected view events once 15 have gathered
                if (viewModel.viewCountEvents.size >= 15) {
                    viewModel.sendPostTrackingData()
                }
            }
        }
    }
}
