package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LimitAdTrackingRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LimitAdTrackingRequestAttribute) {
            // Two instances match when both values are null or both are equal values.
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value == `value`) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "lmt"
        // The default is the String "false", and validate() below checks for a Boolean.
        value = "false"
    }

    override fun validate(): Boolean {
        // Only a Boolean passes validation.
        return `value` is Boolean
    }
}
