/*
 * Request attribute keyed "lon" that is not required and holds a Double, matched against another
 * longitude attribute by value.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LongitudeRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LongitudeRequestAttribute) {
            if (`value` == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value as Double? == `value` as Double?)
                return true
        }
        return false
    }

    init {
        isRequired = false
        key = "lon"
    }

    override fun validate(): Boolean {
        return `value` is Double
    }
}
