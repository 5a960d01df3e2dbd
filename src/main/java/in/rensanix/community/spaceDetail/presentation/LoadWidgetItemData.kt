/*
 * Fetches widget data for a post by type. Only "poll" is handled: a successful result goes to
 * setPollData with the post id, while errors and other types are only logged.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.utils.Result
import timber.log.Timber

suspend fun SocialSpaceDetailViewModel.loadWidgetItemData(type: String, widgetId: String, postId: String) {
    when (type) {
        "poll" -> {
            val pollResponse = widgetsService.getSocialPostPollData(widgetId)
            when (pollResponse) {
                is Result.Success -> setPollData(pollResponse.data, postId, false)
                is Result.Error -> Timber.e("Error loading Poll Data ${pollResponse.error}")
            }
        }
        else -> Timber.e("This type of poll not implemented")
    }
}
