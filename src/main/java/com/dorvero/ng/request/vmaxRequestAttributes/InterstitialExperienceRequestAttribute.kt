/*
 * Request attribute keyed "instl" that is not required and holds a Boolean. It is valid for either
 * true or false but not for null.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class InterstitialExperienceRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is InterstitialExperienceRequestAttribute) {
            if (`value` == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value as Boolean? == `value` as Boolean?)
                return true
        }
        return false
    }

    init {
        isRequired = false
        key = "instl"
    }

    override fun validate(): Boolean {
        return `value` is Boolean
    }
}
