/*
 * Callbacks for prepare and render results, clicks and close; failures carry a nullable error.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.error.VmaxError

interface VmaxAdHelperListener {
    fun onPrepared()
    fun onPrepareFailed(errorObj: VmaxError?)
    fun onRendered()
    fun onRenderFailed(errorObj: VmaxError?)
    fun onClicked()
    fun onClosed()
}
