/*
 * Mediation-category counterpart of VmaxCoreError, following the same constructor logic. It stores
 * the code, sets a mediation title, and keeps a non-empty description, otherwise mapping the code
 * to default text.
 */
package com.dorvero.ng.error

class VmaxMediationError(errorCode: Int, errorDescription: String? = "") : VmaxError() {


    override fun logError() {
    }

    init {
        errorTitle = "Vmax Mediation Error"
        this.errorCode = errorCode
        if (!errorDescription.isNullOrEmpty()) {
            this.errorDescription = errorDescription
        } else {
            // Any code outside 6000 to 6005, including core codes, gets "Unknown Error".
            this.errorDescription = when (errorCode) {
                VmaxMediationErrorCode.NO_FILL -> "No fill from Mediation network"
                VmaxMediationErrorCode.NETWORK_ERROR -> "Network Error"
                VmaxMediationErrorCode.INVALID_ADREQUEST_ARGUMENT -> "Invalid ad request argument for mediation network"
                VmaxMediationErrorCode.UNKNOWN_ERROR -> "Unknown error"
                VmaxMediationErrorCode.INTERNAL_ERROR -> "Internal error"
                VmaxMediationErrorCode.RENDITION_ERROR -> "Rendition error"
                else -> "Unknown Error"
            }

        }

    }

}
