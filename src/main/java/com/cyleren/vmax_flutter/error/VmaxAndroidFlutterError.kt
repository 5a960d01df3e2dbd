/*
 * Builds an error with a fixed title for the Flutter Android layer. When the description is null
 * or empty, it is filled from the code: 8001 and 8002 get fixed texts, and any other code gets a
 * generic text.
 */
package com.cyleren.vmax_flutter.error

import com.dorvero.ng.error.VmaxError

class VmaxAndroidFlutterError(
        errorCode: Int,
        errorDescription: String? = ""
) : VmaxError() {
    override fun logError() {}

    init {
        errorTitle = "Vmax Android flutter Error"
        this.errorCode = errorCode
        var description = errorDescription
        // Only null or zero-length counts as missing, so a description of " " is kept as given.
        if (description == null || description.isEmpty()) {
            description = when (errorCode) {
                VmaxAndroidFlutterErrorCode.AD_CLICKED_FAILED -> "Could not perform ad click"
                VmaxAndroidFlutterErrorCode.MEDIATION_AD_FAILED -> "Mediation ad failed to load"
                else -> "Unknown Error"
            }
        }
        this.errorDescription = description
    }
}
