/*
 * Keeps the gateway session as plain fields behind getters and setters: gateway, build type,
 * tokens, connection and broker state, intent, analytics ids, order configuration, the polled
 * transaction status and UTM parameters. Nothing is persisted or synchronised, so values last as
 * long as this instance and are read without locking. Callers such as RequestInterceptor and
 * BrokerConnectionChecker read it directly, so a value set here applies to their next call.
 */
package com.example

import com.prirovia.gateway.data.models.MetaOrderConfig
import com.prirovia.gateway.data.models.OrderConfig
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction

/** The gateway session, kept in memory for the life of the process. */
class SessionManager {
    /**
     * Strings start empty rather than null, so before init has run, RequestInterceptor sends empty
     * token headers.
     */
    private var gateway = ""
    /**
     * Stays "production" until a build type is set.
     */
    private var buildType = "production"
    private var csrf = ""
    private var gatewayToken = ""
    private var priroviaAuthToken = ""
    private var gatewayActive = false
    private var connected = false
    private var brokerName = ""
    private var intent = ""
    private var mixpanelId = ""
    private var deviceId = ""
    /**
     * Null means not yet known, unlike the Boolean flags, which start as false.
     */
    private var retargeting: Boolean? = null
    /**
     * Also exposed as showOrders(), which returns this same flag.
     */
    private var genericRequestRunning = false
    private var smallplugEndpoint = ""
    private var smallplugUrlParams = ""
    private var orderConfig: OrderConfig? = null
    private var orderConfigMeta: MetaOrderConfig? = null
    private var transactionIdStatus: PollStatusResponse<PriroviaTransaction>? = null
    private var transactionIdValidity = 0L
    /**
     * Both UTM maps are stored as the same instances the setters receive, with no copy made.
     */
    private var utmParams: HashMap<String, String>? = null
    private var leadGenUtmParams: HashMap<String, String>? = null
    /**
     * Keyed by intent and final, so it starts empty. getAllowedBrokers hands out this very map for
     * callers to fill in place. BrokerConnectionChecker treats an intent with no entry as allowing
     * every broker.
     */
    private val allowedBrokers = HashMap<String, List<String>>()

    fun getGateway() = gateway
    fun setGateway(gateway: String) { this.gateway = gateway }
    fun getBuildType() = buildType
    fun setBuildType(buildType: String) { this.buildType = buildType }
    fun getCsrf() = csrf
    fun setCsrf(csrf: String) { this.csrf = csrf }
    fun getGatewayToken() = gatewayToken
    fun setGatewayToken(token: String) { gatewayToken = token }
    fun getPriroviaAuthToken() = priroviaAuthToken
    /**
     * A null token is stored as empty, so getPriroviaAuthToken never returns null.
     */
    fun setPriroviaAuthToken(token: String?) { priroviaAuthToken = token ?: "" }
    fun isGatewayActive() = gatewayActive
    fun setIsGatewayActive(active: Boolean) { gatewayActive = active }
    fun isConnected() = connected
    fun setConnected(connected: Boolean) { this.connected = connected }
    fun getBrokerName() = brokerName
    fun setBrokerName(broker: String) { brokerName = broker }
    fun getIntent() = intent
    fun setIntent(intent: String) { this.intent = intent }
    fun getMixpanelId() = mixpanelId
    fun setMixpanelId(id: String) { mixpanelId = id }
    fun getDeviceId() = deviceId
    fun setDeviceId(id: String) { deviceId = id }
    /**
     * Constant, and the same text as ErrorMessages.Defaults.getClientType().
     */
    fun getSdkType() = "android"
    fun getIsRetargeting() = retargeting
    fun setIsRetargeting(retargeting: Boolean?) { this.retargeting = retargeting }
    fun setGenericRequestRunning(running: Boolean) { genericRequestRunning = running }

    /** Whether a generic (orders) request, rather than a transaction, is running. */
    fun showOrders() = genericRequestRunning
    fun getSmallplugEndpoint() = smallplugEndpoint
    fun setSmallplugEndpoint(endpoint: String) { smallplugEndpoint = endpoint }
    fun getSmallplugUrlParams() = smallplugUrlParams
    fun setSmallplugUrlParams(params: String) { smallplugUrlParams = params }
    fun getOrderConfig() = orderConfig
    fun setOrderConfig(orderConfig: OrderConfig?) { this.orderConfig = orderConfig }
    fun getOrderConfigMeta() = orderConfigMeta
    fun setOrderConfigMeta(meta: MetaOrderConfig?) { orderConfigMeta = meta }
    fun getTransactionIdStatus() = transactionIdStatus
    fun setTransactionIdStatus(status: PollStatusResponse<PriroviaTransaction>?) { transactionIdStatus = status }
    fun getTransactionIdValidity() = transactionIdValidity
    /**
     * Starts at zero and holds whatever value callers pass in.
     */
    fun setTransactionIdValidity(validity: Long) { transactionIdValidity = validity }
    fun getUtmParams() = utmParams
    fun setUtmParams(params: HashMap<String, String>?) { utmParams = params }
    fun getLeadGenUtmParams() = leadGenUtmParams
    fun setLeadGenUtmParams(params: HashMap<String, String>?) { leadGenUtmParams = params }

    /** Brokers allowed per intent, as init returned them. */
    fun getAllowedBrokers(): HashMap<String, List<String>> = allowedBrokers
}
