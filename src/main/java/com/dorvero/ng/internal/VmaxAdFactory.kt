/*
 * Builds a VmaxAd by asking the registry for the class mapped to a signature and calling that
 * class's no-argument constructor by reflection. Any failure returns null: no mapped class, a null
 * registry instance, a failed constructor or a failed cast.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.interfaces.VmaxAd

object VmaxAdFactory {
    @JvmStatic
    fun getVmaxAd(signature: String?): VmaxAd? {
        try {
            val adClass = VmaxRegistry.getInstance()!!.getClassNameForSignature(signature)
            if (adClass != null) {
                return adClass.getConstructor().newInstance() as VmaxAd
            }
        } catch (e: Exception) {
        }
        return null
    }
}
