package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/**
 * Optional attribute sent under the key "pagecat".
 */
class PageRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "pagecat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is PageRequestAttribute) {
            // Both values unset counts as a match.
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else {
                // Arrays are compared element by element in order, so the same strings in another
                // order do not match.
                return (requestAttribute.value as Array<String>).contentEquals(this.value as Array<String>)
            }

        }
        return false
    }

    override fun validate(): Boolean {
        return value is String
    }
}
