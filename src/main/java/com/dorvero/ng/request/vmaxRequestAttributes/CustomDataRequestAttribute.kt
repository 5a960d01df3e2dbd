/*
 * Wraps the app's custom key/value map as an optional request attribute whose validity and
 * equality depend only on that map.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/**
 * Optional attribute sent under the key "customData", holding the application's custom key/values
 * as a map.
 */
class CustomDataRequestAttribute : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "customData"
    }

    override fun validate(): Boolean {
        // A HashMap passes; an unset (null) value fails.
        return value is Map<*, *>
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is CustomDataRequestAttribute) {
            // Two unset values count as equal; maps match when they hold the same entries.
            return requestAttribute.value == value
        }
        // An attribute of another type never matches, even with an equal value.
        return false
    }
}
