/*
 * Receives an event name and optional properties from FlutterEventsCollector, which forwards each
 * event to whatever implementation has been assigned.
 */
package `in`.rensanix.community.common.analytics

import java.util.Properties

interface EventsSender {
  fun sendEvent(eventName: String, properties: Properties?)
}
