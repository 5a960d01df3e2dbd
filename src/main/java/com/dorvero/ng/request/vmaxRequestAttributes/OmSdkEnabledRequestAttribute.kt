/*
 * Request attribute keyed "om-sdk" that is not required, with a String value that validates only
 * when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class OmSdkEnabledRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OmSdkEnabledRequestAttribute) {
            if (`value` == null && requestAttribute.value == null) {
                return true
            } else if (requestAttribute.value as String? == `value` as String?) {
                return true
            }
        }
        return false
    }

    init {
        isRequired = false
        key = "om-sdk"
    }

    override fun validate(): Boolean {
        // An empty string, null or non-String value all fail validation.
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
