/*
 * Keeps the last geo lookup response in memory as raw JSON and parses it into GeoData when asked.
 * updateGeoService starts a fetch when nothing is stored or the stored expiry has passed.
 * fetchGeoInfo sends a GET with the account key placed into the URL and an optional X-AUTH header.
 * The success callback keeps the body only if it parses as GeoData, and getGeo reads the geo part
 * from that stored string. One lazily created instance from the companion holds this state, so
 * getGeo yields null until a valid response has been stored.
 */
package com.dorvero.ng.internal.geodetection

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

class VmaxGeoDetectionService private constructor() {

    private var geoResponseData: String? = null

    /**
     * Builds the request from VmaxManager's account key and optional secret, and passes a good
     * body to storeGeoResponse through the listener. A VmaxCoreException from the controller is
     * logged and swallowed, so callers never see it.
     */
    private fun fetchGeoInfo() {
        VmaxLogger.showDebugLog("GeoDetection service : Fetching data")

        val url = VmaxManager.getInstance()!!
            .let {
                // The placeholder is matched with ignoreCase, so {ACCOUNT-KEY} in any letter case
                // is replaced too.
                Constant.VmaxUrlConstant.GEO_DETECTION_URL.replace(
                    "{account-key}",
                    it.accountKey!!,
                    ignoreCase = true
                )
            }
        VmaxLogger.showDebugLog("GeoDetection service : Url - $url")
        val headers: HashMap<String, String> = HashMap()

        VmaxManager.getInstance()!!.let {
            // Without a secret key the request is sent with an empty header map.
            if (it.dgsSecretKey != null) {
                headers["X-AUTH"] =
                    Utility.calculateHMAC(it.accountKey!!.toString(), it.dgsSecretKey!!)!!
            }
        }

        val mHttpRequestModel: VmaxHttpClientModel =
            VmaxHttpClientModel(url, null, VmaxHttpMethod.GET, requestHeaders = headers)

        val httpClientStatusListener: VmaxHttpClientStatusListener =
            object : VmaxHttpClientStatusListener {
                override fun onSuccess(
                    responseData: String?,
                    responseHeaders: HashMap<String, String>?
                ) {
                    VmaxLogger.showDebugLog("GeoDetection service : response received $responseData")
                    // A body that cannot be mapped to GeoData is dropped, and the previously
                    // stored response stays in use.
                    if (isValidJson(responseData!!))
                        storeGeoResponse(responseData)
                    else
                        VmaxLogger.showDebugLog("GeoDetection service : invalid response received")
                }

                override fun onFailure(vmaxError: VmaxError?) {
                    VmaxLogger.showDebugLog("GeoDetection service : failed to fetch data")
                }

            }
        try {
            VmaxHttpClientController(
                mHttpRequestModel,
                httpClientStatusListener
            ).request()
        } catch (e: VmaxCoreException) {
            VmaxLogger.showDebugLog("GeoDetection service : network failed to fetch data")
        }
    }

    /**
     * Valid here means only that Gson parses the text into GeoData without throwing; no field
     * values are checked.
     */
    private fun isValidJson(jsonResponse: String): Boolean {

        return try {
            Gson().fromJson(jsonResponse, GeoData::class.java)
            true
        } catch (e: Exception) {
            false
        }

    }


    /**
     * Null input is ignored, so data stored earlier is never cleared here.
     */
    private fun storeGeoResponse(responseData: String?) {
        if (responseData != null) {
            VmaxLogger.showDebugLog("GeoDetection service : storing data")
            geoResponseData = responseData
        }


    }

    /**
     * Parses the stored string again on each call, and returns null when nothing is stored or the
     * response has no geo object.
     */
    fun getGeo(): Geo? {
        if (!geoResponseData.isNullOrEmpty()) {
            return Gson().fromJson(geoResponseData, GeoData::class.java).geo
        } else {
            return null
        }
    }

    fun release() {
        VmaxLogger.showDebugLog("VmaxGeoDetectionService :: release()")
    }

    /**
     * Example: expiry 1000 with current time 2000 gives expiry < currentTime, so a new fetch
     * starts. Equal values count as not expired. Any exception from parsing or fetching is logged
     * and dropped.
     */
    fun updateGeoService() {
        try {

            if (!geoResponseData.isNullOrEmpty()) {
                VmaxLogger.showDebugLog("GeoData :: " + geoResponseData)
                // Gson returns null for a literal null JSON body, and in that case no fetch is
                // started.
                val data = Gson().fromJson(geoResponseData, GeoData::class.java) ?: return
                val expiry = data.expiry
                val currentTime = System.currentTimeMillis()
                VmaxLogger.showDebugLog("expiry is $expiry and currentTime is $currentTime")
                if (expiry < currentTime) {
                    VmaxLogger.showDebugLog("GeoDetection service : Data is expired!")
                    fetchGeoInfo()
                } else {
                    VmaxLogger.showDebugLog("GeoDetection service : Data is not expired!")
                }
            } else {
                fetchGeoInfo()
            }


        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error in Geo Detection service")
        }
    }

    companion object {
        private const val GEO_PREFS = "Geo_Prefs"
        private var singletonInstance: VmaxGeoDetectionService? = null

        @JvmStatic
        val instance: VmaxGeoDetectionService?
            @Synchronized get() {
                if (singletonInstance == null) {
                    singletonInstance = VmaxGeoDetectionService()
                }
                return singletonInstance
            }

    }

}
