/*
 * Models the optional "age" attribute, which holds the age as a string rather than a number,
 * compares by string equality and is valid only when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserAgeRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "age"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgeRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as String? == this.value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        val age = value
        // An Int such as 30 fails this check; only a String such as "30" with at least one
        // character passes.
        return if (age is String && !TextUtils.isEmpty(age)) {
            true
        } else {
            false
        }
    }
}
