package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.interfaces.VmaxAd

object VmaxAdFactory {
    @JvmStatic
    fun getVmaxAd(templateName: String?): VmaxAd? {
        try {
            val className = VmaxRegistry.getInstance()!!.getClassNameForSignature(templateName)
            if (className != null) {
                // The registered class must have a public no-arg constructor and implement VmaxAd,
                // or the cast throws and null is returned.
                return className.getConstructor().newInstance() as VmaxAd
            }
        } catch (e: Exception) {
        }
        return null
    }
}
