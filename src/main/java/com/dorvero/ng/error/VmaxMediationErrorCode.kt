/*
 * Integer codes for mediation errors, in the 6000 series, separate from the core codes.
 */
package com.dorvero.ng.error

class VmaxMediationErrorCode {
    companion object {
        const val NO_FILL = 6000
        const val NETWORK_ERROR = 6001
        const val INVALID_ADREQUEST_ARGUMENT = 6002
        const val UNKNOWN_ERROR = 6003
        const val INTERNAL_ERROR = 6004
        const val RENDITION_ERROR = 6005
    }
}
