/*
 * Forwards analytics events to one static, reassignable EventsSender kept in the companion object,
 * and silently drops them while that sender is null.
 */
package `in`.rensanix.community.common.analytics

import java.util.Properties
import javax.inject.Inject

class FlutterEventsCollector @Inject constructor() {
    companion object {
        var eventsSender: EventsSender? = null

        fun sendEvent(eventName: String, properties: Properties? = null) {
            eventsSender?.sendEvent(eventName, properties)
        }
    }
}
