/*
 * Turns each debounced visible-range state from the scroll tracker into post-view records on the
 * shared SocialFeedViewModel. emit passes the state to trackVisibleItems, which reads feedItems,
 * appends a "post" record per post model to viewCountGroups and calls sendPostTrackingData once
 * that list reaches 15.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.design.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SocialFeedVisibleItemCollector(private val viewModel: SocialFeedViewModel) : FlowCollector<SocialScrollPostViewTracker.VisibleItemState> {

    override suspend fun emit(value: SocialScrollPostViewTracker.VisibleItemState) {
        trackVisibleItems(value)
    }

    /**
     * Queues a view record for each post fully on screen, using the debounced scroll range.
     */
    suspend fun trackVisibleItems(state: SocialScrollPostViewTracker.VisibleItemState) {
        // An inverted range, such as first greater than last, runs zero times.
        for (index in state.firstCompleteVisibleItem..state.lastCompleteVisibleItem) {
            // Checked for every index, so an empty feed queues nothing for any index in the range.
            if (viewModel.feedItems.isNotEmpty()) {
                // getOrNull skips indices beyond the current list, since the feed may shrink
                // between scroll and emission.
                when (val item: BaseViewModel? = viewModel.feedItems.getOrNull(index)) {
                    is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                        Timber.d("found tracking post view $item")
                        // Nothing is de-duplicated: for range 3..5 with posts at 3 and 5 and
                        // another model at 4, two records are added, and the same posts are added
                        // again by any later state that covers them.
                        viewModel.viewCountGroups.add(SocialViewCountGroupsNetworkRequest("post", item.postDetails.postId))
                        // Sends once 15 or more views are queued, so duplicates count toward the batch;
                        // sending is expected to drain the queue.
                        if (viewModel.viewCountGroups.size >= 15) viewModel.sendPostTrackingData()
                    }
                }
            }
        }
    }
}
