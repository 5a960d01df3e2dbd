/*
 * Runs the opening step of the gateway flow. It loads the pending transaction, checks whether it
 * can still go ahead, and then either reports a result to the partner app or hands off to
 * BrokerChooserActivity. onCreate injects dependencies, binds the layout, sets up Mixpanel and
 * registers the three LiveData observers before startFlow runs, so any status or market result
 * that arrives later is already observed. The transaction status observer routes by intent and may
 * start the market status check, whose observer then either continues the flow or reports a closed
 * market. Each tracked event goes through registerEvent, which adds the transaction id.
 */
package com.prirovia.gateway.screens.connect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.bumptech.glide.Glide
import com.example.ApiResult
import com.example.InjectorHost
import com.example.BrokerChooserViewModel
import com.example.LottieFrameBinding
import com.example.ResultStatus
import com.example.ViewModelFactory
import com.example.launchDelayed
import com.example.merge
import com.example.toHashMap
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.MixPanelEventLogger
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import io.sentry.Breadcrumb
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Acts as its own MixPanelEventLogger, so every event in this screen is sent through the
 * registerEvent override at the end of the class.
 */
class ConnectActivity : AppCompatActivity(), MixPanelEventLogger {

    /**
     * Set by the injector in onCreate before anything reads viewModel. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built lazily on first access, which must come after injection because the provider needs
     * viewModelFactory. The first access is the Mixpanel setup in onCreate.
     */
    private val viewModel: BrokerChooserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BrokerChooserViewModel::class.java]
    }
    /**
     * Stays null when MixpanelAPI.getInstance throws in onCreate. It is passed to trackEvent as
     * is, null included.
     */
    private var mixpanelApi: MixpanelAPI? = null

    /**
     * Passed as the last argument to logToSentry by the lifecycle and API-failure reports. Image
     * loading uses its own text instead.
     */
    private val verifiedEventTag = "ConnectActivityVerified"
    /**
     * One Breadcrumb instance is shared by every logToSentry call in this activity.
     */
    private val breadcrumb = Breadcrumb()
    private val tag = "ConnectActivity"

    /**
     * Assigned in onCreate before loadBranding reads its views. Any earlier access throws.
     */
    private lateinit var gatewayConnectActivity: LottieFrameBinding

    /**
     * Callers must first check that connectedBrokerName is non-null. The answer arrives later
     * through marketStatusLiveData, not as a return value.
     */
    private fun checkMarketStatus() {
        viewModel.checkMarketOpen(viewModel.connectedBrokerName!!)
    }

    /**
     * Called once from onCreate with this activity as lifecycle owner, so the observers stop
     * delivering when the activity is destroyed.
     */
    private fun observeLiveData() {
        viewModel.errorLiveData.observe(this, Observer { errorCode ->
            Log.e(tag, "transactionIdExpired")
            // Matches the expiry code as a case-insensitive substring, so a value containing
            // "TRANSACTIONIDEXPIRED" also qualifies. Any other error code is ignored by this
            // observer.
            if (errorCode.contains("transactionIdExpired", ignoreCase = true)) {
                // Can be null if no status has loaded yet, so the event may carry null
                // transactionStatus and Intent values.
                val response = viewModel.currentTransactionStatus
                registerEvent(
                    "SDK - Response to partner",
                    hashMapOf(
                        "transactionStatus" to response?.transaction?.status,
                        "Intent" to response?.transaction?.intent,
                        Pair(
                            "error_code",
                            SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code
                        ),
                        Pair(
                            "error_message",
                            SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                        )
                    )
                )
                // The transaction is marked errored first and the result is reported after it,
                // with a null payload.
                viewModel.markTransactionErrored(
                    SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error,
                    SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code
                )
                viewModel.reportTransactionResult(
                    false,
                    PriroviaGatewaySdk.Result.ERROR,
                    null,
                    SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code,
                    SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                )
                // Ends the screen only after the partner has been told about the expiry.
                finish()
            }
        })

        viewModel.transactionStatusLiveData.observe(
            this,
            Observer { resource ->
                when (resource.data) {
                    // A response without data is skipped here. The ERROR status check below still
                    // runs.
                    null -> {
                    }
                    else -> {
                        val response = resource.data
                        // Any status other than INITIALIZED ends the flow with the
                        // TRANSACTION_EXPIRED_BEFORE code and message. For example, a status of
                        // COMPLETED reports false with ERROR. Unlike the expired branch below,
                        // this one does not call markTransactionErrored.
                        if (response.transaction.status != "INITIALIZED") {
                            registerEvent(
                                "SDK - Response to partner",
                                hashMapOf(
                                    "transactionStatus" to response.transaction.status,
                                    "Intent" to response.transaction.intent,
                                    Pair(
                                        "error_code",
                                        SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code
                                    ),
                                    Pair(
                                        "error_message",
                                        SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                                    )
                                )
                            )
                            viewModel.reportTransactionResult(
                                false,
                                PriroviaGatewaySdk.Result.ERROR,
                                null,
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code,
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                            )
                            finish()
                        } else if (response.transaction.expired == true) {
                            // Reached only for an INITIALIZED transaction whose expired flag is
                            // exactly true. A null flag falls through to the normal routing.
                            registerEvent(
                                "SDK - Response to partner",
                                hashMapOf(
                                    "transactionStatus" to response.transaction.status,
                                    "Intent" to response.transaction.intent,
                                    Pair(
                                        "error_code",
                                        SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code
                                    ),
                                    Pair(
                                        "error_message",
                                        SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                                    )
                                )
                            )
                            // Same order as the error observer: mark errored, report with a null
                            // payload, then finish.
                            viewModel.markTransactionErrored(
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error,
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code
                            )
                            viewModel.reportTransactionResult(
                                false,
                                PriroviaGatewaySdk.Result.ERROR,
                                null,
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code,
                                SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                            )
                            finish()
                        } else {
                            // The intent is stored before routing, so later steps see "sst", "smt"
                            // or the raw intent.
                            setIntentType(response.transaction.intent, response.transaction.orderConfig?.type)
                            when (response.transaction.intent) {
                                "TRANSACTION" -> {
                                    // A TRANSACTION intent must come with an orderConfig. A null
                                    // here throws NullPointerException.
                                    viewModel.setOrderConfig(response.transaction.orderConfig!!)
                                    viewModel.setConfig(response.transaction.config)
                                    // The market status check needs a known broker name, because
                                    // checkMarketStatus dereferences connectedBrokerName with !!.
                                    // Without a broker, or when the backend does not ask for the
                                    // check, the flow continues straight away.
                                    if (viewModel.connectedBrokerName != null) {
                                        if (response.transaction.shouldCheckMarketStatus) {
                                            checkMarketStatus()
                                        } else {
                                            continueFlow()
                                        }
                                    } else {
                                        continueFlow()
                                    }
                                }
                                "CONNECT" -> {
                                    // With a connection already in place, a CONNECT intent ends
                                    // right away with the auth token. Otherwise the user goes on
                                    // toward broker selection.
                                    if (viewModel.isConnectReady()) {
                                        finishWithConnect()
                                    } else {
                                        continueFlow()
                                    }
                                }
                                else -> {
                                    // Intents other than TRANSACTION and CONNECT, including null,
                                    // skip intent-specific setup.
                                    continueFlow()
                                }
                            }
                        }
                    }
                }
                // Checked after the data branch, so a failed call is logged to Sentry and the
                // activity finishes whether or not data came back. No partner result is reported
                // on this path.
                if (resource.status == ResultStatus.ERROR) {
                    viewModel.logToSentry(
                        false,
                        "NA",
                        "CA: API call failed",
                        null,
                        viewModel.transactionId,
                        breadcrumb,
                        tag,
                        verifiedEventTag
                    )
                    finish()
                }
            }
        )

        // Fed only after checkMarketStatus runs, which happens for TRANSACTION intents that have a
        // broker and ask for the check.
        viewModel.marketStatusLiveData.observe(
            this,
            Observer { resource ->
                when (resource.data) {
                    null -> {
                    }
                    else -> {
                        val response = resource.data
                        // The comparison with true treats a null marketOpen the same as false.
                        if (response.data != null && response.data!!.marketOpen ==
                            true
                        ) {
                            continueFlow()
                        } else if (response.data != null &&
                            response.data!!.amoActive == true && viewModel.isAmoModeActive()
                        ) {
                            // After-market orders let the flow continue only when the backend
                            // reports amoActive as true and the view model also says AMO mode is
                            // active. Either one alone falls through to the closed-market branch.
                            continueFlow()
                        } else {
                            // Runs only when a broker name is known. It comes before the
                            // closed-market error is recorded and reported.
                            viewModel.connectedBrokerName?.let { viewModel.updateBroker(it) }
                            val status =
                                viewModel.currentTransactionStatus?.transaction?.status
                            val intent =
                                viewModel.currentTransactionStatus?.transaction?.intent
                            registerEvent(
                                "SDK - Response to partner",
                                hashMapOf(
                                    "transactionStatus" to status,
                                    "Intent" to intent,
                                    Pair(
                                        "error_code",
                                        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code
                                    ),
                                    Pair(
                                        "error_message",
                                        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error
                                    )
                                )
                            )
                            viewModel.markTransactionErrored(
                                SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error,
                                SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code
                            )
                            // Fetch the latest transaction status before reporting the closed market
                            lifecycleScope.launch {
                                // Runs in lifecycleScope, so if the activity is destroyed before
                                // the pooling call returns, the coroutine is cancelled and neither
                                // report below is sent.
                                InjectorHost.instance.dataSource()
                                    .getTransactionPoolingStatus(viewModel.transactionId).let {
                                        when (it) {
                                            is ApiResult.Success -> {
                                                val responseSuccess = it.data
                                                val gson = Gson()
                                                // Gson turns a null success value into the string
                                                // "null", so the partner then gets "null" as the
                                                // payload, not a null reference.
                                                val json: String =
                                                    gson.toJson(responseSuccess.data?.transaction?.success)
                                                viewModel.reportTransactionResult(
                                                    false,
                                                    PriroviaGatewaySdk.Result.ERROR,
                                                    json,
                                                    SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code,
                                                    SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error
                                                )
                                                finish()
                                            }
                                            is ApiResult.Failure -> {
                                                // The pooling call failed, so the closed-market
                                                // error is reported without a payload.
                                                viewModel.reportTransactionResult(
                                                    false,
                                                    PriroviaGatewaySdk.Result.ERROR,
                                                    null,
                                                    SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code,
                                                    SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error
                                                )
                                                finish()
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
                // Same failure handling as the transaction status observer, with a message naming
                // the market status check.
                if (resource.status == ResultStatus.ERROR) {
                    viewModel.logToSentry(
                        false,
                        "NA",
                        "CA: API call failed for Market Status Check",
                        null,
                        viewModel.transactionId,
                        breadcrumb,
                        tag,
                        verifiedEventTag
                    )
                    finish()
                }
            }
        )
    }

    /**
     * Loads the logo, then picks one of three layouts. The pre-connect text wins over the
     * pre-broker-chooser text, and the Lottie animation is used when neither screen is set to
     * show.
     */
    private fun loadBranding() {
        try {
            // Only exceptions thrown while setting up the Glide request reach the catch. In that
            // case Coil loads the same image into the same view.
            Glide.with(this).load("https://assets.prirovia.com/gateway/gateway-logo.png")
                .into(gatewayConnectActivity.closeImage)
        } catch (e: Exception) {
            // Fall back to Coil when Glide fails
            gatewayConnectActivity.closeImage.load("https://assets.prirovia.com/gateway/gateway-logo.png")
            e.printStackTrace()
            // Logged with transaction id "NA" and a fixed message, with the exception text in the
            // second argument.
            viewModel.logToSentry(
                false,
                e.toString(),
                "CA: Image loading failed",
                null,
                "NA",
                breadcrumb,
                tag,
                "ConnectActivity brand image loading failed"
            )
        }
        // The pre-connect screen needs all three: a ready connection, a non-null preConnect, and
        // show set to true.
        if (viewModel.isConnectReady() && viewModel.preConnect != null && viewModel.preConnect?.show == true) {
            gatewayConnectActivity.bottomLayout.visibility = View.VISIBLE
            gatewayConnectActivity.topLayout.visibility = View.GONE
            // Both texts go through processInput, and a null title or subtitle becomes an empty
            // string first.
            gatewayConnectActivity.messageText.text = viewModel.processInput(viewModel.preConnect?.title ?: "")
            gatewayConnectActivity.titleText.text = viewModel.processInput(viewModel.preConnect?.subTitle ?: "")
        } else if (viewModel.preBrokerChooser != null && viewModel.preBrokerChooser?.show == true) {
            gatewayConnectActivity.bottomLayout.visibility = View.VISIBLE
            gatewayConnectActivity.topLayout.visibility = View.GONE
            gatewayConnectActivity.messageText.text =
                viewModel.processInput(viewModel.preBrokerChooser?.title ?: "")
            gatewayConnectActivity.titleText.text =
                viewModel.processInput(viewModel.preBrokerChooser?.subTitle ?: "")
        } else {
            // The animation is bound only in this fallback, where the top layout is visible and
            // the bottom layout is hidden.
            viewModel.bindLottieView(gatewayConnectActivity.animationView)
            gatewayConnectActivity.bottomLayout.visibility = View.GONE
            gatewayConnectActivity.topLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the broker chooser before resetting the view model flow and finishing. This is the
     * one hand-off that finishes without reporting a partner result here.
     */
    private fun openBrokerChooser() {
        BrokerChooserActivity.launch(this)
        viewModel.resetFlow()
        finish()
    }

    /**
     * Connect success hands the partner priroviaAuthToken as the payload, with no error code or
     * message.
     */
    fun finishWithConnect() {
        // Success is passed as true, with PriroviaGatewaySdk.Result.CONNECT as the result type.
        viewModel.reportTransactionResult(
            true,
            PriroviaGatewaySdk.Result.CONNECT,
            viewModel.priroviaAuthToken,
            null,
            null
        )
        finish()
    }

    /**
     * Matches the layout choice in loadBranding. When the pre-broker-chooser screen is shown, it
     * stays up for a while and a "viewed" event is logged before the chooser opens.
     */
    private fun continueFlow() {
        if (viewModel.preBrokerChooser != null && viewModel.preBrokerChooser?.show == true) {
            registerEvent(
                "SDK - Gateway connect viewed",
                hashMapOf(
                    Pair(
                        "transactionStatus",
                        viewModel.currentTransactionStatus?.transaction?.status
                    )
                )
            )
            // Waits for the delay given to launchDelayed (3_000) so the user can read the
            // pre-broker-chooser text. Without this screen, the chooser opens with no delay.
            launchDelayed(3_000) {
                openBrokerChooser()
            }
        } else {
            openBrokerChooser()
        }
    }

    /**
     * Maps the backend intent to the view model's intent value. TRANSACTION with SECURITIES
     * becomes "sst", TRANSACTION with any other order type (null included) becomes "smt", and any
     * other intent is passed through unchanged, even null.
     */
    fun setIntentType(intent: String?, orderConfigType: String?) {
        if (intent == "TRANSACTION") {
            if (orderConfigType == "SECURITIES") {
                viewModel.setIntent("sst")
            } else {
                viewModel.setIntent("smt")
            }
        } else {
            viewModel.setIntent(intent)
        }
    }

    /**
     * The device type is updated first. An empty transactionId means there is nothing to fetch, so
     * the flow decides right away. Otherwise refreshTransactionStatus starts a fetch whose answer
     * lands in the transactionStatusLiveData observer.
     */
    fun startFlow() {
        viewModel.updateDeviceType()
        if (viewModel.transactionId.isEmpty()) {
            if (viewModel.isConnectReady()) {
                finishWithConnect()
            } else {
                continueFlow()
            }
        } else {
            viewModel.refreshTransactionStatus()
        }
    }

    /**
     * super.onBackPressed is not called. The activity closes through finish only after the
     * CLOSED_BROKER_CHOOSER error has been logged, marked and reported.
     */
    override fun onBackPressed() {
        registerEvent(
            "SDK - Device Back Button Clicked",
            hashMapOf(
                Pair(
                    "transactionStatus",
                    viewModel.currentTransactionStatus?.transaction?.status
                )
            )
        )
        registerEvent(
            "SDK - Response to partner",
            hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                Pair("error_code", SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code),
                Pair("error_message", SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error)
            )
        )
        viewModel.markTransactionErrored(
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code
        )
        viewModel.reportTransactionResult(
            false,
            PriroviaGatewaySdk.Result.ERROR,
            null,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error
        )
        finish()
    }

    /**
     * Injection runs before super.onCreate so viewModelFactory is set before anything can reach
     * the lazy viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent so the layout shows behind it.
        window.statusBarColor = Color.TRANSPARENT
        gatewayConnectActivity = LottieFrameBinding.inflate(layoutInflater)
        setContentView(gatewayConnectActivity.root)
        try {
            // The project key comes from the UI config and may be null. Any exception is printed
            // and sent to Sentry, and mixpanelApi stays null.
            mixpanelApi = MixpanelAPI.getInstance(
                this,
                viewModel.uiConfigItem.mixpanel?.projectKey,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.logToSentry(
                false,
                e.toString(),
                "NA",
                null,
                viewModel.transactionId,
                breadcrumb,
                tag,
                verifiedEventTag
            )
        }
        // Starts the session, then sets the session key.
        viewModel.initializeSession()
        viewModel.setSessionKey(viewModel.sessionKey)
        // Observers are registered before polling and startFlow, so the first status result is not
        // missed.
        observeLiveData()
        loadBranding()
        viewModel.startPollingStatus()
        viewModel.uiConfigItem
        // The screen view is tracked just before the flow decides where to go.
        viewModel.trackScreenView()
        startFlow()
    }


    companion object {

        /**
         * Opens ConnectActivity from any activity. Passing 0 for both transitions turns off the
         * enter and exit animations.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ConnectActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Every event starts with transactionId. The caller's properties are then merged in with
     * merge, and trackEvent receives the result as a HashMap along with the possibly null Mixpanel
     * instance.
     */
    override fun registerEvent(eventName: String, additionalProps: HashMap<String, Any?>) {
        val eventProps = mutableMapOf<String, Any?>(
            Pair("transactionId", viewModel.transactionId)
        )
        eventProps.merge(additionalProps.entries)
        viewModel.trackEvent(mixpanelApi, eventName, eventProps.toHashMap())
    }
}
