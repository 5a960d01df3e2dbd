/*
 * Sends all given ad spaces in one request and reports the outcome to the listener.
 */
package com.dorvero.ng.request

import com.dorvero.ng.core.VmaxAdSpace

interface VmaxRequestClient {
    fun processAdRequest(vmaxAdSpaceList: MutableList<VmaxAdSpace>, vmaxRequestListener: VmaxRequestListener?)
}
