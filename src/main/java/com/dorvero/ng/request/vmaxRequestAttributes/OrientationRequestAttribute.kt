/*
 * Models the optional "orientation" request attribute, which matches another attribute only when
 * that one is of the same type with an equal value, and is valid only when its value is a
 * non-empty string.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class OrientationRequestAttribute : VmaxRequestAttribute() {
    /**
     * The inherited flags are set at construction, so every instance starts out optional under the
     * same key.
     */
    init {
        isRequired = false
        key = "orientation"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is OrientationRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return requestAttribute.value == this.value
        }
        return false
    }

    override fun validate(): Boolean {
        val orientation = value
        return if (orientation is String && !TextUtils.isEmpty(orientation)) {
            true
        } else {
            false
        }
    }
}
