/*
 * Lazily creates one synchronized instance, whose registerDefaultVmaxAds only obtains the
 * VmaxManager instance and discards the reference.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxManager

class VmaxDefaultAdsInitializer private constructor() {
    fun registerDefaultVmaxAds() {
        VmaxManager.getInstance()
    }

    companion object {

        private var instance: VmaxDefaultAdsInitializer? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxDefaultAdsInitializer? {
            if (instance == null) {
                instance = VmaxDefaultAdsInitializer()
            }
            return instance
        }
    }
}
