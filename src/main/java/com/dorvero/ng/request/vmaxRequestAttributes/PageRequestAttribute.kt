/*
 * Models the optional "pagecat" attribute; two instances match when both values are null, when
 * both are arrays with equal elements, or when the values are equal.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class PageRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "pagecat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is PageRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else {
                val other = requestAttribute.value
                val own = this.value
                // Arrays are compared element by element, so two separate arrayOf("news") values
                // match; any other pair falls back to equals.
                return if (other is Array<*> && own is Array<*>) other.contentEquals(own) else other == own
            }

        }
        return false
    }

    override fun validate(): Boolean {
        return value is String
    }
}
