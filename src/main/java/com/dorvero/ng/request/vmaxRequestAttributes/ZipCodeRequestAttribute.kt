/*
 * Models the optional "zipCode" attribute, which matches only when both values are null or both
 * are equal strings, and is valid only when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class ZipCodeRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "zipCode"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is ZipCodeRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return requestAttribute.value is String && this.value is String && requestAttribute.value == this.value
        }
        return false
    }

    override fun validate(): Boolean {
        val zipCode = value
        return if (zipCode is String && !TextUtils.isEmpty(zipCode)) {
            true
        } else {
            false
        }
    }
}
