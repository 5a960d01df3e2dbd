/*
 * Models the optional "secure" attribute, a flag compared by value and valid only when the value
 * is a Boolean.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class SecureRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "secure"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SecureRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return requestAttribute.value as Boolean? == this.value as Boolean?
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Boolean
    }
}
