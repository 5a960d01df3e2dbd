/*
 * Sends feed view, refresh and session-length events. Each method builds a fresh Properties in
 * apply and calls FlutterEventsCollector.sendEvent inside the block after every put, so the event
 * carries the full set. Hashtable put stores the counts as boxed Int objects.
 */
package `in`.rensanix.community.common.analytics

import java.util.Properties
import javax.inject.Inject

class SocialFeedAnalytics @Inject constructor() {

    fun trackFeedViewed(viewedVia: String) {
        Properties().apply {
            put("viewed_via", viewedVia)
            FlutterEventsCollector.sendEvent("Viewed Feed", this)
        }
    }

    fun trackFeedRefreshed(refreshCount: Int) {
        Properties().apply {
            put("refresh_count", refreshCount)
            FlutterEventsCollector.sendEvent("Refreshed feed", this)
        }
    }

    fun trackSessionParameters(postCount: Int, scrollCount: Int, isScrollAtTop: Boolean) {
        Properties().apply {
            put("loaded_post_count", postCount)
            put("scroll_count", scrollCount)
            // The boolean is reduced to one of two strings, "top" or "mid".
            put("scroll_start", if (isScrollAtTop) "top" else "mid")

            FlutterEventsCollector.sendEvent("Session Parameter Count", this)
        }
    }

    companion object
}
