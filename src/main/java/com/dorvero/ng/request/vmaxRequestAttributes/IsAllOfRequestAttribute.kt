/*
 * Request attribute keyed "isAllOf" that is not required and holds a String, which validates only
 * when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class IsAllOfRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is IsAllOfRequestAttribute) {
            // compare returns true for two nulls or two equal Strings; a differing pair such as
            // "x" and "y" falls through to false.
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value as String? ==`value` as String?) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "isAllOf"
    }

    override fun validate(): Boolean {
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
