/*
 * Request attribute keyed "lat" that is not required, whose value must be a Double to validate; an
 * Int or a String fails.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LatitudeRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LatitudeRequestAttribute) {
            // Both values are checked for non-null before the Double casts, so 12.5 versus 12.5
            // matches and 12.5 versus null returns false.
            if (`value` == null && requestAttribute.value == null) return true else if (`value` != null && requestAttribute.value != null && requestAttribute.value as Double ==`value` as Double) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "lat"
    }

    override fun validate(): Boolean {
        return `value` is Double
    }
}
