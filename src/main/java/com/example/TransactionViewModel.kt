/*
 * Fetches the status of the inherited transactionId from the gateway repository and hands it to
 * screens through four read-only LiveData sources, one per TransactionType. fetchTransactionStatus
 * wraps each result in a StatusEvent and puts it on statusEvents. That LiveData is observed
 * forever from init until onCleared. onStatusEvent then copies the status into the LiveData that
 * matches the event's type. The class also exposes the UI config sections, broker names and a
 * broker Uri built from baseUrl, and it passes the chosen broker and auth token on to the
 * repository.
 */
package com.example

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.prirovia.gateway.data.ConfigRepository
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.LoginFailed
import com.prirovia.gateway.data.models.OrderflowWaiting
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PostConnect
import com.prirovia.gateway.data.models.PostImportHoldings
import com.prirovia.gateway.data.models.PreConnect
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionViewModel @Inject constructor(
    private val repository: ConfigRepository,
    private val gatewayRepository: GatewayRepositoryImpl
) : GatewayViewModel(repository, gatewayRepository) {

    // Status result tagged with the transaction type it belongs to.
    class StatusEvent(
        val type: TransactionType,
        val status: Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>
    )

    /**
     * This is the single funnel for status results: each event carries its type, so one observer
     * can route it to the matching source.
     */
    private val statusEvents = MutableLiveData<StatusEvent>()
    /**
     * The observer is held in a field so that onCleared can remove the same instance;
     * observeForever has no lifecycle that would detach it on its own.
     */
    private val statusObserver = Observer<StatusEvent> { onStatusEvent(it) }
    init {
        statusEvents.observeForever(statusObserver)
    }

    var intentType: String = ""

    /**
     * Read by buildBrokerUri, so it must be set before that method is called.
     */
    var baseUrl: String = ""

    /**
     * Read once when the view model is built; later repository changes are not seen here.
     */
    val showOrders: Boolean = gatewayRepository.showOrders()

    val processEventsData: MutableLiveData<TransactionProcessActivity.ProcessState> by lazy {
        MutableLiveData<TransactionProcessActivity.ProcessState>()
    }

    //region ------------------------------------------------- transaction status

    private val pollStatusData: MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>>()
    }

    /**
     * This is a read-only view of pollStatusData, so observers cannot push values back.
     */
    val pollStatusSource: LiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        pollStatusData
    }

    private val transactionStatusData: MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>>()
    }

    val transactionStatusSource: LiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        transactionStatusData
    }

    private val forcedStatusData: MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>>()
    }

    val forcedStatusSource: LiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        forcedStatusData
    }

    private val cancelStatusData: MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        MutableLiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>>()
    }

    val cancelStatusSource: LiveData<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        cancelStatusData
    }

    //endregion

    // region ------------------------------------------------- Login status fetch....

    private val loginStatusData: MutableLiveData<Resource<BaseReponseDataModel<Boolean>>> by lazy {
        MutableLiveData<Resource<BaseReponseDataModel<Boolean>>>()
    }

    val loginStatusSource: LiveData<Resource<BaseReponseDataModel<Boolean>>> by lazy {
        loginStatusData
    }

    /**
     * uiConfigItem comes from the base class; each of these getters returns null when that config
     * section is absent.
     */
    fun getLoginFailed(): LoginFailed? = uiConfigItem.loginFailed

    fun getOrderflowWaiting(): OrderflowWaiting? = uiConfigItem.orderflowWaiting

    fun getPostConnect(): PostConnect? = uiConfigItem.postConnect

    fun getPostImportHoldings(): PostImportHoldings? = uiConfigItem.postImportHoldings

    fun getPreConnect(): PreConnect? = uiConfigItem.preConnect

    //endregion

    fun getTargetBrokerName() = gatewayRepository.getTargetBroker()?.broker

    fun getCurrentBrokerName() = gatewayRepository.getCurrentBrokerName()

    /**
     * Existing query parameters in baseUrl are kept and the UTM pairs are appended after them,
     * e.g. a base query a=1 with UTM map {utm_source=app} gives a=1&utm_source=app.
     */
    fun buildBrokerUri(shouldIgnoreNativeLoginSupport: Boolean = false): Uri {
        var uri = Uri.parse(baseUrl).buildUpon().apply {
            // When getUtmParams returns null, nothing is appended.
            gatewayRepository.getUtmParams()?.forEach {
                this.appendQueryParameter(it.key, it.value)
            }
        }.build()
        // When the flag is set, nativeLoginEnabled is rewritten to the string "false".
        if (shouldIgnoreNativeLoginSupport) {
            uri = uri.replaceQueryParameter("nativeLoginEnabled", false.toString())
        }
        return uri
    }

    fun fetchTransactionStatus(type: TransactionType) {
        // statusEvents.value uses LiveData.setValue, which must run on the main thread, so this
        // relies on getScope dispatching there.
        getScope().launch {
            val statusResult = gatewayRepository.getTransactionPoolingStatus(transactionId)

            // Success and Failure are checked separately, so any other ApiResult produces no
            // event, and the observers receive nothing for that fetch.
            if (statusResult is ApiResult.Success) {
                val stsResponse: Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>> = Resource.success(statusResult.data)
                statusEvents.value = StatusEvent(type, stsResponse)
            }
            if (statusResult is ApiResult.Failure) {
                // notify error response...
                val error = statusResult.error

                // The internal error is signalled before the error Resource is posted.
                notifyInternalError()

                // If the failure carries no message, the default error text is used instead.
                val errorMessage = if (error.message != null) error.message!! else ErrorMessages.defaultErrorMessage()
                val stsResponse: Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>> = Resource.error(errorMessage)
                statusEvents.value = StatusEvent(type, stsResponse)
            }
        }
    }

    private fun onStatusEvent(event: StatusEvent) {
        // The event type alone picks the target: a ForcedTransactionStatus fetch updates only
        // forcedStatusSource and leaves the other three sources unchanged.
        when (event.type) {
            TransactionType.PollForTransactionStatus -> pollStatusData.value = event.status
            TransactionType.TransactionStatus -> transactionStatusData.value = event.status
            TransactionType.ForcedTransactionStatus -> forcedStatusData.value = event.status
            TransactionType.CancelTransactionStatus -> cancelStatusData.value = event.status
        }
    }

    fun selectBroker(broker: String) {
        gatewayRepository.setCurrentBrokerName(broker)
    }

    fun setPriroviaAuthToken(priroviaAuthToken: String) {
        gatewayRepository.setPriroviaAuthToken(priroviaAuthToken)
    }

    override fun onCleared() {
        // This detaches the forever-observer before base cleanup, so the cleared view model no
        // longer receives status events.
        statusEvents.removeObserver(statusObserver)
        super.onCleared()
    }
}
