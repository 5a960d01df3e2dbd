/*
 * Builds a core-category error object. The constructor stores the given code, sets a fixed title,
 * and keeps the caller's description when it has text. Otherwise it looks up a default message for
 * the code among the VmaxCoreErrorCode constants.
 */
package com.dorvero.ng.error

class VmaxCoreError(errorCode: Int, errorDescription: String? = "") : VmaxError() {

    override fun logError() {
    }

    init {
        errorTitle = "Vmax Core Error"
        this.errorCode = errorCode
        // A null description and an empty one are both treated as absent, so passing "" gives the
        // same lookup as leaving the argument out. Any non-empty text, even whitespace, is kept
        // exactly as given.
        if (!errorDescription.isNullOrEmpty()) {
            this.errorDescription = errorDescription
        } else {
            // Codes are matched by value against the constants. For example, VmaxCoreError(1000)
            // gets "No ad available", while 99 (UNKNOWN_CORE_ERROR), or any code not listed such
            // as 6000, falls through to "Unknown Error".
            this.errorDescription = when (errorCode) {
                VmaxCoreErrorCode.AD_ALREADY_CACHED -> "Ad is already cached"
                VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED -> "Ad Manager initialization failed"
                VmaxCoreErrorCode.AD_REQUEST_BLOCKED -> "Ad request is blocked by advisor"
                VmaxCoreErrorCode.AD_REQUET_BODY_FAILED -> "Ad request body failed"
                VmaxCoreErrorCode.AD_RESPONSE_FAILED -> "Ad response failed"
                VmaxCoreErrorCode.AD_SERVER_ERROR -> "Ad server error"
                VmaxCoreErrorCode.ADSPACE_COUNT_ZERO -> "Ad not provided"
                VmaxCoreErrorCode.INVALID_ADSPACES -> "Invalid Ad Space"
                VmaxCoreErrorCode.INVALID_USER_AGENT -> "Invalid user agent"
                VmaxCoreErrorCode.NETWORK_ERROR -> "Network error"
                VmaxCoreErrorCode.NO_FILL -> "No ad available"
                VmaxCoreErrorCode.PREPARE_VMAX_AD_FAILED -> "Vmax Ad Preparation failed"
                VmaxCoreErrorCode.RENDITION_FAILED -> "Ad rendition failed"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTE_BUILDER_EMPTY -> "Request attribute builder is empty"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTE_KEY_NOT_FOUND -> "Request attribute key not found"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_CASE_MISMATCH -> "Request attribute value case mismatch"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_INVALID -> "Request attribute value is not valid"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_NOT_SET -> "Mandatory parameter is not set"
                VmaxCoreErrorCode.REQUEST_ATTRIBUTES_MISSING -> "Request attribute is missing"
                VmaxCoreErrorCode.UNIVERSAL_LINK_FAILED -> "Universal link failed"
                VmaxCoreErrorCode.VMAXAD_NOT_REGISTERED -> "Vmax Ad Signatures not found"
                VmaxCoreErrorCode.REQUIRED_DEPENDENCY_NOT_FOUND -> "Required dependency not found"
                VmaxCoreErrorCode.AD_SPOT_INACTIVE -> "AdSpot is inactive"
                VmaxCoreErrorCode.AD_SPOT_UNAVAILABLE -> "AdSpot is not available"
                VmaxCoreErrorCode.AD_REQUEST_DAMPENED -> "Ad request can't be processed due to multiple no fill"
                else -> "Unknown Error"
            }

        }
    }
}
