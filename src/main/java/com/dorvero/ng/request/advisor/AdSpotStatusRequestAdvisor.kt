/*
 * Vetoes an ad request for a tagId whose status in the VmaxAdSpotManager singleton is
 * NOT_AVAILABLE or INACTIVE, each with its own error code, and allows every other status. Its
 * three response callbacks are empty, so it keeps no state and its answer depends only on that
 * status.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.enums.AdSpotStatus
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.internal.VmaxAdSpotManager
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

/**
* Validates if request allowed for this tagId based on tagID's status
* */

class AdSpotStatusRequestAdvisor : VmaxAdRequestAdvisor {

    /**
     * Empty: this advisor ignores responses, failures and consumption. isRequestAllowed does not
     * read the attribute list either.
     */
    override fun onResponseReceived(
        tagId: String,
        reqAttributes: MutableList<VmaxRequestAttribute>,
        response: ResponseBid
    ) {

    }

    override fun onRequestFailed(tagId: String, reqAttributes: MutableList<VmaxRequestAttribute>) {

    }

    override fun onResponseConsumed(tagId: String) {

    }

    override fun isRequestAllowed(
        tagId: String,
        requestAttributes: MutableList<VmaxRequestAttribute>
    ): VmaxAdvisorResponse {
        val adSpotStatus = VmaxAdSpotManager.instance!!.getAdSpotStatus(tagId)
        VmaxLogger.showDebugLog("AdSpotStatus :: $adSpotStatus | tagid: $tagId")

        // Example: INACTIVE yields (false, AD_SPOT_INACTIVE), which makes VmaxSwaggerClient drop
        // the space and fail it through onLoadFailure.
        if (adSpotStatus == AdSpotStatus.NOT_AVAILABLE || adSpotStatus == AdSpotStatus.INACTIVE) {
            if (adSpotStatus == AdSpotStatus.NOT_AVAILABLE) {
                return VmaxAdvisorResponse(
                    false,
                    VmaxCoreError(VmaxCoreErrorCode.AD_SPOT_UNAVAILABLE)
                )
            } else {
                return VmaxAdvisorResponse(
                    false,
                    VmaxCoreError(VmaxCoreErrorCode.AD_SPOT_INACTIVE)
                )
            }
        } else {
            return VmaxAdvisorResponse(true, null)
        }
    }


}
