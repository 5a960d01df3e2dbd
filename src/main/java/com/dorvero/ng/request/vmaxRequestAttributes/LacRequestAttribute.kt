/*
 * Request attribute keyed "lac" that is not required and holds a String. It validates when
 * non-empty and matches another instance that has an equal value.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class LacRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is LacRequestAttribute) {
            if (`value` == null && requestAttribute.value == null) return true else if (requestAttribute.value as String? ==`value` as String?) return true
        }
        return false
    }

    init {
        isRequired = false
        key = "lac"
    }

    override fun validate(): Boolean {
        // For example "" fails validation while "12" passes, since only the type and emptiness are
        // checked.
        return `value` is String && !TextUtils.isEmpty(`value` as String)
    }
}
