/*
 * Starts feeding the scroll tracker's debounced visible-item states into VisibleItemCollector.
 */
package `in`.rensanix.community.spaceDetail.presentation

suspend fun SocialSpaceDetailViewModel.collectVisibleItems() {
    scrollPostViewTracker.debouncedVisibleItems.collect(VisibleItemCollector(this))
}
