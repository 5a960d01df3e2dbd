/*
 * Models the optional "ua" attribute, a user agent string that matches another only when both
 * values are null or both are equal non-null strings.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UserAgentRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "ua"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UserAgentRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            }
            // The null checks run before the non-null casts, so a null on one side returns false
            // without casting; "Mozilla" against "Mozilla" returns true.
            return requestAttribute.value != null && this.value != null &&
                requestAttribute.value as String == this.value as String
        }
        return false
    }

    override fun validate(): Boolean {
        val userAgent = value
        return if (userAgent is String && !TextUtils.isEmpty(userAgent)) {
            true
        } else {
            false
        }
    }
}
