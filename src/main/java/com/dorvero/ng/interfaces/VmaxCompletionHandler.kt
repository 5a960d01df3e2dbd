/*
 * Generic result callback carrying an untyped success object or a nullable error.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.error.VmaxError

interface VmaxCompletionHandler {
    fun onSuccess(successObject: Any?)

    fun onFailure(vmaxError: VmaxError?)
}
