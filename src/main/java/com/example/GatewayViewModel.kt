/*
 * Connects the gateway screens to two repositories. Read-only properties pass repository state
 * straight through, and the report methods forward success or failure outcomes to the gateway
 * repository. Network writes run on a Main-dispatcher scope owned by this ViewModel. Market-status
 * and transaction-error results are wrapped in Resource and posted to LiveData, and failures also
 * raise the internal-error flag or go to Sentry. Clearing the ViewModel cancels the shared job, so
 * work it launched does not outlive the screen.
 */
package com.example

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieAnimationView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.ConfigRepository
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.UpdateDeviceType
import com.prirovia.gateway.data.UpdateDeviceTypeBody
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.MarketStatusCheck
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.SmallPlugResult
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.data.models.TransactionResult
import com.prirovia.gateway.data.models.UiConfigItem
import com.prirovia.gateway.data.models.Update
import com.prirovia.gateway.data.models.UpdateBrokerInDbBody
import com.prirovia.gateway.data.models.UpdateConsent
import com.prirovia.gateway.data.models.UpdateConsentInDb
import com.prirovia.gateway.data.models.tweetConfig.UpcomingBroker
import com.prirovia.gateway.portal.PriroviaGatewaySdk

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.HashMap

open class GatewayViewModel(
    private val configRepository: ConfigRepository,
    private val gateWayRepo: GatewayRepositoryImpl
) : ViewModel() {
    /**
     * A SupervisorJob lets one failed launch fail alone, so the other coroutines in this scope
     * keep running.
     */
    private val job = SupervisorJob()
    /**
     * Coroutines run on the main thread, so their direct assignments to LiveData.value are legal
     * there.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The public LiveData and its private mutable backing field resolve to the same instance, so
     * only this class can post to it while observers read it.
     */
    val marketStatusLiveData: LiveData<Resource<BaseReponseDataModel<MarketStatusCheck>>> by lazy { mutableMarketStatus }
    private val mutableMarketStatus by lazy { MutableLiveData<Resource<BaseReponseDataModel<MarketStatusCheck>>>() }

    val transactionStatusLiveData: LiveData<Resource<PollStatusResponse<PriroviaTransaction>>> by lazy { mutableTransactionStatus }
    private val mutableTransactionStatus by lazy { MutableLiveData<Resource<PollStatusResponse<PriroviaTransaction>>>() }

    val booleanLiveData: LiveData<Resource<BaseReponseDataModel<Boolean>>> by lazy { mutableBooleanLiveData }
    private val mutableBooleanLiveData by lazy { MutableLiveData<Resource<BaseReponseDataModel<Boolean>>>() }

    /**
     * This getter and the other pass-through getters query the repository on every access, so they
     * can return a different value each time.
     */
    val priroviaAuthToken: String
        get() = gateWayRepo.getPriroviaAuthToken()

    val transactionId: String
        get() = gateWayRepo.getTransactionId()

    /**
     * Turns the repository's current poll status into a success, or into the default error message
     * when there is no status yet.
     */
    fun refreshTransactionStatus() {
        if (gateWayRepo.getCurrentTransactionIdStatus() != null) {
            mutableTransactionStatus.value = Resource.success(gateWayRepo.getCurrentTransactionIdStatus()!!)
        } else {
            mutableTransactionStatus.value = Resource.error(ErrorMessages.defaultErrorMessage())
        }
    }

    fun getUpcomingBrokers(): List<UpcomingBroker> {
        return configRepository.getTweetConfig()
    }

    val uiConfigItem: UiConfigItem
        get() = configRepository.getUiConfig()

    val currentGateway: String
        get() = gateWayRepo.getCurrentGateway()

    fun getScope() = scope

    fun isAmoModeActive(): Boolean {
        return gateWayRepo.isAmoModeActive()
    }

    fun notifyInternalError() {
        return gateWayRepo.setInternalErrorOccured()
    }

    fun notifyLogoutSuccess() {
        return gateWayRepo.setLogoutSuccess()
    }

    /**
     * The write is started and forgotten: its result is neither checked nor published.
     */
    fun markConsentGranted() {
        scope.launch {
            val updateConsent = UpdateConsent(
                transactionId = transactionId,
                update = UpdateConsentInDb(browserConsentGranted = true)
            )
            gateWayRepo.updateConsentInDb(updateConsent)
        }
    }

    fun updateDeviceType() {
        scope.launch {
            val updateDeviceType = UpdateDeviceTypeBody(
                transactionId = transactionId,
                update = UpdateDeviceType(deviceType = "android")
            )
            gateWayRepo.updateDeviceTypeInDb(updateDeviceType)
        }
    }

    /**
     * Null when the repository has no connected user data or that data has no broker.
     */
    @Suppress("unused")
    val connectedBrokerName: String?
        get() {
            var brokerName: String? = null
            gateWayRepo.getConnectedUserData()?.let { userDataDTO ->
                userDataDTO.broker?.let { broker ->
                    brokerName = broker.name
                }
            }
            return brokerName
        }

    @Suppress("unused")
    fun notifyLogoutFailed(errorCode: Int, errorMessage: String) {
        gateWayRepo.setLogoutFailed(errorCode, errorMessage)
    }

    @Suppress("unused")
    fun bindLottieView(view: LottieAnimationView) {
        ProcessingHelper.setAnimation(view, gateWayRepo)
    }

    @Suppress("unused")
    fun trackEvent(
        mixpanelInstance: MixpanelAPI?,
        eventName: String,
        additionalProps: HashMap<String, Any?>
    ) {
        val props = JSONObject()
        // JSONObject.put with a null value removes the key, so null entries from additionalProps
        // are absent from the event rather than sent as null.
        additionalProps.forEach { (k, v) -> props.put(k, v) }
        val status = currentTransactionStatus
        val intent = status?.transaction?.intent
        // Written after additionalProps, so it replaces any "intent" the caller supplied; with no
        // status or intent, the key is removed.
        props.put("intent", intent)
        try {
            val mixpanelConfig = configRepository.getUiConfig().mixpanel
            // Events are sent only when the UI config carries a non-empty Mixpanel project key,
            // and any exception from reading the config is printed, not rethrown.
            if (mixpanelConfig?.projectKey.isNullOrEmpty().not()) {
                mixpanelInstance?.track(eventName, props)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("unused")
    fun checkMarketOpen(broker: String) {
        // A leprechaun connection uses the broker name with a "-leprechaun" suffix
        val currentBroker = if (gateWayRepo.isLeprechaunConnected() && !broker.endsWith("-leprechaun")) {
            "$broker-leprechaun"
        } else {
            // Example: when connected that way, "abc" becomes "abc-leprechaun", while
            // "abc-leprechaun" is not suffixed a second time.
            broker
        }
        scope.launch {
            // The suffixed name goes to the repository, so the status request and the value later
            // posted both refer to that variant.
            val response = gateWayRepo.checkIfMarkertIsOpen(currentBroker)
            when (response) {
                is ApiResult.Success -> mutableMarketStatus.value = Resource.success(response.data)
            }
            // On failure the repository's internal-error flag is raised before the error is
            // published, with the exception message preferred over the default text.
            when (response) {
                is ApiResult.Failure -> {
                    val exception = response.error
                    gateWayRepo.setInternalErrorOccured()
                    mutableMarketStatus.value =
                        Resource.error(
                            exception.message ?: ErrorMessages.defaultErrorMessage()
                        )
                }
            }
        }
    }

    @Suppress("unused")
    fun markTransactionErrored(errorMessage: String, errorCode: Int) {
        scope.launch {
            // With no current transaction, nothing is sent and nothing is published.
            if (transactionId.isNotEmpty()) {
                val response = gateWayRepo.markTransactionAsErrored(
                    transactionId = transactionId,
                    errorMessage = errorMessage,
                    errorCode = errorCode
                )
                when (response) {
                    is ApiResult.Success -> mutableBooleanLiveData.value = Resource.success(response.data)
                }
                when (response) {
                    is ApiResult.Failure -> {
                        val exception = response.error
                        val statusCode = response.code
                        // Failures are reported only to Sentry, with an empty breadcrumb category
                        // and the HTTP status code in the data string; booleanLiveData is left
                        // unchanged.
                        logToSentry(
                            false,
                            exception.message ?: "Unknown error",
                            "errorMessage: ${exception.message}, errorCode: $statusCode",
                            null,
                            transactionId,
                            Breadcrumb(exception.message),
                            "",
                            "markTransactionAsErrored failed"
                        )
                    }
                }
            }
        }
    }

    @Suppress("unused")
    fun reportTransactionResult(
        success: Boolean,
        type: PriroviaGatewaySdk.Result,
        paidTxnString: String?,
        errorCode: Int?,
        errorMessage: String?
    ) {
        // Success stores the result type with the paid transaction string; failure goes through
        // setTransactionFailed instead.
        if (success) {
            val response = TransactionResult(type, paidTxnString)
            gateWayRepo.setTransactionResult(response)
        } else {
            // A failed report must carry both errorCode and errorMessage: a null in either throws
            // NullPointerException here, before the repository is called.
            val errorCodeInternal = errorCode!!
            val errorMessageInternal = errorMessage!!
            // The failure also carries a broker response built from paidTxnString and the
            // repository.
            val errorResponse = buildBrokerResponse(paidTxnString, gateWayRepo)
            gateWayRepo.setTransactionFailed(errorCodeInternal, errorMessageInternal, errorResponse)
        }
    }

    @Suppress("unused")
    fun reportSmallPlugResult(success: Boolean, priroviaAuthToken: String?, errorCode: Int?, errorMessage: String?) {
        if (success) {
            // Success forwards errorCode and errorMessage unchanged, so they may be null.
            val result = SmallPlugResult(
                connected = success,
                priroviaAuthToken = priroviaAuthToken,
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
            gateWayRepo.setSmallPlugResultSuccess(result)
        } else {
            // As with transaction failures, both error values must be non-null or the call throws.
            gateWayRepo.setSmallPlugResultFailed(errorCode!!, errorMessage!!)
        }
    }

    @Suppress("unused")
    fun reportGenericResult(success: Boolean, message: String?, errorCode: Int?, errorMessage: String?, paidTxnString: String?) {
        if (success) {
            gateWayRepo.setGenericResultSuccess(message)
        } else {
            // Unlike the other failure paths, a null errorCode or errorMessage is passed on as it
            // is.
            val errorResponse = buildBrokerResponse(paidTxnString, gateWayRepo)
            gateWayRepo.setGenericResultFailure(errorCode, errorMessage, errorResponse)
        }
    }

    @Suppress("unused")
    fun logToSentry(
        success: Boolean,
        error: String,
        data: String,
        apiResponse: String?,
        transactionId: String,
        breadcrumb: Breadcrumb,
        breadcrumbCategory: String,
        captureMessage: String
    ) {
        // Every breadcrumb from here is tagged DEBUG, whatever level the caller's breadcrumb had
        // before.
        breadcrumb.setCategory(breadcrumbCategory)
        breadcrumb.setLevel(SentryLevel.DEBUG)

        breadcrumb.setData(
            "meta", mapOf(
                "success" to success,
                "error" to error,
                "data" to data,
                "apiResponse" to (apiResponse.takeIf { apiResponse.isNullOrEmpty().not() } ?: "null"),
                "transactionId" to transactionId
            )
        )
        // The breadcrumb is added before the message is captured so that it appears in that
        // event's trail.
        Sentry.addBreadcrumb(breadcrumb)

        Sentry.captureMessage(captureMessage)
    }

    @Suppress("unused")
    fun getBrowserConsent() = uiConfigItem.browserConsent

    @Suppress("unused")
    fun processInput(input: String): String = ProcessingHelper.processText(input, gateWayRepo)

    @Suppress("unused")
    fun updateBroker(broker: String) {
        // A leprechaun connection uses the broker name with a "-leprechaun" suffix
        val currentBroker = if (gateWayRepo.isLeprechaunConnected() && !broker.endsWith("-leprechaun")) {
            "$broker-leprechaun"
        } else {
            broker
        }
        scope.launch {
            // transactionId is read when the coroutine runs, not when updateBroker is called.
            val updateBroker = UpdateBrokerInDbBody(transactionId, Update(currentBroker))
            gateWayRepo.updateBrokerInDb(updateBroker)
        }
    }

    @Suppress("unused")
    val currentTransactionStatus: PollStatusResponse<PriroviaTransaction>?
        get() = gateWayRepo.getCurrentTransactionIdStatus()

    val priroviaName: String
        get() = gateWayRepo.getPriroviaName()

    fun getGatewayToken(): String = gateWayRepo.getGatewayToken()

    /** The user's standing with the gateway, as the SmallPlug page reads it. */
    fun getUserStatus(): String = if (gateWayRepo.isUserConnected()) "CONNECTED" else "NOT_CONNECTED"

    /** The SmallPlug page for the endpoint and parameters the partner opened it with. */
    fun getSmallplugUrl(): String {
        val params = gateWayRepo.getSmallplugUrlParams()
        // The server URL and "smallplug/" are joined directly, and leading slashes are trimmed
        // from the endpoint; for example, endpoint "/pay" gives serverUrl + "smallplug/pay".
        val url = SdkConstants.serverUrl() + "smallplug/" + gateWayRepo.getSmallplugEndpoint().trimStart('/')
        // A leading "?" is trimmed from the stored params, so "?a=1" and "a=1" both give url?a=1,
        // and empty params add no "?".
        val withParams = if (params.isEmpty()) url else "$url?${params.trimStart('?')}"
        // appendQueryParameter encodes the gateway value and picks "?" or "&" itself, giving for
        // example ".../smallplug/pay?a=1&gateway=<gateway>".
        return Uri.parse(withParams).buildUpon().appendQueryParameter("gateway", currentGateway).build().toString()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops running coroutines, and any later launch in this scope
        // is cancelled before it starts.
        job.cancel()
    }
}
