/*
 * Keeps the gateway SDK's session state in memory and delegates each gateway network call to the
 * API service. Each network method reads the current gateway from the session manager, passes it
 * to the API service and wraps the response with getResult from the base class. Flags, the target
 * broker, the transaction id and the result listeners live in fields of this single injected
 * instance, so every caller shares them. setConfigEnvironment is the setup step: it stores the
 * gateway and build type that later requests read. Each result callback hands its outcome to the
 * registered listener, usually clears it, and then asks any installed CrashHandler to upload its
 * logs.
 */
package com.example

import com.prirovia.gateway.data.ConfigRepository
import com.prirovia.gateway.data.Repository
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.PriroviaGatewayListeners
import com.prirovia.gateway.data.PriroviaLogoutListener
import com.prirovia.gateway.data.UpdateDeviceTypeBody
import com.prirovia.gateway.data.crashLog.CrashLogRequest
import com.prirovia.gateway.data.crashLog.CrashLogResponse
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.LeadGenResponseListener
import com.prirovia.gateway.data.listeners.SmallPlugResponseListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.ArchivePriroviaDTO
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.BrokerRedirectParams
import com.prirovia.gateway.data.models.Environment
import com.prirovia.gateway.data.models.MarketStatusCheck
import com.prirovia.gateway.data.models.MetaOrderConfig
import com.prirovia.gateway.data.models.OrderConfig
import com.prirovia.gateway.data.models.OrderDetails
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.SmallPlugResult
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.data.models.TransactionResult
import com.prirovia.gateway.data.models.UpdateBrokerInDbBody
import com.prirovia.gateway.data.models.UpdateConsent
import com.prirovia.gateway.data.models.UserDataDTO
import com.prirovia.gateway.data.models.init.InitAuthData
import com.prirovia.gateway.data.requests.InitRequest
import com.prirovia.gateway.data.models.MarkTranxAsCancelledRequest
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton means every injected consumer sees the same listeners and flags, so a listener
 * set by one screen receives results reported from another.
 */
@Singleton
class GatewayRepositoryImpl @Inject constructor(
    private val gatewayApiService: GatewayApiService,
    private val sessionManager: SessionManager,
    private val configRepository: ConfigRepository,
    private val interceptor: RequestInterceptor
) : GatewayRepositoryBase(), Repository {

    /**
     * Seeded from the environment in setConfigEnvironment and replaceable later through
     * setPreRequestedBrokers; null means no list was given.
     */
    private var preRequestedBrokers: List<String>? = null
    /**
     * Only setIsConnected and isUserConnected use this flag; isConnected reads a separate flag
     * held by the session manager.
     */
    private var userConnected: Boolean = false
    private var leprechaunConnected: Boolean = false
    private var amoModeActive: Boolean = false
    private var connectedUser: UserDataDTO? = null
    /**
     * Set either directly or by matching a broker name against the config repository's broker
     * list; stays null until one of those setters finds a match.
     */
    private var targetBroker: BrokerConfig? = null
    private var transactionResultListener: TransactionResponseListener? = null
    private var leadGenResponseListener: LeadGenResponseListener? = null
    private var environment: Environment? = null
    private var logoutListener: PriroviaLogoutListener? = null
    private var smallPlugResponseListener: SmallPlugResponseListener? = null
    private var genericListener: DataListener<Any>? = null
    /**
     * Read by getTransactionPoolingStatus, so it must be set through setTransactionId before
     * polling, or the request goes out with an empty id.
     */
    private var transactionId: String = ""
    /**
     * Also read and written through the distributor accessors.
     */
    private var priroviaName: String = ""
    /**
     * Sent as the security type on every order-details request made by fetchOrderDetails.
     */
    private val defaultSecurityType: String =
        "SINGLE_SECURITY"

    /**
     * Stores the request's SDK token as the auth token only when the call succeeds, and stores an
     * empty token on failure, so a failed init leaves no earlier token active; if the result is
     * neither Success nor Failure the stored token is left as it was.
     */
    override suspend fun initSession(initRequest: InitRequest): ApiResult<BaseReponseDataModel<InitAuthData>> {
        val req = gatewayApiService.initSession(
            gateway = sessionManager.getGateway(), initRequest = initRequest
        )
        val result = getResult(req)
        if (result is ApiResult.Success) {
            sessionManager.setPriroviaAuthToken(initRequest.sdkToken)
        }
        if (result is ApiResult.Failure) {
            sessionManager.setPriroviaAuthToken("")
        }
        return result
    }

    /**
     * The steps run in a fixed order: the build type string is written to the session first
     * because loadConfigData reads it back through getBuildType. For example, STAGING stores
     * "staging" and loads the staging config; any build type other than PRODUCTION or STAGING
     * falls to "development". The session's connected flag is reset to false, so any earlier
     * connection is treated as gone after reconfiguring.
     */
    override fun setConfigEnvironment(
        environment: Environment, setupListener: PriroviaGatewayListeners
    ) {
        this.environment = environment
        sessionManager.setBuildType(
            when (environment.buildType) {
                Environment.PROTOCOL.PRODUCTION -> "production"
                Environment.PROTOCOL.STAGING -> "staging"
                else -> "development"
            }
        )
        // The interceptor is reset before the new gateway is stored.
        interceptor.reset()
        sessionManager.setGateway(environment.gateway)
        leprechaunConnected = environment.isLeprachaunActive
        preRequestedBrokers = environment.preProvidedBrokers
        amoModeActive = environment.isAmoEnabled
        sessionManager.setConnected(false)
        configRepository.loadConfigData(
            envConfig = sessionManager.getBuildType(), listener = setupListener
        )
    }

    override fun setPreRequestedBrokers(newPreRequestedBrokers: List<String>?) {
        this.preRequestedBrokers = newPreRequestedBrokers
    }

    override fun getPreRequestedBrokers(): List<String>? {
        return this.preRequestedBrokers
    }

    /**
     * Changes only the local userConnected field; isConnected is unaffected because it reads the
     * session manager.
     */
    override fun setIsConnected(connectionStatus: Boolean) {
        userConnected = connectionStatus
    }

    /**
     * Answers from the session manager's flag, which setConfigEnvironment sets to false and
     * setLogoutSuccess clears.
     */
    override fun isConnected(): Boolean {
        return sessionManager.isConnected()
    }

    override fun isUserConnected(): Boolean {
        return userConnected
    }

    override fun isLeprechaunConnected(): Boolean {
        return leprechaunConnected
    }

    override fun setIsLeprechaunConnected(leprechaunStatus: Boolean) {
        this.leprechaunConnected = leprechaunStatus
    }

    override suspend fun getBrokerRedirectParams(
        urlParam: String, broker: String
    ): ApiResult<BaseReponseDataModel<BrokerRedirectParams>> {
        return getResult(
            gatewayApiService.getBrokerRedirectParams(
                gateway = sessionManager.getGateway(), urlParams = urlParam, broker = broker
            )
        )
    }

    override fun isAmoModeActive(): Boolean {
        return amoModeActive
    }

    override fun setIsAmoModeActive(amoStatus: Boolean) {
        this.amoModeActive = amoStatus
    }

    override fun getConnectedUserData(): UserDataDTO? {
        return connectedUser
    }

    override fun setConnectedUser(newConnectedUser: UserDataDTO?) {
        this.connectedUser = newConnectedUser
    }

    override fun getTargetBroker(): BrokerConfig? {
        return targetBroker
    }

    override fun setTargetBroker(newTargetBroker: BrokerConfig) {
        this.targetBroker = newTargetBroker
    }

    /**
     * Scans the whole broker list without stopping, so if several configs share the name the last
     * one wins; if none matches, the previous target broker stays.
     */
    override fun setTargetBroker(newTargetBroker: String) {
        configRepository.getBrokerConfig().forEach { brokerConfig ->
            if (brokerConfig.broker == newTargetBroker) {
                targetBroker = brokerConfig

            }
        }
    }


    override fun getTransactionId(): String {
        return transactionId
    }

    override fun setTransactionId(newTransactionId: String) {
        transactionId = newTransactionId
    }

    override fun getPriroviaName(): String {
        return priroviaName
    }

    override fun setPriroviaName(newPrirovia: String) {
        priroviaName = newPrirovia
    }

    /**
     * Stops at the first config whose broker equals the name, so with duplicates the first one
     * wins; with no match the target broker is unchanged.
     */
    override fun setTargetBrokerByName(newTargetBrokerName: String) {
        for (brokerConfig in configRepository.getBrokerConfig()) {
            if (brokerConfig.broker == newTargetBrokerName) {
                this.targetBroker = brokerConfig
                break
            }
        }
    }

    override fun getTargetBrokerDisplayName(): String? {
        // Returns null when no target broker has been set.
        return targetBroker?.brokerDisplayName
    }

    /**
     * The distributor and the prirovia name share one field, so setting either one replaces the
     * other.
     */
    override fun getTargetDistributor(): String {
        return priroviaName
    }

    /**
     * Overwrites priroviaName, so getPriroviaName returns this value afterwards.
     */
    override fun setTargetDistributor(newTargetDistributor: String) {
        priroviaName = newTargetDistributor
    }

    override fun getBuildType(): String {
        return sessionManager.getBuildType()
    }

    override fun setBuildType(newBuildType: String) {
        sessionManager.setBuildType(newBuildType)
    }

    override fun getGatewayToken(): String {
        return sessionManager.getGatewayToken()
    }

    override fun setGatewayToken(token: String) {
        sessionManager.setGatewayToken(token)
    }

    override fun getMixpanelId(): String {
        return sessionManager.getMixpanelId()
    }

    override fun getLeadGenUtmParams(): HashMap<String, String>? {
        return sessionManager.getLeadGenUtmParams()
    }

    override fun setLeadGenUtmParams(utmParams: HashMap<String, String>?) {
        sessionManager.setLeadGenUtmParams(utmParams)
    }

    override fun getAllowedBroker(): HashMap<String, List<String>> {
        return sessionManager.getAllowedBrokers()
    }

    /**
     * Both sort arguments may be null and are passed through as given.
     */
    override suspend fun getSmallcases(
        sortBy: String?, sortOrder: Int?
    ): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getSmallcases(
                gateway = sessionManager.getGateway(), sortBy = sortBy, sortOrder = sortOrder
            ),
        )
    }

    override suspend fun getExitedPrirovia(): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getExitedSmallcases(gateway = sessionManager.getGateway())
        )
    }

    override fun getIsRetargeting(): Boolean? {
        return sessionManager.getIsRetargeting()
    }

    override fun setIsRetargeting(retargeting: Boolean?) {
        sessionManager.setIsRetargeting(retargeting)
    }

    override suspend fun updateBrokerInDb(updateBrokerInDbBody: UpdateBrokerInDbBody): ApiResult<*> {
        return getResult(
            gatewayApiService.updateBroker(
                gateway = sessionManager.getGateway(), updateBrokerInDbBody = updateBrokerInDbBody
            )
        )
    }

    override suspend fun updateConsentInDb(updateConsent: UpdateConsent): ApiResult<*> {
        return getResult(
            gatewayApiService.updateConsent(gateway = sessionManager.getGateway(), updateConsent = updateConsent)
        )
    }

    override suspend fun updateDeviceTypeInDb(updateDeviceTypeBody: UpdateDeviceTypeBody): ApiResult<*> {
        return getResult(
            gatewayApiService.updateDeviceType(gateway = sessionManager.getGateway(), updateDeviceTypeBody)
        )
    }

    override suspend fun getProfileForPrirovia(scid: String): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getPriroviaProfile(gateway = sessionManager.getGateway(), scid = scid)
        )
    }

    override suspend fun getNewsOfPriroviaByIscid(
        iScid: String, count: Int?, offset: Int?
    ): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getNewsByIscid(
                gateway = sessionManager.getGateway(), iScid = iScid, count = count, offset = offset
            )
        )
    }

    /**
     * Unlike the other requests, this one uses the gateway passed in rather than the one stored in
     * the session.
     */
    override suspend fun logCrash(
        gateway: String, crashLogModel: CrashLogRequest
    ): ApiResult<CrashLogResponse> {
        return getResult(
            gatewayApiService.logCrash(gateway = gateway, crashLogRequest = crashLogModel)
        )
    }

    override suspend fun checkIfMarkertIsOpen(broker: String): ApiResult<BaseReponseDataModel<MarketStatusCheck>> {
        return getResult(
            gatewayApiService.checkMarketStatus(
                gateway = sessionManager.getGateway(), broker = broker
            )
        )
    }

    /**
     * The security type is always the fixed defaultSecurityType value, so callers only choose the
     * batch.
     */
    override suspend fun fetchOrderDetails(batchId: String): ApiResult<BaseReponseDataModel<OrderDetails>> {
        return getResult(
            gatewayApiService.getOrderDetails(gateway = sessionManager.getGateway(),
                securityType = defaultSecurityType,
                batchId = batchId
            )
        )
    }

    override suspend fun getCharts(
        scid: String, base: Int, benchmarkId: String, benchmarkType: String, duration: String?
    ): ApiResult<PriroviaGatewayDataResponse> {
        // The gateway is read once and reused for the single request below.
        val gateway = sessionManager.getGateway()
        return getResult(
            gatewayApiService.getCharts(
                gateway = gateway,
                scid = scid,
                benchmarkId = benchmarkId,
                benchmarkType = benchmarkType,
                base = base,
                duration = duration
            )
        )
    }

    override suspend fun getNewsOfPriroviaByScid(
        scid: String,
        count: Int?,
        offset: Int?
    ): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getNewsByScid(
                gateway = sessionManager.getGateway(), scid = scid, count = count, offset = offset
            )
        )
    }

    override suspend fun getUserInvestments(): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getUserInvestments(sessionManager.getGateway())
        )
    }

    /**
     * A null id becomes an empty list and a non-null id a one-element list, so a null id sends no
     * ids at all.
     */
    override suspend fun getUserInvestmentsDetails(iScid: String?): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.getUserInvestmentDetails(
                gateway = sessionManager.getGateway(),
                iScids = listOfNotNull(iScid)
            )
        )
    }

    /**
     * The id is wrapped in an ArchivePriroviaDTO to form the request body.
     */
    override suspend fun markArchived(iScid: String): ApiResult<PriroviaGatewayDataResponse> {
        return getResult(
            gatewayApiService.markArchived(
                gateway = sessionManager.getGateway(),
                ArchivePriroviaDTO(iScid)
            )
        )
    }

    // Polls the status of the stored transaction id; the argument is not used for the request.
    override suspend fun getTransactionPoolingStatus(transitionId: String): ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>> {
        // Whatever value is passed in, the request uses the id last stored with setTransactionId.
        return getResult(
            gatewayApiService.getTransactionStatus(gateway = sessionManager.getGateway(), tranxId = transactionId)
        )
    }

    /**
     * The error details are sent in a MarkTranxAsCancelledRequest built from the three arguments.
     */
    override suspend fun markTransactionAsErrored(
        transactionId: String, errorMessage: String, errorCode: Int
    ): ApiResult<BaseReponseDataModel<Boolean>> {
        return getResult(
            gatewayApiService.markTransactionErrored(
                gateway = sessionManager.getGateway(),
                markTranxAsErroredRequest = MarkTranxAsCancelledRequest(
                    transactionId = transactionId,
                    errorMessage = errorMessage,
                    errorCode = errorCode
                )
            )
        )

    }


    /**
     * Managers
     */

    override fun getPriroviaAuthToken(): String {
        // The token here is the one initSession stores on success or failure.
        return sessionManager.getPriroviaAuthToken()
    }

    override fun setPriroviaAuthToken(newPriroviaAuthToken: String) {
        sessionManager.setPriroviaAuthToken(newPriroviaAuthToken)
    }

    override fun getCurrentGateway(): String {
        return sessionManager.getGateway()
    }

    override fun setCurrentGateway(newGateway: String) {
        sessionManager.setGateway(newGateway)
    }

    override fun getCurrentBrokerName(): String {
        return sessionManager.getBrokerName()
    }

    override fun setCurrentBrokerName(broker: String) {
        sessionManager.setBrokerName(broker)
    }

    override fun getSmallplugEndpoint(): String {
        return sessionManager.getSmallplugEndpoint()
    }

    override fun setSmallplugEndpoint(endpoint: String) {
        sessionManager.setSmallplugEndpoint(endpoint)
    }

    override fun getSmallplugUrlParams(): String {
        return sessionManager.getSmallplugUrlParams()
    }

    override fun setSmallplugUrlParams(params: String) {
        sessionManager.setSmallplugUrlParams(params)
    }

    override fun setCurrentOrderConfig(orderConfig: OrderConfig) {
        sessionManager.setOrderConfig(orderConfig)
    }

    override fun getCurrentOrderConfig(): OrderConfig? {
        return sessionManager.getOrderConfig()
    }

    override fun getCurrentTransactionIdStatus(): PollStatusResponse<PriroviaTransaction>? {
        return sessionManager.getTransactionIdStatus()
    }

    override fun setCurrentTransactionIdStatus(status: PollStatusResponse<PriroviaTransaction>?) {
        sessionManager.setTransactionIdStatus(status)
    }

    override fun setCurrentOrderConfigMeta(metaOrderConfig: MetaOrderConfig?) {
        sessionManager.setOrderConfigMeta(metaOrderConfig)
    }

    override fun getCurrentOrderConfigMeta(): MetaOrderConfig? {
        return sessionManager.getOrderConfigMeta()
    }

    /**
     * The validity value is kept in the session manager; this class only passes it through.
     */
    override fun getTransactionIdValidity(): Long {
        return sessionManager.getTransactionIdValidity()
    }

    override fun setTransactionIdValidity(validity: Long) {
        sessionManager.setTransactionIdValidity(validity)
    }

    override fun getUtmParams(): HashMap<String, String>? {
        return sessionManager.getUtmParams()
    }

    override fun setUtmParams(utmParams: HashMap<String, String>?) {
        sessionManager.setUtmParams(utmParams)
    }

    /**
     * Listeners
     */

    override fun setLeadGenResponseListener(listener: LeadGenResponseListener) {
        leadGenResponseListener = listener
    }

    override fun setGenericListener(listener: DataListener<Any>) {
        genericListener = listener
    }

    /**
     * A null result reaches the listener as an empty string, because onSuccess is given a non-null
     * value. The running flag is cleared and the listener dropped even when none was registered,
     * so the next generic request starts from a clean state and each listener receives at most one
     * result.
     */
    override fun setGenericResultSuccess(result: Any?) {
        if (genericListener != null) {
            genericListener!!.onSuccess(data = result ?: "")
        }
        sessionManager.setGenericRequestRunning(false)
        genericListener = null
        flushCrashHandler()
    }

    /**
     * Mirrors the success path: the listener hears the failure once, then the running flag and the
     * listener are cleared and crash logs are flushed.
     */
    override fun setGenericResultFailure(errorCode: Int?, errorMessage: String?, data: String?) {
        if (genericListener != null) {
            genericListener!!.onFailure(
                errorCode!!,
                errorMessage!!,
                data
            )
        }
        sessionManager.setGenericRequestRunning(false)
        genericListener = null
        flushCrashHandler()
    }

    override fun setLogoutListener(logoutListener: PriroviaLogoutListener) {
        this.logoutListener = logoutListener
    }

    /**
     * The connected flag is left unchanged on failure; the logout listener is kept, so a retry
     * reports to the same listener.
     */
    override fun setLogoutFailed(errorCode: Int, errorMessage: String) {
        logoutListener?.let {
            it.onLogoutFailed(errorCode, errorMessage)
        }
        flushCrashHandler()
    }

    /**
     * The session is marked disconnected before the listener runs, so code inside
     * onLogoutSuccessfull already sees isConnected return false.
     */
    override fun setLogoutSuccess() {
        sessionManager.setConnected(false)
        logoutListener?.let {
            it.onLogoutSuccessfull()
        }
        flushCrashHandler()
    }

    override fun setSmallPlugResultListener(smallPlugResponseListener: SmallPlugResponseListener) {
        this.smallPlugResponseListener = smallPlugResponseListener
    }

    /**
     * The listener is cleared after a single result, so a second result with no new listener is
     * silently dropped.
     */
    override fun setSmallPlugResultSuccess(smallPlugResult: SmallPlugResult) {
        smallPlugResponseListener?.onSuccess(smallPlugResult)
        this.smallPlugResponseListener = null
        flushCrashHandler()
    }

    override fun setSmallPlugResultFailed(errorCode: Int, errorMessage: String) {
        smallPlugResponseListener?.onFailure(errorCode, errorMessage)
        this.smallPlugResponseListener = null
        flushCrashHandler()
    }

    /**
     * A registered transaction listener takes priority: it receives the error and is cleared. Only
     * when none is set does the lead-gen listener get the data, through onSuccess and only if data
     * is non-null. The lead-gen listener is not cleared. In every case crash logs are flushed and
     * the SDK is marked as having no running transaction.
     */
    override fun setTransactionFailed(errorCode: Int, errorMessage: String, data: String?) {
        transactionResultListener?.let {
            it.onError(errorCode, errorMessage, data)
            transactionResultListener = null

        } ?: leadGenResponseListener?.let {
            data?.let { data -> it.onSuccess(data) }
        }
        flushCrashHandler()
        PriroviaGatewaySdk.setTransactionRunning(false)
    }

    override fun showOrders(): Boolean {
        return sessionManager.showOrders()
    }

    /**
     * Reports a generic API error through the same path as setTransactionFailed, with no data, so
     * the lead-gen listener is never invoked from here.
     */
    override fun setInternalErrorOccured() {
        setTransactionFailed(
            errorCode = SdkConstants.ErrorMap.API_ERROR.code,
            errorMessage = SdkConstants.ErrorMap.API_ERROR.error,
            data = null
        )
    }

    /**
     * Delivers the result once and clears the listener before marking the transaction finished,
     * matching the failure path.
     */
    override fun setTransactionResult(newTransactionResult: TransactionResult) {
        transactionResultListener?.onSuccess(newTransactionResult)
        transactionResultListener = null
        flushCrashHandler()
        PriroviaGatewaySdk.setTransactionRunning(false)
    }

    override fun setTransactionResultListener(newTransactionResponseListener: TransactionResponseListener) {
        this.transactionResultListener = newTransactionResponseListener
    }

    override fun setCurrentIntent(intent: String) {
        sessionManager.setIntent(intent)
    }

    override fun getCurrentIntent(): String {
        return sessionManager.getIntent()
    }

    /**
     * Hands the session manager to BrokerConnectionChecker so the check can read stored session
     * data.
     */
    fun isBrokerSupported(brokerConfig: BrokerConfig): Boolean {
        return BrokerConnectionChecker.isBrokerSupported(sharedPreferencesManager = sessionManager, brokerConfig = brokerConfig)
    }

    /**
     * Nothing happens unless the process-wide default uncaught exception handler is a
     * CrashHandler; the safe cast yields null for any other handler or none, and the upload is
     * skipped.
     */
    fun flushCrashHandler() {
        val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

        val crashHandler = uncaughtHandler as? CrashHandler
        crashHandler?.uploadCrashLogs()
    }

    /**
     * Turns a partner SDK outcome into a listener call: success becomes a TransactionResult built
     * from the success flag and data, and an error passes its code, message and data to onError.
     * Unlike setTransactionResult, this method neither clears the listener nor flushes crash logs;
     * it only marks the transaction as no longer running.
     */
    fun handleTransactionResponse(
        transactionId: String, sdkPartnerResponse: SdkPartnerResponse
    ) {
        when (sdkPartnerResponse) {
            is SdkPartnerSuccess -> {
                val transactionResult = TransactionResult(sdkPartnerResponse.getSuccess(), sdkPartnerResponse.getData())
                transactionResultListener?.onSuccess(transactionResult)
            }

            is SdkPartnerError -> {
                transactionResultListener?.onError(
                    sdkPartnerResponse.getErrorCode(), sdkPartnerResponse.getErrorMessage(), sdkPartnerResponse.getData()
                )
            }
        }
        PriroviaGatewaySdk.setTransactionRunning(false)
    }

}
