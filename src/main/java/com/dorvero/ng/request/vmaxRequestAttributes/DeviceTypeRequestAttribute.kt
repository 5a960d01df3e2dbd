/*
 * Request attribute keyed "devicetype" that is not required and validates only when its value is
 * an Int.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DeviceTypeRequestAttribute : VmaxRequestAttribute() {
    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is DeviceTypeRequestAttribute) {
            if (`value` == null && requestAttribute.value == null)
                return true
            else if (requestAttribute.value != null && `value` != null && requestAttribute.value as Int == `value` as Int)
                return true
        }
        return false
    }

    init {
        isRequired = false
        key = "devicetype"
    }

    override fun validate(): Boolean {
        return `value` is Int
    }
}
