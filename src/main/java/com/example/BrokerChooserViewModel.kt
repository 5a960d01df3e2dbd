/*
 * Holds the state of one broker connect flow on top of GatewayViewModel: the flow key, an optional
 * UI config override, the chosen broker, and the login and logout pages built for it. Broker and
 * intent choices are written through to the repository. Server calls run in getScope coroutines
 * and publish to LiveData: redirect parameters to brokerListLiveData, and an expiry error to
 * errorLiveData. initializeSession or resetFlow should run before a new flow, since they cancel
 * the pending expiry check and clear the previous broker. Page URLs read the current transaction
 * status, gateway and transactionId when they are built.
 */
package com.example

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.prirovia.gateway.data.ConfigRepository
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.ClickToContinue
import com.prirovia.gateway.data.models.MetaOrderConfig
import com.prirovia.gateway.data.models.OrderConfig
import com.prirovia.gateway.data.models.PreConnect
import com.prirovia.gateway.data.models.UiConfigItem
import com.prirovia.gateway.data.models.UserDataDTO
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.Instant

/**
 * The connect flow's screens (connect, broker chooser, consent, compliance, logout redirect): the
 * brokers on offer, the one the user picked and the page each step opens.
 */
class BrokerChooserViewModel(
    private val configRepository: ConfigRepository,
    private val repository: GatewayRepositoryImpl
) : GatewayViewModel(configRepository, repository) {

    private val errorData = MutableLiveData<String>()

    /** Error codes for the flow, e.g. "transactionIdExpired". */
    val errorLiveData: LiveData<String> = errorData

    private val brokerListData = MutableLiveData<Resource<BaseReponseDataModel<*>>>()

    /** The selected broker's redirect parameters, once loaded (iframe platforms, signup, logout). */
    val brokerListLiveData: LiveData<Resource<BaseReponseDataModel<*>>> = brokerListData

    /**
     * Empty means unset, and sessionKey then falls back to transactionId.
     */
    private var flowKey = ""
    /**
     * When set, preConnect and preBrokerChooser come from it instead of from uiConfigItem.
     */
    private var flowConfig: UiConfigItem? = null
    /**
     * Sent as nativeLoginEnabled in the platform page URLs.
     */
    private var brokerAppAvailable = false
    /**
     * The single pending expiry check, replaced by startPollingStatus and cancelled by resetFlow.
     */
    private var expiryWatch: Job? = null

    /**
     * Set by storeSelectedBroker; resetFlow and resetBrokerSelection clear it.
     */
    var selectedBroker: BrokerConfig? = null
        private set

    /** The broker platform page that logs the user in with the selected broker. */
    var brokerLoginUrl: String = ""
        private set

    /** The broker platform page that logs the user out of the selected broker. */
    var logoutUrl: String = ""
        private set

    /** The transaction this screen runs for. */
    val sessionKey: String
        get() = flowKey.ifEmpty { transactionId }

    val sessionConfig: UiConfigItem
        get() = uiConfigItem

    val connectedUser: UserDataDTO?
        get() = repository.getConnectedUserData()

    /** A signup (show-orders) flow runs without a transaction. */
    val isSocialSignup: Boolean
        get() = repository.showOrders()

    val preConnect: PreConnect?
        get() = (flowConfig ?: uiConfigItem).preConnect

    val preBrokerChooser: PreConnect?
        get() = (flowConfig ?: uiConfigItem).preBrokerChooser

    /** The configured brokers this partner and intent may use, in configuration order. */
    val availableBrokers: List<BrokerConfig>
        get() {
            // A null or empty requested list means no restriction. For example, requested [B] over
            // configured [A, B] gives [B], and B must still be supported.
            val requested = repository.getPreRequestedBrokers()
            return configRepository.getBrokerConfig().filter {
                (requested.isNullOrEmpty() || requested.contains(it.broker)) && repository.isBrokerSupported(it)
            }
        }

    /**
     * Recomputed from the repository on each access.
     */
    val brokerPartnersShown: List<String>
        get() = availableBrokers.map { it.broker }

    /** The page the web broker chooser runs in. */
    val brokerChooserUrl: String
        get() = Uri.parse(SdkConstants.serverUrl() + "broker-chooser").buildUpon()
            .appendQueryParameter("gateway", currentGateway)
            .appendQueryParameter("transactionId", transactionId)
            .build().toString()

    val secondaryStatus: String?
        get() = currentTransactionStatus?.transaction?.status

    val transactionIntent: String?
        get() = currentTransactionStatus?.transaction?.intent

    /**
     * Builds a new JSONObject from Gson's JSON text on every read; null when there is no order
     * config.
     */
    val intentData: JSONObject?
        get() = currentTransactionStatus?.transaction?.orderConfig?.let { JSONObject(Gson().toJson(it)) }

    /**
     * An empty key restores the transactionId fallback.
     */
    fun setSessionKey(key: String) {
        flowKey = key
    }

    /** Starts the flow for the current transaction, forgetting any earlier one. */
    fun initializeSession() {
        // Resetting first cancels the previous expiry check before the new key is taken.
        resetFlow()
        flowKey = transactionId
    }

    /**
     * brokerLoginUrl, logoutUrl and brokerAppAvailable keep their values.
     */
    fun resetFlow() {
        expiryWatch?.cancel()
        flowKey = ""
        flowConfig = null
        selectedBroker = null
    }

    fun applySessionConfig(config: UiConfigItem) {
        flowConfig = config
    }

    fun trackScreenView() {
        Sentry.addBreadcrumb(Breadcrumb("Gateway connect viewed: $sessionKey"))
    }

    /**
     * Watches the transaction's expiry: when its expireAt passes while the flow is open, the status
     * is fetched again and an expired transaction ends the flow with "transactionIdExpired".
     */
    fun startPollingStatus() {
        val expireAt = currentTransactionStatus?.transaction?.expireAt ?: return
        // Both returns come before the cancel below. So with no expireAt, or with text that
        // Instant.parse rejects, an earlier check keeps running.
        val expiresAtMillis = runCatching { Instant.parse(expireAt).toEpochMilli() }.getOrNull() ?: return
        expiryWatch?.cancel()
        expiryWatch = getScope().launch {
            // An expiry already passed is checked at once; for example, 5000 ms late gives
            // delay(0).
            delay(maxOf(0L, expiresAtMillis - System.currentTimeMillis()))
            // sessionKey is read after the wait, so a key changed in the meantime decides which
            // transaction is checked.
            val status = repository.getTransactionPoolingStatus(sessionKey)
            // A failed call or an unexpired transaction ends the watch with no further check.
            if (status is ApiResult.Success && status.data.data?.transaction?.expired == true) {
                errorData.value = "transactionIdExpired"
            }
        }
    }

    /** Fetches the transaction's status from the server and publishes it. */
    fun fetchTransactionStatus() {
        getScope().launch {
            // Uses transactionId even when a different session key is set.
            val status = repository.getTransactionPoolingStatus(transactionId)
            // On failure the stored status is kept, yet refreshTransactionStatus still runs.
            if (status is ApiResult.Success) repository.setCurrentTransactionIdStatus(status.data.data)
            refreshTransactionStatus()
        }
    }

    fun setIntent(intent: String?) {
        // A null intent is stored as an empty string.
        repository.setCurrentIntent(intent ?: "")
    }

    fun getConsentType(): String = repository.getCurrentIntent()

    fun setOrderConfig(orderConfig: OrderConfig) {
        repository.setCurrentOrderConfig(orderConfig)
    }

    fun setConfig(metaOrderConfig: MetaOrderConfig?) {
        repository.setCurrentOrderConfigMeta(metaOrderConfig)
    }

    /** A connected user with an auth token needs no broker login for CONNECT. */
    fun isConnectReady(): Boolean = repository.isUserConnected() && priroviaAuthToken.isNotEmpty()

    fun isAuthorized(): Boolean = repository.isUserConnected()

    fun isLeprechaunMode(): Boolean = repository.isLeprechaunConnected()

    fun setLeprechaunMode(active: Boolean) {
        repository.setIsLeprechaunConnected(active)
    }

    fun isBrokerAppLoginEnabled(brokerConfig: BrokerConfig): Boolean = brokerConfig.appLoginEnabled

    fun setBrokerAppAvailable(available: Boolean) {
        brokerAppAvailable = available
    }

    fun resetBrokerSelection() {
        selectedBroker = null
        brokerLoginUrl = ""
    }

    fun storeSelectedBroker(brokerConfig: BrokerConfig) {
        selectedBroker = brokerConfig
        repository.setTargetBroker(brokerConfig)
        repository.setCurrentBrokerName(brokerConfig.broker)
        // Only a signup flow loads redirect parameters here, with "signup" as the URL parameter.
        if (isSocialSignup) loadBrokerParams(brokerConfig, "signup")
    }

    /** Builds the login page for brokerConfig; iframe platforms also load their redirect params. */
    fun prepareBrokerLogin(brokerConfig: BrokerConfig, hostPackage: String) {
        // The URL is built every time; parameters load only for an iframe platform while
        // isLeprechaunMode is false.
        brokerLoginUrl = platformUrl("login", brokerConfig, hostPackage)
        if (brokerConfig.isIframePlatform && !isLeprechaunMode()) loadBrokerParams(brokerConfig, hostPackage)
    }

    /** Picks brokerConfig for logging out; an unauthorised iframe broker loads its params first. */
    fun selectBroker(brokerConfig: BrokerConfig, hostPackage: String) {
        // Also records the broker in the repository before the logout page is built.
        storeSelectedBroker(brokerConfig)
        logoutUrl = platformUrl("logout", brokerConfig, hostPackage)
        if (brokerConfig.isIframePlatform && !isAuthorized()) loadBrokerParams(brokerConfig, hostPackage)
    }

    fun getClickToContinue(): ClickToContinue? = uiConfigItem.clickToContinue

    fun getDistributorName(): String = repository.getTargetDistributor()

    /**
     * A platform URL P gives P/login; without one the base is serverUrl() + "platform/login".
     * gateway, transactionId, broker, nativeLoginEnabled and app are then appended as encoded
     * query parameters.
     */
    private fun platformUrl(action: String, brokerConfig: BrokerConfig, hostPackage: String): String {
        val base = currentTransactionStatus?.transaction?.platform?.url
            ?.let { Uri.parse(it).buildUpon().appendPath(action).build().toString() }
            ?: (SdkConstants.serverUrl() + "platform/$action")
        return Uri.parse(base).buildUpon()
            .appendQueryParameter("gateway", currentGateway)
            .appendQueryParameter("transactionId", transactionId)
            .appendQueryParameter("broker", brokerConfig.broker)
            .appendQueryParameter("nativeLoginEnabled", brokerAppAvailable.toString())
            .appendQueryParameter("app", hostPackage)
            .build().toString()
    }

    private fun loadBrokerParams(brokerConfig: BrokerConfig, urlParam: String) {
        getScope().launch {
            // Publishes the outcome to brokerListLiveData; a failure with no message uses the
            // default error text.
            when (val params = repository.getBrokerRedirectParams(urlParam, brokerConfig.broker)) {
                is ApiResult.Success -> brokerListData.value = Resource.success(params.data)
                is ApiResult.Failure -> brokerListData.value =
                    Resource.error(params.error.message ?: ErrorMessages.defaultErrorMessage())
            }
        }
    }
}
