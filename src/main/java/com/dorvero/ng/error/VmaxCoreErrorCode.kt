/*
 * Holds the integer codes for core errors as compile-time constants in a companion object, so
 * VmaxCoreError's when lookup can use them directly as branch labels.
 */
package com.dorvero.ng.error

class VmaxCoreErrorCode {
    companion object {
        /**
         * Default value of VmaxError.errorCode until a subclass assigns one. It sits outside the
         * 1000-series range used by the other codes.
         */
        const val UNKNOWN_CORE_ERROR = 99
        const val NO_FILL = 1000
        const val AD_MANAGER_INIT_FAILED = 1001
        const val PREPARE_VMAX_AD_FAILED = 1002
        const val AD_REQUEST_BLOCKED = 1003
        const val INVALID_ADSPACES = 1004
        const val AD_SERVER_ERROR = 1005
        const val UNIVERSAL_LINK_FAILED = 1006
        const val REQUEST_ATTRIBUTE_BUILDER_EMPTY = 1007
        const val REQUEST_ATTRIBUTE_VALUE_NOT_SET = 1008
        const val REQUEST_ATTRIBUTES_MISSING = 1009
        const val REQUEST_ATTRIBUTE_VALUE_CASE_MISMATCH = 1010
        const val REQUEST_ATTRIBUTE_KEY_NOT_FOUND = 1011
        const val REQUEST_ATTRIBUTE_VALUE_INVALID = 1012
        const val ADSPACE_COUNT_ZERO = 1013
        const val AD_REQUET_BODY_FAILED = 1014
        const val RENDITION_FAILED = 1015
        const val AD_RESPONSE_FAILED = 1016
        const val INVALID_USER_AGENT = 1017
        const val NETWORK_ERROR = 1018
        const val AD_ALREADY_CACHED = 1019
        const val VMAXAD_NOT_REGISTERED = 1020

        const val REQUIRED_DEPENDENCY_NOT_FOUND = 1021

        /**
         * No codes 1022 to 1024 are defined here, so those values resolve to "Unknown Error" in
         * VmaxCoreError.
         */
        const val AD_SPOT_INACTIVE = 1025
        const val AD_SPOT_UNAVAILABLE = 1026
        const val AD_REQUEST_DAMPENED = 1027
    }

}
