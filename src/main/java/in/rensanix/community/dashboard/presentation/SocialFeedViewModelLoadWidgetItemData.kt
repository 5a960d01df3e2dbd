/*
 * Loads data for one widget of a post, chosen by type. Only "poll" is handled: a successful
 * response goes to setPollData with its post and space ids. Errors are logged through Timber and
 * the logger.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import timber.log.Timber

internal suspend fun SocialFeedViewModel.loadWidgetItemData(type: String, widgetId: String, postId: String, spaceId: String) {
    when(type) {
        "poll" -> {
            when(val widgetResource = widgetsService.getSocialPostPollData(widgetId)){
                is Result.Success ->{
                    // The cast throws if the success payload is not a poll response.
                    setPollData(widgetResource.data as SocialPostPollNetworkResponse, postId, spaceId, false)
                }
                is Result.Error -> {
                    Timber.e("Error loading Poll Data ${widgetResource.error}")
                    logger.logError(Throwable(widgetResource.error))
                }
            }
        }
        else -> {
            // Other types are only logged; nothing is loaded or set.
            Timber.e("This type of poll not implemented")
        }
    }
}
