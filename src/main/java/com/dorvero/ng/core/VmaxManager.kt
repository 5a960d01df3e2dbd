/*
 * Holds the ad SDK's process-wide state: credentials, application context, device identifiers and
 * a fetched app config. initialize() checks the network and arguments, then fetches source
 * configuration and, only if both the services and the ad-spot inventory then initialize, marks
 * the app initialized and reports success. After that success it downloads an app config JSON,
 * passes each top-level key to the handler registered under that key, and re-arms a one-shot
 * refetch whenever an "expiry" value arrives. Ad spaces can be created only once initialized;
 * release() cancels the refetch timer, clears handlers and releases several services.
 */
package com.dorvero.ng.core

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener
import com.dorvero.ng.interfaces.VmaxAppConfigHandler
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.VmaxAdSpotManager
import com.dorvero.ng.internal.VmaxRemoteAdsConfig
import com.dorvero.ng.internal.VmaxServicesManager
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.memory.VmaxMemoryMonitor
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.request.VmaxAdsInsertionRequest
import com.dorvero.ng.request.VmaxRequest
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdsInsertionRequestBuilder
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog
import com.dorvero.ng.utilities.VmaxLogger.Companion.showErrorLog
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * The constructor is private, so the single shared instance is obtained through getInstance().
 */
class VmaxManager private constructor() {
    interface InitializationStatusListener {
        fun onSuccess()
        fun onFailure(error: VmaxError?)
    }

    companion object {
        private var singletonInstance: VmaxManager? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxManager? {
            if (singletonInstance == null) {
                singletonInstance = VmaxManager()
            }
            return singletonInstance
        }
    }

    var applicationContext: Context? = null
        set
    var accountKey: String? = null
    var appId: String? = null
    var isAppMuted: Boolean? = false
    var remoteAdsConfig: VmaxRemoteAdsConfig? = null
       get
        set

    /**
     * Latest parsed app config; it is set to null when the expiry timer fires and stays null until
     * a new response parses.
     */
    private var appConfigObject: JSONObject? = null
    /**
     * Taken from the config's "expiry" key and used directly as the Timer delay in milliseconds.
     */
    private var appConfigExpiry: Int? = null
    private var initializationListener: InitializationStatusListener? = null
    /**
     * Becomes true only on the full success path inside initialize(); createVmaxAdSpace refuses to
     * work while it is false.
     */
    private var isAppInitialized: Boolean = false
    /**
     * Keyed by top-level app config key; registering the same key again replaces the earlier
     * handler.
     */
    private val handlerMap: HashMap<String, VmaxAppConfigHandler> = HashMap()
    private var appConfigExpiryTimer: Timer? = null

    var privateKey: String? = null

    var keyId: String? = null

    var advertisingId: String? = null
    var limitAdTracking: String? = null
    internal var dgsSecretKey: String? = null
    internal var upsSecretKey: String? = null
    internal var asSecretKey: String? = null

    /**
     * Runs on a background executor so the caller is not blocked; the pair's first value is stored
     * as limitAdTracking and the second as advertisingId, and both are then copied into the
     * VmaxDevice request attributes.
     */
    private fun fetchAdvertisingId() {
        Executors.newSingleThreadExecutor().execute {
            val result: Pair<String?, String?> = Utility.computeAdvertisingId(getInstance()?.applicationContext)
            limitAdTracking = result.first
            advertisingId = result.second
            VmaxDevice.instance!!.getAdvertisingIdRequestAttribute().value = advertisingId
            VmaxDevice.instance!!.getLimitAdTrackingRequestAttribute().value = limitAdTracking
        }

    }
    /**
     * Fields are assigned before any check, so even a failed call leaves the given credentials and
     * context stored.
     */
    fun initialize(
        accountKey: String, appId: String, privateKey: String, keyId: String, applicationContext: Context,
        initializationListener: InitializationStatusListener
    ) {
        try {
            this.accountKey = accountKey
            this.appId = appId
            this.privateKey = privateKey
            this.keyId = keyId
            // Keeps the application-level context rather than the caller's context, so a passed
            // Activity is not held by this long-lived singleton.
            this.applicationContext = applicationContext.applicationContext
            this.initializationListener = initializationListener
            // The network check comes before the argument check, so with no connection the failure
            // message mentions the connection even when parameters are also empty.
            if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                initializationListener.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Please check your internet connection"))
                return
            }
            if (appId.isNotEmpty() && accountKey.isNotEmpty() && privateKey.isNotEmpty() && keyId.isNotEmpty()) {
                Utility.computeUserAgent(applicationContext)
                // The advertising ID is computed asynchronously and may not yet be set when the
                // success callback below runs.
                fetchAdvertisingId()
                VmaxSourceConfiguration.instance!!.fetchSourceConfig(object : VmaxSourceConfiguration.SourceConfigStatusListener {
                    override fun onSuccess() {
                        // Both initialize() calls are made before the result is tested, so the
                        // ad-spot inventory is initialized even when the services step returns
                        // false.
                        val servicesInitialized = VmaxServicesManager.instance!!.initialize()
                        val adspotInventoryInitialized = VmaxAdSpotManager.instance!!.initialize()
                        if (servicesInitialized && adspotInventoryInitialized) {
                            isAppInitialized = true
                            VmaxMemoryMonitor.instance!!.initialize(applicationContext)
                            initializationListener.onSuccess()
                            // The config is fetched only after onSuccess, so handlers registered
                            // before this point, including inside onSuccess, are in the map when
                            // the response is dispatched.
                            fetchAppConfig()
                        } else {
                            initializationListener.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Service domains or tag id inventory data not found"))
                            isAppInitialized = false
                        }
                    }

                    override fun onFailure(error: VmaxError?) {
                        initializationListener.onFailure(error)
                    }
                })
            } else {
                initializationListener.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Mandatory parameters are missing"))
            }
        } catch (exception: Exception) {
            // Any exception thrown synchronously in the steps above is reported as a generic init
            // failure with no message.
            exception.printStackTrace()
            initializationListener.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED))
        }
    }

    fun getVmaxApplication(): VmaxApplication {
        return VmaxApplication.getInstance()!!
    }

    fun getVmaxDevice(): VmaxDevice {
        return VmaxDevice.instance!!
    }

    fun getVmaxUser(): VmaxUser {
        return VmaxUser.getInstance()!!
    }

    fun register(key: String, handler: VmaxAppConfigHandler) {
        handlerMap[key] = handler
    }
    /**
     * The account-key placeholder is replaced ignoring case (third argument true); the other two
     * placeholders must match exactly.
     */
    private fun fetchAppConfig() {
        val url = Constant.VmaxUrlConstant.APP_CONFIG_QUERY_URL.replace(
            "{account-key}",
            getInstance()!!.accountKey!!, true
        )
            .replace("{acs-endpoint-version}", Constant.McsConstant.ACS_ENDPOINT_VERSION)
            .replace("{app-id}", appId.toString())
        showDebugLog("App Config service : Fetching data - $url")
        val client = VmaxHttpClientController(
            VmaxHttpClientModel(url, null, VmaxHttpMethod.GET),
            object : VmaxHttpClientStatusListener {
                override fun onSuccess(responseData: String?, responseHeaders: HashMap<String, String>?) {
                    showDebugLog("App Config service : response received")
                    // A null or empty body only logs an error; the previous appConfigObject is
                    // left as it was.
                    if (!TextUtils.isEmpty(responseData)) {
                        try {
                            appConfigObject = JSONObject(responseData)
                            val it = appConfigObject!!.keys()
                            // Keys are visited in the JSONObject's iteration order; an exception
                            // on one key ends the loop, so later keys are not dispatched.
                            while (it.hasNext()) {
                                val key = it.next()
                                val `object` = appConfigObject!![key]
                                if (key == "expiry") {
                                    // The cast requires an integer value; a string or decimal
                                    // "expiry" throws and is caught below, so no timer is started.
                                    appConfigExpiry = `object` as Int
                                    startAppConfigExpiryTimer()
                                }
                                if (handlerMap.containsKey(key)) {
                                    // A handler's value must be a JSON object; an array or
                                    // primitive under a registered key throws and stops further
                                    // dispatch.
                                    handlerMap[key]!!.onConfigReceived(`object` as JSONObject)
                                }
                            }
                        } catch (exception: Exception) {
                            showErrorLog("Error parsing app config json : $exception")
                        }
                    } else {
                        showErrorLog("App config not found")
                    }
                }

                override fun onFailure(vmaxError: VmaxError?) {
                    showDebugLog("App Config service : failed to fetch data vmaxError: ${vmaxError?.errorDescription}")
                }
            })
        // Only VmaxCoreException from request() is caught here; other exceptions propagate to the
        // caller.
        try {
            client.request()
        } catch (e: VmaxCoreException) {
            showDebugLog("App config : network failed to fetch data")
        }
    }

    /**
     * Schedules a single refetch after appConfigExpiry milliseconds, for example 60000 gives a
     * refetch after 60 seconds; a null, zero or negative expiry schedules nothing. Because the
     * refetch runs through fetchAppConfig, a response that again holds "expiry" arms a new timer,
     * giving a repeating cycle.
     */
    private fun startAppConfigExpiryTimer() {
        if (appConfigExpiry != null) {
            if (appConfigExpiry!! > 0) {
                appConfigExpiryTimer = Timer()
                appConfigExpiryTimer!!.schedule(object : TimerTask() {
                    override fun run() {
                        showDebugLog("App Config data expired")
                        appConfigObject = null
                        fetchAppConfig()
                    }
                }, appConfigExpiry!!.toLong())
            }
        }
    }

    fun createAdspotRequestBuilder(): VmaxAdspotRequestBuilder {
        return VmaxAdspotRequestBuilder()
    }

    fun createAdsInsertionRequestBuilder(): VmaxAdsInsertionRequestBuilder {
        return VmaxAdsInsertionRequestBuilder()
    }

    /**
     * Returns null, with only a log, when the app is not initialized, the tag is empty or the
     * trimmed tag fails the alphanumeric check; for example " ab12 " yields an ad space with tag
     * "ab12".
     */
    fun createVmaxAdSpace(tagId: String, context: Context): VmaxAdSpace? {
        if (!isAppInitialized) {
            showErrorLog("App is not initialized yet")
            return null
        }
        // The empty check runs before trimming, so a tag of only spaces gets past it and is judged
        // by isAlphanumeric on an empty string.
        if (tagId.isEmpty()) {
            showErrorLog("Provide valid tagId")
            return null
        }
        if (Utility.isAlphanumeric(tagId.trim())) {
            showDebugLog("Creating VmaxAdSpace object")
            return VmaxAdSpace(tagId.trim(), context)
        } else {
            showErrorLog("TagId should be alphanumeric value")
            return null
        }
    }

    fun process(vmaxRequest: VmaxRequest) {
        vmaxRequest.processAdRequest()
    }

    fun process(
        adsInsertionRequest: VmaxAdsInsertionRequest, contentPlayerView: ViewGroup,
        exoPlayer: Any, adContainer: ViewGroup, customLayoutId: Int,
        adsInsertionProcessListener: VmaxAdsInsertionProcessListener?,
        adsInsertionListener: VmaxAdsInsertionListener?
    ) {
        adsInsertionRequest.processAdsInsertionRequest(
            contentPlayerView, exoPlayer, adContainer,
            customLayoutId, adsInsertionProcessListener, adsInsertionListener
        )
    }

    fun getSourceConfiguration(key: String): String? {
        return VmaxSourceConfiguration.instance!!.getConfig(key)
    }

    /**
     * Neither isAppInitialized nor the stored credentials are reset, so createVmaxAdSpace still
     * succeeds after release; cancelling the timer stops any pending config refetch.
     */
    fun release() {
        showDebugLog("VmaxManager release()")
        VmaxGeoDetectionService.instance!!.release()
        VmaxUserProfileService.instance!!.release()
        VmaxRequestAdvisorManager.instance!!.release()
        VmaxMemoryMonitor.instance!!.release()
        handlerMap.clear()
        if (appConfigExpiryTimer != null) {
            appConfigExpiryTimer!!.cancel()
        }
        appConfigExpiryTimer = null
    }
}
