/*
 * Reports a failure to the listener with the shared API error code and message, on whatever thread
 * calls run, since it makes no dispatcher switch.
 */
package com.prirovia.gateway.portal

import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse

internal class SmallcasesFailureNotifier(
    private val smallcasesListener: DataListener<PriroviaGatewayDataResponse>,
) {

    fun run() {
        smallcasesListener.onFailure(
            SdkConstants.ErrorMap.API_ERROR.code,
            SdkConstants.ErrorMap.API_ERROR.error
        )
    }

}
