/*
 * Reads the "services" SDK config JSON and, when it parses with an as_ entry, fills the
 * "{base-url}" placeholder in three URL constants with the service domains. It also copies the
 * matching API keys into VmaxManager. The parsed Services object is kept in a lazily created
 * singleton. initialize() needs VmaxSourceConfiguration.instance to be non-null, because it is
 * dereferenced with !!.
 */
package com.dorvero.ng.internal

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration
import com.dorvero.ng.internal.sourceconfig.models.Services
import com.dorvero.ng.utilities.Constant.VmaxUrlConstant
import com.dorvero.ng.utilities.VmaxLogger

internal class VmaxServicesManager private constructor() {
    private var services: Services? = null

    /**
     * The JSON counts as valid only if it parses and has an as_ entry, which initialize() later
     * dereferences with !!. Any parse exception is reported as false.
     */
    private fun isValidJson(servicesJsonString: String?): Boolean {
        var valid: Boolean
        try {
            val gson = Gson()
            val services= gson.fromJson<Services>(servicesJsonString, Services::class.java)
            valid = services?.as_ != null
        } catch (e: Exception) {
            valid = false
        }
        return valid
    }

    fun initialize(): Boolean {
        val servicesJsonString: String? = VmaxSourceConfiguration.instance!!.getSdkConfig("services")
        var valid = false
        if (isValidJson(servicesJsonString)) {
            VmaxLogger.showDebugLog("Service Manager :: setting data")
            services = Gson().fromJson<Services>(servicesJsonString, Services::class.java)
            // The URL constants are overwritten in place. Once the placeholder is replaced, a
            // second initialize() finds no "{base-url}" and leaves the URLs as they are.
            VmaxUrlConstant.USER_PROFILE_URL =
                VmaxUrlConstant.USER_PROFILE_URL.replace("{base-url}", services!!.ups?.domain.toString(), false)

            VmaxUrlConstant.GEO_DETECTION_URL =
                VmaxUrlConstant.GEO_DETECTION_URL.replace("{base-url}", services!!.dgs?.domain.toString(), false)

            VmaxUrlConstant.ADSPOT_QUERY_URL =
                VmaxUrlConstant.ADSPOT_QUERY_URL.replace("{base-url}", services!!.as_!!.domain, false)

            // The as_ key is required, while the ups and dgs keys may be null when those sections
            // are absent.
            VmaxManager.getInstance()!!.asSecretKey =  services!!.as_!!.apikey
            VmaxManager.getInstance()!!.upsSecretKey =  services!!.ups?.apikey
            VmaxManager.getInstance()!!.dgsSecretKey =  services!!.dgs?.apikey
            valid = true
        }
        return valid
    }

    companion object {
        private var singletonInstance: VmaxServicesManager? = null

        /**
         * Because the getter is synchronized, threads calling it at the same time cannot each
         * create their own instance.
         */
        @JvmStatic
        @get:Synchronized
        val instance: VmaxServicesManager?
            get() {
                if (singletonInstance == null) {
                    singletonInstance = VmaxServicesManager()
                }
                return singletonInstance
            }
    }
}
