/*
 * Models the optional "utcoffset" attribute, an offset kept as a string that is compared by
 * equality and is valid only when non-empty.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class UtcOffsetRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = false
        this.key = "utcoffset"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is UtcOffsetRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return this.value is String && requestAttribute.value == this.value
        }
        return false
    }

    override fun validate(): Boolean {
        val utcoffset = value
        return if (utcoffset is String && !TextUtils.isEmpty(utcoffset)) {
            true
        } else {
            false
        }
    }
}
