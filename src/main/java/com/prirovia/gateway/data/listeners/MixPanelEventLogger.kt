/*
 * additionalProps is a mutable map whose values may be null.
 */
package com.prirovia.gateway.data.listeners

/** A screen that sends its analytics events with its own common properties. */
interface MixPanelEventLogger {
    fun registerEvent(eventName: String, additionalProps: HashMap<String, Any?>)
}
