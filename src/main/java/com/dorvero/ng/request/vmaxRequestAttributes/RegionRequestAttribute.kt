/*
 * Models the optional "region" attribute, which matches another region attribute by string
 * equality and is valid only when its value is a non-empty string.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class RegionRequestAttribute : VmaxRequestAttribute() {
    init {
        isRequired = false
        key = "region"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is RegionRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            } else return requestAttribute.value as String? == this.value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        val region = value
        return if (region is String && !TextUtils.isEmpty(region)) {
            true
        } else {
            false
        }
    }
}
