/*
 * Receives the outcome of an ad request: on success, the ad spots plus attributes keyed by tag id;
 * on failure, an error.
 */
package com.dorvero.ng.request

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

interface VmaxRequestListener {
    fun onProcessSuccess(
        vmaxAdSpotList: List<VmaxAdSpot?>?,
        adspaceAllAttributeMap: Map<String, List<VmaxRequestAttribute>>?
    )

    fun onProcessFailure(vmaxError: VmaxError?)
}
