package `in`.rensanix.community.dashboard.presentation

internal class SocialFeedVisibleItemsObserver(private val model: SocialFeedViewModel) {

    /**
     * Suspends for as long as the debounced flow keeps emitting.
     */
    suspend fun invoke() {
        model.scrollPostViewTracker.debouncedVisibleItems.collect(SocialFeedVisibleItemCollector(model))
    }
}
