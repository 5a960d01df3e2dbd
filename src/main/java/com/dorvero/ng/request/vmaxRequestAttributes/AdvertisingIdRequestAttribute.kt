/*
 * Describes the ifa request attribute, marked not required; its value starts as an empty String,
 * so it stays invalid until a non-empty String is assigned.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdvertisingIdRequestAttribute() : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "ifa"
        value = ""
    }

    override fun validate(): Boolean {
        val value = value
        if (value is String) if (!TextUtils.isEmpty(value)) return true
        return false
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AdvertisingIdRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value as String? == value as String?)
                return true
        }
        return false
    }
}
