/*
 * Request attribute stored under the key "type" that is not required and holds a String, which is
 * valid only when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class GeoDetectionTypeRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        // The class check comes first, so an instance of any other attribute class never matches,
        // even with the same value.
        if (requestAttribute is GeoDetectionTypeRequestAttribute) {
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value as String? ==`value` as String?) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "type"
    }

    override fun validate(): Boolean {
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
