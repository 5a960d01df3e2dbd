/*
 * Groups the channel and channel-method name constants with a lookup that maps a VmaxAd instance
 * to one signature string.
 */
package com.cyleren.vmax_flutter.util

import com.dorvero.ng.interfaces.VmaxAd
import com.cyleren.vmax_flutter.gamads.VmaxAdFlutterGAMBanner
import com.cyleren.vmax_flutter.iabads.VmaxAdFlutterDisplay

class Utility {

    interface Channel {
        companion object {
            const val VMAX_APPLICATION: String = "VmaxApplication"
            const val VMAX_USER: String = "VmaxUser"
            const val VMAX_DEVICE: String = "VmaxDevice"
            const val VMAX_MANAGER: String = "VmaxManager"
            const val VMAX_ADSPACE: String = "VmaxAdSpace"
        }
    }

    interface ChannelMethod {
        companion object {
            const val VMAX_ADREQUEST: String = "AdRequest"
            const val VMAX_ADREFRESH: String = "AdRefresh"
            const val VMAX_ADRESUME: String = "AdResume"
            const val VMAX_ADPAUSE: String = "AdPause"
            const val VMAX_ADRENDER: String = "AdRender"
            const val VMAX_ADFALLBACK: String = "FallbackAd"
            const val VMAX_ADCLICK: String = "AdClick"
        }
    }

    companion object {

        /**
         * Matches on the runtime class of the ad; a display ad yields the first entry of its
         * signature array, "iab.smartphonebanner".
         */
        @JvmStatic
        fun getSignatureUsingVmaxAd(vmaxAd: VmaxAd): String? {
            when (vmaxAd) {
                is VmaxAdFlutterDisplay -> {
                    return VmaxAdFlutterDisplay.getSignatures().elementAt(0)
                }
                is VmaxAdFlutterGAMBanner -> {
                    // Uses only the first GAM banner signature, whichever one that array lists
                    // first.
                    return VmaxAdFlutterGAMBanner.getSignatures().elementAt(0)
                }
                else -> {
                    // Any other VmaxAd type has no signature here, so the result is null.
                    return null
                }
            }
        }
    }

    interface FlutterSdk {
        companion object {
            /**
             * Held as a compile-time literal, so it changes only when this constant is edited.
             */
            const val SDK_VERSION: String = "1.0.0"
        }
    }
}
