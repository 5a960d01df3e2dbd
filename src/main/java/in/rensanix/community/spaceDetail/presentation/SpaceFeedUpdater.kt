/*
 * Refreshes the space feed by logging the call, reinitialising the view model's space data, then
 * reloading the feed.
 */
package `in`.rensanix.community.spaceDetail.presentation

import timber.log.Timber

internal class SpaceFeedUpdater(private val viewModel: SocialSpaceDetailViewModel) {
    suspend operator fun invoke(boolean: Boolean) {
        Timber.d("updateUserFeed")
        viewModel.reInitSpaceData()
        viewModel.loadSpaceFeed()


    }
}
