/*
 * Describes the App_kwarray request attribute, marked not required, which holds a String array and
 * matches another attribute of the same class when the arrays are equal element by element.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import java.util.Arrays

class AppKeywordRequestAttribute() : VmaxRequestAttribute() {
    init {
        setRequired(false)
        key = "App_kwarray"
    }

    override fun validate(): Boolean {
        // Any value, null included, is accepted.
        return true
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is AppKeywordRequestAttribute) {
            if (value == null && requestAttribute.value == null)
                return true
            else if (Arrays.equals(requestAttribute.value as Array<String>?, value as Array<String>?))
                return true
        }
        return false
    }
}
