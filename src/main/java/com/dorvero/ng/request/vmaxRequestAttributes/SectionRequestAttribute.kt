package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

/**
 * Optional attribute sent under the key "sectioncat".
 */
class SectionRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "sectioncat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SectionRequestAttribute) {
            // Both unset counts as equal.
            if (this.value == null && requestAttribute.value == null) {
                return true
            }
            // contentEquals compares the arrays element by element in order, not by reference.
            return (requestAttribute.value as Array<String>).contentEquals(this.value as Array<String>)
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Int
    }
}
