/*
 * ConfigRepositoryImp calls these on the main thread, and reports failure with API_ERROR's code
 * and message.
 */
package com.prirovia.gateway.data

/** Told once the SDK's configuration for an environment has loaded, or could not be. */
interface PriroviaGatewayListeners {
    fun onGatewaySetupSuccessful()
    fun onGatewaySetupFailed(errorCode: Int, errorMessage: String)
}
