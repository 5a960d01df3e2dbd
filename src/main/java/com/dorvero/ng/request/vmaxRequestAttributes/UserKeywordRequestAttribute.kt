/*
 * Models the optional "User_kwarray" attribute, which holds an array of keyword strings compared
 * element by element.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserKeywordRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "User_kwarray"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserKeywordRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else {
                // contentEquals on nullable arrays returns false when only one side is null, and
                // order matters: arrayOf("a","b") matches arrayOf("a","b") but not
                // arrayOf("b","a").
                return (requestAttribute.value as Array<String>?).contentEquals(this.value as Array<String>?)
            }

        }
        return false
    }

    override fun validate(): Boolean {
        return true
    }
}
