/*
 * Request attribute keyed "accuracy" that is not required, holding an Int and valid only when the
 * value is an Int.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LocationAccuracyRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LocationAccuracyRequestAttribute) {
            // Values compare as nullable Ints, so 10 versus 10 matches and 10 versus null does
            // not.
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value as Int? ==`value` as Int?) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "accuracy"
    }

    override fun validate(): Boolean {
        return `value` is Int
    }
}
