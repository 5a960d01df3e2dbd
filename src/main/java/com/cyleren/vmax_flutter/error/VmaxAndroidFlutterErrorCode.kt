package com.cyleren.vmax_flutter.error

/**
 * Error codes raised by the Flutter bridge, kept distinct from each other so the description
 * lookup can tell them apart.
 */
class VmaxAndroidFlutterErrorCode {
    companion object {
        /**
         * Could not perform ad click
         */
        const val AD_CLICKED_FAILED = 8001

        /**
         * Mediation ad failed to load
         */
        const val MEDIATION_AD_FAILED = 8002
    }
}
