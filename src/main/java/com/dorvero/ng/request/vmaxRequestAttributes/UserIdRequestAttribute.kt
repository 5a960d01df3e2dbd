/*
 * Models the optional "id" attribute for a user, which matches by string equality and is valid
 * only when its value is a non-empty string.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserIdRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "id"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserIdRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return requestAttribute.value as String? == this.value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        val userId = value
        return if (userId is String && !TextUtils.isEmpty(userId)) {
            true
        } else {
            false
        }
    }
}
