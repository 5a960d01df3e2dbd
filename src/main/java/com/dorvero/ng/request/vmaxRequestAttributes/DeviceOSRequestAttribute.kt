/*
 * Describes the os request attribute, marked not required, which validates a non-empty String
 * value and matches another os attribute holding the same String or, like it, null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceOSRequestAttribute() : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "os"
    }

    override fun validate(): Boolean {
        val value = value
        // A value of another type, such as an Int, fails.
        if (value is String) if (!TextUtils.isEmpty(value)) return true
        return false
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceOSRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value as String? == value as String?)
                return true
        }
        return false
    }
}
