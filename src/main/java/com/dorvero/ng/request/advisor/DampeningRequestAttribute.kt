/*
 * Holds one failed request's attributes, a no-fill countdown that starts at 2 and stops at 0, and
 * the flag the dampening advisor uses to block or re-allow it.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class DampeningRequestAttribute(requestAttribute: MutableList<VmaxRequestAttribute>) {
    private var maxNoFill = 2
    val reqAttributes : MutableList<VmaxRequestAttribute>
    var isRequestAllowed = false
        get() = field
        set(value) {
            field = value
        }

    init {
        reqAttributes = requestAttribute
    }

    fun updateMaxNoFillCount() {
        if(maxNoFill == 0) return
        maxNoFill--
    }

    fun getMaxNoFillCount() = maxNoFill
}
