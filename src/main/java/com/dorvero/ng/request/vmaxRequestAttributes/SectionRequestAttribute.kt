/*
 * Models the optional "sectioncat" attribute; compare handles null, array or plain values, while
 * validate passes only an Int value.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class SectionRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "sectioncat"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is SectionRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            }
            val other = requestAttribute.value
            val mine = this.value
            // Arrays match by content, so two separate arrayOf(3, 5) values are equal; other
            // values fall back to equals, where 3 matches 3.
            if (other is Array<*> && mine is Array<*>) {
                return other.contentEquals(mine)
            }
            return other == mine
        }
        return false
    }

    override fun validate(): Boolean {
        return value is Int
    }
}
