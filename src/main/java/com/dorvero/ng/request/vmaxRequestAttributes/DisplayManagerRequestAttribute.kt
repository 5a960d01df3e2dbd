/*
 * Request attribute keyed "displayManager" that is not required and holds a String, which
 * validates only when present and non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DisplayManagerRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DisplayManagerRequestAttribute) {
            // The class check comes first. After that, two nulls match; otherwise the values
            // compare as nullable Strings, so "a" versus "a" is true and "a" versus null is false.
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value as String? ==`value` as String?) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "displayManager"
    }

    override fun validate(): Boolean {
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
