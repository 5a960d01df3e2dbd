/*
 * Describes the connectiontype request attribute, marked not required, valid for a non-empty
 * String and compared with another attribute of the same class by equality.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ConnectionTypeRequestAttribute() : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "connectiontype"
    }

    override fun validate(): Boolean {
        val value = value
        if (value is String) if (!TextUtils.isEmpty(value)) return true
        return false
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is ConnectionTypeRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value == value)
                return true
        }
        return false
    }
}
