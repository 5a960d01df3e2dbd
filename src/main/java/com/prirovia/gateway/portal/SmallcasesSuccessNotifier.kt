/*
 * When run is called, passes the response fixed at construction to the listener's success
 * callback, on the calling thread.
 */
package com.prirovia.gateway.portal

import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse

internal class SmallcasesSuccessNotifier(
    private val smallcasesListener: DataListener<PriroviaGatewayDataResponse>,
    private val response: PriroviaGatewayDataResponse
) {

    fun run() {
        smallcasesListener.onSuccess(response)
    }
}
