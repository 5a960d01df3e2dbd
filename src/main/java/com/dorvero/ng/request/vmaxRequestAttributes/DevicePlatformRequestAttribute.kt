/*
 * Describes the platform request attribute, marked not required, which must hold a non-empty
 * String and is matched against another platform attribute by exact String equality.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DevicePlatformRequestAttribute() : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "platform"
    }

    override fun validate(): Boolean {
        val value = value
        if (value is String)
            // Because the type check already excluded null, this only rejects a zero-length
            // String.
            if (!TextUtils.isEmpty(value))
                return true
        return false
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DevicePlatformRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value as String? == value as String?)
                return true
        }
        return false
    }
}
