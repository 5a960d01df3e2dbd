/*
 * Shared state and calls for the gateway: getter and setter pairs for session values such as
 * tokens, broker and transaction; suspend server calls that each return an ApiResult; and setters
 * that register partner listeners beside methods that hand results to them. Gateway calls wrap
 * their payload in BaseReponseDataModel, while partner data calls return
 * PriroviaGatewayDataResponse.
 */
package com.prirovia.gateway.data

import com.example.ApiResult
import com.prirovia.gateway.data.crashLog.CrashLogRequest
import com.prirovia.gateway.data.crashLog.CrashLogResponse
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.LeadGenResponseListener
import com.prirovia.gateway.data.listeners.SmallPlugResponseListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.BrokerRedirectParams
import com.prirovia.gateway.data.models.Environment
import com.prirovia.gateway.data.models.MarketStatusCheck
import com.prirovia.gateway.data.models.MetaOrderConfig
import com.prirovia.gateway.data.models.OrderConfig
import com.prirovia.gateway.data.models.OrderDetails
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.data.models.SmallPlugResult
import com.prirovia.gateway.data.models.TransactionResult
import com.prirovia.gateway.data.models.UpdateBrokerInDbBody
import com.prirovia.gateway.data.models.UpdateConsent
import com.prirovia.gateway.data.models.UserDataDTO
import com.prirovia.gateway.data.models.init.InitAuthData
import com.prirovia.gateway.data.requests.InitRequest

/** The gateway's session, transaction state, partner listeners and server calls. */
interface Repository {
    /**
     * Starts a session from an InitRequest; the payload is InitAuthData inside the gateway
     * envelope.
     */
    suspend fun initSession(initRequest: InitRequest): ApiResult<BaseReponseDataModel<InitAuthData>>
    /**
     * Pairs the partner's Environment with the PriroviaGatewayListeners that receive the setup
     * outcome.
     */
    fun setConfigEnvironment(environment: Environment, setupListener: PriroviaGatewayListeners)
    /**
     * Null is accepted, the same nullable type as Environment.preProvidedBrokers.
     */
    fun setPreRequestedBrokers(newPreRequestedBrokers: List<String>?)
    fun getPreRequestedBrokers(): List<String>?
    fun setIsConnected(connectionStatus: Boolean)
    fun isConnected(): Boolean
    fun isUserConnected(): Boolean
    fun isLeprechaunConnected(): Boolean
    fun setIsLeprechaunConnected(leprechaunStatus: Boolean)
    /**
     * Asks for a broker's redirect parameters; the reply's redirectParams is a nullable string.
     */
    suspend fun getBrokerRedirectParams(urlParam: String, broker: String): ApiResult<BaseReponseDataModel<BrokerRedirectParams>>
    fun isAmoModeActive(): Boolean
    fun setIsAmoModeActive(amoStatus: Boolean)
    fun getConnectedUserData(): UserDataDTO?
    fun setConnectedUser(newConnectedUser: UserDataDTO?)
    /**
     * Three setters pick the target broker, from a whole BrokerConfig, a String, or
     * setTargetBrokerByName; the getter is nullable.
     */
    fun getTargetBroker(): BrokerConfig?
    fun setTargetBroker(newTargetBroker: BrokerConfig)
    fun setTargetBroker(newTargetBroker: String)
    /**
     * The transaction id is a non-null String, with its validity kept beside it as a Long.
     */
    fun getTransactionId(): String
    fun setTransactionId(newTransactionId: String)
    fun getPriroviaName(): String
    fun setPriroviaName(newPrirovia: String)
    fun setTargetBrokerByName(newTargetBrokerName: String)
    fun getTargetBrokerDisplayName(): String?
    fun getTargetDistributor(): String
    fun setTargetDistributor(newTargetDistributor: String)
    fun getBuildType(): String
    fun setBuildType(newBuildType: String)
    fun getGatewayToken(): String
    fun setGatewayToken(token: String)
    fun getMixpanelId(): String
    /**
     * Lead-gen and general UTM parameters are held apart, each a nullable HashMap of string to
     * string.
     */
    fun getLeadGenUtmParams(): HashMap<String, String>?
    fun setLeadGenUtmParams(utmParams: HashMap<String, String>?)
    /**
     * Allowed brokers as a map from a string key to a list of strings.
     */
    fun getAllowedBroker(): HashMap<String, List<String>>
    suspend fun getSmallcases(sortBy: String?, sortOrder: Int?): ApiResult<PriroviaGatewayDataResponse>
    suspend fun getExitedPrirovia(): ApiResult<PriroviaGatewayDataResponse>
    fun getIsRetargeting(): Boolean?
    fun setIsRetargeting(retargeting: Boolean?)
    /**
     * These three updates return ApiResult<*>, so callers can check the outcome but read no typed
     * payload.
     */
    suspend fun updateBrokerInDb(updateBrokerInDbBody: UpdateBrokerInDbBody): ApiResult<*>
    suspend fun updateConsentInDb(updateConsent: UpdateConsent): ApiResult<*>
    /**
     * The body holds the transaction id and an update carrying the device type.
     */
    suspend fun updateDeviceTypeInDb(updateDeviceTypeBody: UpdateDeviceTypeBody): ApiResult<*>
    suspend fun getProfileForPrirovia(scid: String): ApiResult<PriroviaGatewayDataResponse>
    suspend fun getNewsOfPriroviaByIscid(iScid: String, count: Int?, offset: Int?): ApiResult<PriroviaGatewayDataResponse>
    /**
     * Sends a CrashLogRequest, a list of crash entries, for the given gateway; the reply has only
     * a success field.
     */
    suspend fun logCrash(gateway: String, crashLogModel: CrashLogRequest): ApiResult<CrashLogResponse>
    /**
     * Returns the market-open and AMO flags, both nullable, inside the gateway envelope.
     */
    suspend fun checkIfMarkertIsOpen(broker: String): ApiResult<BaseReponseDataModel<MarketStatusCheck>>
    suspend fun fetchOrderDetails(batchId: String): ApiResult<BaseReponseDataModel<OrderDetails>>
    suspend fun getCharts(scid: String, base: Int, benchmarkId: String, benchmarkType: String, duration: String?): ApiResult<PriroviaGatewayDataResponse>
    suspend fun getNewsOfPriroviaByScid(scid: String, count: Int?, offset: Int?): ApiResult<PriroviaGatewayDataResponse>
    suspend fun getUserInvestments(): ApiResult<PriroviaGatewayDataResponse>
    suspend fun getUserInvestmentsDetails(iScid: String?): ApiResult<PriroviaGatewayDataResponse>
    suspend fun markArchived(iScid: String): ApiResult<PriroviaGatewayDataResponse>
    /**
     * Polls a transaction's status; the payload is a PollStatusResponse whose transaction is a
     * PriroviaTransaction.
     */
    suspend fun getTransactionPoolingStatus(transitionId: String): ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>
    suspend fun markTransactionAsErrored(transactionId: String, errorMessage: String, errorCode: Int): ApiResult<BaseReponseDataModel<Boolean>>
    fun getPriroviaAuthToken(): String
    fun setPriroviaAuthToken(newPriroviaAuthToken: String)
    fun getCurrentGateway(): String
    fun setCurrentGateway(newGateway: String)
    fun getCurrentBrokerName(): String
    fun setCurrentBrokerName(broker: String)
    fun getSmallplugEndpoint(): String
    fun setSmallplugEndpoint(endpoint: String)
    fun getSmallplugUrlParams(): String
    fun setSmallplugUrlParams(params: String)
    /**
     * The order config setter needs a non-null OrderConfig while the meta setter accepts null;
     * both getters may return null.
     */
    fun setCurrentOrderConfig(orderConfig: OrderConfig)
    fun getCurrentOrderConfig(): OrderConfig?
    fun getCurrentTransactionIdStatus(): PollStatusResponse<PriroviaTransaction>?
    fun setCurrentTransactionIdStatus(status: PollStatusResponse<PriroviaTransaction>?)
    fun setCurrentOrderConfigMeta(metaOrderConfig: MetaOrderConfig?)
    fun getCurrentOrderConfigMeta(): MetaOrderConfig?
    fun getTransactionIdValidity(): Long
    fun setTransactionIdValidity(validity: Long)
    fun getUtmParams(): HashMap<String, String>?
    fun setUtmParams(utmParams: HashMap<String, String>?)
    /**
     * Each listener setter has matching result methods with the callback's own parameters, e.g.
     * setLogoutFailed and PriroviaLogoutListener.onLogoutFailed both take a code and a message.
     */
    fun setLeadGenResponseListener(listener: LeadGenResponseListener)
    /**
     * The generic listener is a DataListener<Any>, so setGenericResultSuccess accepts any result,
     * null included.
     */
    fun setGenericListener(listener: DataListener<Any>)
    fun setGenericResultSuccess(result: Any?)
    fun setGenericResultFailure(errorCode: Int?, errorMessage: String?, data: String?)
    fun setLogoutListener(logoutListener: PriroviaLogoutListener)
    fun setLogoutFailed(errorCode: Int, errorMessage: String)
    fun setLogoutSuccess()
    fun setSmallPlugResultListener(smallPlugResponseListener: SmallPlugResponseListener)
    fun setSmallPlugResultSuccess(smallPlugResult: SmallPlugResult)
    fun setSmallPlugResultFailed(errorCode: Int, errorMessage: String)
    /**
     * Takes the same code, message and data as ErrorListener.onError, which
     * TransactionResponseListener inherits.
     */
    fun setTransactionFailed(errorCode: Int, errorMessage: String, data: String?)
    fun showOrders(): Boolean
    fun setInternalErrorOccured()
    fun setTransactionResult(newTransactionResult: TransactionResult)
    fun setTransactionResultListener(newTransactionResponseListener: TransactionResponseListener)
    fun setCurrentIntent(intent: String)
    fun getCurrentIntent(): String
}
