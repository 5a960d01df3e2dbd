/*
 * Describes the clickbrowser request attribute, marked not required, which accepts only an Int
 * value and matches another attribute of the same class when both values are null or hold the same
 * Int.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class AdClickBrowserRequestAttribute : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "clickbrowser"
    }

    /**
     * A Long, or a String such as "1", fails here.
     */
    override fun validate(): Boolean {
        return value is Int
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AdClickBrowserRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (value != null && requestAttribute.value != null && requestAttribute.value as Int == value as Int)
                return true
        }
        return false
    }
}
