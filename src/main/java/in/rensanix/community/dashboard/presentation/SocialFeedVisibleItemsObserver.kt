/*
 * Connects the scroll tracker's debounced visible-range flow to a new
 * SocialFeedVisibleItemCollector bound to the same view model.
 */
package `in`.rensanix.community.dashboard.presentation

internal class SocialFeedVisibleItemsObserver(private val viewModel: SocialFeedViewModel) {

    /**
     * Suspends for as long as the debounced flow keeps emitting.
     */
    suspend fun invoke() {
        viewModel.scrollPostViewTracker.debouncedVisibleItems.collect(SocialFeedVisibleItemCollector(viewModel))
    }
}
