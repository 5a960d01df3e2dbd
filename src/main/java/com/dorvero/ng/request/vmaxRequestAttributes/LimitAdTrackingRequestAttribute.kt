package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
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
        // The flag is held as the String "true" or "false", and the default is "false".
        value = "false"
    }

    override fun validate(): Boolean {
        // Only a non-empty String passes, so null and "" fail.
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
