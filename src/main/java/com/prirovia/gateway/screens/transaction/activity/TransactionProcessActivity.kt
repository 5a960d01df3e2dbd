/*
 * Runs one gateway transaction from launch to result. It opens the broker URL in a custom tab or
 * an external browser, then waits for the broker to redirect back through onNewIntent or for the
 * tab to close. It then asks the view model for the transaction status and turns the answer into a
 * result for the partner before finishing. Data moves from intent extras into the view model, from
 * the view model's LiveData sources into the observers here, and from the handlers into
 * reportTransactionResult or the logout callbacks. pollCount, status, errorCode and errorMessage
 * are shared between handleNewIntent, the observers and the poll scheduler, and onCreate must
 * attach the observers before processing the launch intent.
 */
package com.prirovia.gateway.screens.transaction.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.example.AuthPrefs
import com.example.BrokerNames
import com.example.BrowserCompatibility
import com.example.FrameScreenBinding
import com.example.ImageLoader
import com.example.InjectorHost
import com.example.TwaLauncher
import com.example.TransactionViewModel
import com.example.TransactionType
import com.example.ResultStatus
import com.example.Resource
import com.example.UriUtils
import com.example.ViewModelFactory
import com.example.getBooleanValue
import com.example.getStringValue
import com.example.merge
import com.example.openInExternalBrowser
import com.example.optStringOrNull
import com.example.toHashMap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.R
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.MixPanelEventLogger
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.InitialisationResponse
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.data.requests.InitRequest
import com.prirovia.gateway.portal.PriroviaGatewaySdk

import io.sentry.Breadcrumb

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements MixPanelEventLogger through registerEvent and LoginFallbackFragment.Listener through
 * onEvent, which receives the user's choice from the fallback fragment that showWebFragment puts
 * in the container.
 */
class TransactionProcessActivity : AppCompatActivity(), MixPanelEventLogger, LoginFallbackFragment.Listener {

    /**
     * Set in onResume and cleared in onPause. The tab navigation observer calls handleTabClose
     * only while this is true, because onResume makes that call itself when the activity returns
     * to the foreground.
     */
    private var isResumed = false
    /**
     * Created in onCreate from the Mixpanel project key in the UI config. The identify calls and
     * every registerEvent pass through it, and each use is null-safe.
     */
    private var mixpanelAPI: MixpanelAPI? = null
    /**
     * Bound in launchUrl. Its navigationEvents feed chromeTabStatus, and its firstPageLoadEvents
     * are observed without a lifecycle owner.
     */
    private var customTabHelper: TwaLauncher? = null
    /**
     * Kept so onDestroy can remove it from firstPageLoadEvents, because observeForever is never
     * detached by the lifecycle.
     */
    private var customTabEventsObserver: Observer<List<String>>? = null
    private val logTag = "TxnProcessActivity"

    /**
     * Injected at the start of onCreate, before super.onCreate. The lazy viewModel below reads it,
     * so the view model must not be touched before the injection.
     */
    @Inject
    lateinit var activityDependency: ViewModelFactory

    /**
     * Built on first access with the injected factory. An earlier access would throw, because
     * activityDependency is a lateinit property that would still be unset.
     */
    val viewModel: TransactionViewModel by lazy {
        ViewModelProvider(this, activityDependency).get(TransactionViewModel::class.java)
    }

    /**
     * Inflated and set as the content view in onCreate. Every visibility change on row1 to row4
     * goes through it.
     */
    private lateinit var transactionProcess: FrameScreenBinding
    /**
     * Unbound and cleared in onDestroy when it is non-null.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null
    /**
     * Counts the delayed polls scheduled in the current round, against the limits
     * transactionTries, holdingsTries and orderTries. transactionStatusObserver resets it to 0
     * before it starts a fresh round.
     */
    private var pollCount: Int = 0
    /**
     * Last navigation event reported by the custom tab. handleTabClose compares it with
     * CustomTabsCallback.TAB_HIDDEN.
     */
    private var chromeTabStatus: Int = 0
    /**
     * Set to true on the first onNewIntent and not reset here. After a redirect has arrived, the
     * hidden-tab branch of handleTabClose no longer fires.
     */
    private var onNewIntent = false
    internal var brokerDeepLink = ""
    /**
     * Redirect status from the query of the incoming URI. The status observers and
     * finishWithResult test it case-insensitively for ERRORED or COMPLETED.
     */
    private var status = ""
    /**
     * Redirect error text. An empty string means that no error text was supplied.
     */
    private var errorMessage = ""
    /**
     * Redirect error code. The value -1 means no code was supplied, and redirect errors are
     * reported only when this and errorMessage are both set.
     */
    private var errorCode: Int = -1
    /**
     * Milliseconds between polls. For example, 15 order polls at 2000 ms wait about 30 seconds
     * before ORDER_PENDING is reported, and 3 plain transaction polls wait about 6 seconds.
     */
    private val intervalTime = 2000
    /**
     * Poll limit for a TRANSACTION intent without a requested order, after which a full status
     * fetch decides the result.
     */
    private val transactionTries = 3
    /**
     * Poll limit for intents other than TRANSACTION. After this many polls, a still-processing
     * holdings import is reported as TIMED_OUT.
     */
    private val holdingsTries = 15
    /**
     * Poll limit while waiting for order updates on a TRANSACTION with isOrderRequested. When it
     * is reached, handleOrderPending reports the order as pending.
     */
    private val orderTries = 15
    /**
     * Full redirect URI, recorded in the "SDK - Intent Returned" event.
     */
    private var onNewIntenUriString: String = ""
    /**
     * Main-looper handler that runs the delayed finish after a holdings import. onDestroy removes
     * its pending callbacks.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * sourceName, breadcrumb and logTagValue are passed to each logToSentry call in this class,
     * and the last two are also passed to ImageLoader.
     */
    val sourceName = "TransactionProcessing"
    val breadcrumb: Breadcrumb = Breadcrumb()
    val logTagValue: String = "TransactionProcessActivity"
    /**
     * Preferences in which handleTransactionResponse stores the authId of a successful
     * transaction.
     */
    private val preferences: SharedPreferences by lazy {
        AuthPrefs.getSharedPreferences(this@TransactionProcessActivity, "com.prirovia.gateway")
    }

    /**
     * Reacts to processEventsData. Idle relaunches the broker URL. DeepLink shows the fallback
     * fragment and tries to open the broker app. Finished does nothing here and is read only by
     * handleTabClose.
     */
    private val stateObserver: Observer<ProcessState> by lazy {
        Observer { state ->
            Log.d(logTag, "stateObserver: state -> $state")
            when (state) {
                is ProcessState.Idle -> {
                    // Idle is posted when a redirect reports INCOMPLETE. If the fallback fragment
                    // holds the container, the loader rows are put back before the URL is
                    // relaunched.
                    if (isResultFragmentShown()) attachLoaderViews()
                    launchUrl()
                }
                is ProcessState.DeepLink -> {
                    // Shows the fallback so the user can switch to web login or retry the app when
                    // the deep link cannot open.
                    if (!isResultFragmentShown()) showWebFragment()
                    if (null == state.deepLink) {
                        Log.e(logTag, "Error on re-trying native login. Deeplink on remote server is undefined. Please contact prirovia HQ")
                        viewModel.logToSentry(false, "NA", "TPA: Deep Link passed by BP is null", apiResponse = null, transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)
                    }
                    // This local shadows the status field, so the redirect status is left alone.
                    // It is null when there is no deep link and false when tryOpen fails, and only
                    // false shows the toast.
                    val status = state.deepLink?.let { UriUtils.tryOpen(it, this) }
                    if (status == false) Toast.makeText(this@TransactionProcessActivity, "Uh-oh! something went wrong...Try Web Login?", Toast.LENGTH_SHORT).show()
                    // Recorded even when the deep link is null, in which case didLaunchSucceed is
                    // null.
                    registerEvent(
                        "SDK - Native App Launched", hashMapOf(
                            "didLaunchSucceed" to status,
                            "brokerDeepLink" to state.deepLink
                        )
                    )
                }
                ProcessState.Finished -> {
                }
            }
        }
    }

    /**
     * Shared by loginStatusSource and booleanLiveData. Any non-null data, true or false, triggers
     * a status refresh. An ERROR status logs and finishes, and both can run for one emission.
     */
    private val loginResultObserver: Observer<Resource<BaseReponseDataModel<Boolean>>> by lazy {
        Observer {
            it.data?.let {
                refreshTransactionStatus()
            }
            if (it.status == ResultStatus.ERROR) {
                failWithApiError("TCAEO")
            }
        }
    }

    /**
     * Handles answers to PollForTransactionStatus. An error flag on the transaction takes priority
     * over its status. COMPLETED, PROCESSING and ACTION_REQUIRED go to handleTransactionResponse,
     * USED means the result is still pending, and any other status is reported as an API error.
     */
    private val pollStatusObserver: Observer<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        Observer {
            it.data?.let { baseRespModel ->
                Log.e(logTag, pollCount.toString())
                if (baseRespModel.data?.transaction?.error?.value == true) {
                    handleTransactionError(baseRespModel.data)
                } else {
                    when (baseRespModel.data?.transaction?.status) {
                        "COMPLETED" -> {
                            handleTransactionResponse(baseRespModel.data)
                        }
                        "PROCESSING" -> {
                            handleTransactionResponse(baseRespModel.data)
                        }
                        "ACTION_REQUIRED" -> {
                            handleTransactionResponse(baseRespModel.data)
                        }
                        "USED" -> { // polling
                            // A TRANSACTION with a requested order waits for order updates. For
                            // example, when the 15th scheduled poll answers USED, pollCount equals
                            // orderTries and handleOrderPending reports the order as pending.
                            if (baseRespModel.data?.transaction?.intent == "TRANSACTION") { // listening orderUpdates
                                if ((baseRespModel.data?.transaction?.flags?.isOrderRequested == true)
                                ) {
                                    if (pollCount == orderTries) {
                                        handleOrderPending(baseRespModel.data)
                                    } else scheduleStatusPoll(orderTries)
                                } else {
                                    // Without a requested order, up to 3 polls run and then
                                    // refreshTransactionStatus fetches the full status, whose
                                    // answer goes to transactionStatusObserver.
                                    if (pollCount < transactionTries)
                                        scheduleStatusPoll(transactionTries)
                                    else refreshTransactionStatus()
                                }

                            } else if (pollCount < holdingsTries) {
                                // Other intents poll up to holdingsTries times before the full
                                // status fetch.
                                scheduleStatusPoll(holdingsTries)
                            } else refreshTransactionStatus()
                        }
                        else -> {
                            // Any status not listed ends the flow with API_ERROR.
                            reportApiError(baseRespModel.data)
                        }
                    }
                }

            }

            // Checked independently of the data above. The short code identifies this observer in
            // the Sentry message.
            if (it.status == ResultStatus.ERROR) {
                failWithApiError("PFTSO")
            }
        }
    }

    /**
     * Shared by transactionStatusSource and forcedStatusSource, so forced fetches after back, quit
     * or tab close resolve the same way as normal ones. It turns the full status into a final
     * result or starts a new round of polling. A NON_TRANSACTIONAL_INTENT ignores the response and
     * ends through finishWithResult.
     */
    private val transactionStatusObserver: Observer<Resource<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>> by lazy {
        Observer {
            it.data?.let { baseRespModel ->
                if (viewModel.intentType == "NON_TRANSACTIONAL_INTENT") {
                    finishWithResult()
                } else {
                    if (baseRespModel.data?.transaction?.error?.value == true) {
                        handleTransactionError(baseRespModel.data)
                    } else {
                        when (baseRespModel.data?.transaction?.status) {
                            "PROCESSING" -> {
                                when (baseRespModel.data?.transaction?.intent) {
                                    "TRANSACTION" -> {
                                        handleTransactionResponse(baseRespModel.data)
                                    }
                                    "HOLDINGS_IMPORT" -> {
                                        // A holdings import that is still processing shows its
                                        // loader. If a previous round already reached
                                        // holdingsTries polls, it is reported as TIMED_OUT.
                                        // Otherwise pollCount is reset so scheduleStatusPoll,
                                        // which does nothing at the limit, can run a fresh round.
                                        showHoldingsImportLoader()
                                        if (pollCount == holdingsTries) {
                                            SdkConstants.ErrorMap.TIMED_OUT.apply { reportErrorResponse(baseRespModel.data, code, error) }
                                        } else {
                                            pollCount = 0
                                            scheduleStatusPoll(holdingsTries)
                                        }
                                    }
                                    else -> {
                                        // PROCESSING for any other intent is treated as the tab
                                        // having been closed while the transaction was in use.
                                        SdkConstants.ErrorMap.CLOSED_CHROME_TAB_USED.apply { reportErrorResponse(baseRespModel.data, code, error) }
                                    }
                                }
                            }
                            "USED" -> {
                                // An error that the redirect reported wins when status contains
                                // ERRORED after uppercasing (so "errored" also matches) and both
                                // the code and the message were supplied.
                                if (status.uppercase().contains("ERRORED") && errorCode != -1 && errorMessage != "") {
                                    reportErrorResponse(baseRespModel.data, errorCode, errorMessage)
                                } else {
                                    // An order that is still awaited gets a new round of up to
                                    // orderTries polls, unless the last round already used all of
                                    // them.
                                    if (baseRespModel.data?.transaction?.intent == "TRANSACTION" && baseRespModel.data?.transaction?.flags?.isOrderRequested == true) {
                                        if (pollCount == orderTries) {
                                            handleOrderPending(baseRespModel.data)
                                        } else {
                                            pollCount = 0
                                            scheduleStatusPoll(orderTries)
                                        }
                                    } else {
                                        SdkConstants.ErrorMap.CLOSED_CHROME_TAB_USED.apply {
                                            reportErrorResponse(baseRespModel.data, code, error)
                                        }
                                    }
                                }
                            }
                            "ACTION_REQUIRED" -> {
                                handleTransactionResponse(baseRespModel.data)
                            }
                            "COMPLETED" -> {
                                handleTransactionResponse(baseRespModel.data)
                            }
                            "INITIALIZED" -> {
                                // INITIALIZED means the broker flow had not started. It gets the
                                // same redirect-error preference, otherwise
                                // CLOSED_CHROME_TAB_INITIALIZED.
                                if (status.uppercase().contains("ERRORED") && errorCode != -1 && errorMessage != "") {
                                    reportErrorResponse(baseRespModel.data, errorCode, errorMessage)
                                } else {
                                    SdkConstants.ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.apply { reportErrorResponse(baseRespModel.data, code, error) }
                                }
                            }
                            else -> {
                                reportApiError(baseRespModel.data)
                            }
                        }
                    }
                }
            }

            if (it.status == ResultStatus.ERROR) {
                failWithApiError("SO")
            }
        }
    }

    /**
     * Handles a transaction whose error flag is set. A message containing UserMismatch, in any
     * case, goes to the login-failed screen, which decides when to finish. Any other error is
     * reported with the redirect's code and message when both exist, or with the server's, and the
     * activity then finishes.
     */
    private fun handleTransactionError(transactionResponse: PollStatusResponse<PriroviaTransaction>) {
        if (transactionResponse.transaction.error?.message!!.contains("UserMismatch", true)) {
            SdkConstants.ErrorMap.USER_MISMATCH.apply {
                showLoginFailed(code, error, transactionResponse)
            }
        } else {
            // Values parsed from the redirect URI take precedence over the error carried in the
            // response.
            if (errorCode != -1 && errorMessage != "") {
                registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "Intent" to transactionResponse.transaction.intent, "error_code" to errorCode, "error_message" to errorMessage))
                viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse.transaction.success), errorCode, errorMessage)
            } else {
                // The apply block runs after the event is registered, so the order matches two
                // sequential calls.
                registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "Intent" to transactionResponse.transaction.intent, "error_code" to transactionResponse.transaction.error.code, "error_message" to transactionResponse.transaction.error.message)).apply {
                    viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse.transaction.success), transactionResponse.transaction.error.code, transactionResponse.transaction.error.message)
                }
            }
            finish()
        }
    }

    private fun refreshTransactionStatus() {
        // A logout has no transaction to fetch; its listener is answered from its own return
        if (viewModel.intentType == "NON_TRANSACTIONAL_INTENT") return finishWithResult()
        // The answer arrives on transactionStatusSource and is handled by
        // transactionStatusObserver.
        viewModel.fetchTransactionStatus(TransactionType.TransactionStatus)
    }

    /**
     * Logs the failed call under methodId and finishes without calling reportTransactionResult.
     */
    private fun failWithApiError(methodId: String) {
        viewModel.logToSentry(false, "NA", "TPA: $methodId: API call failed STATUS=ERROR", apiResponse = null, transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)
        finish()
    }

    /**
     * The counter goes up before the delay, so the answer to a poll sees a count that includes it.
     * For example, with stopAfter 3 and pollCount 2, the count becomes 3 and the request fires
     * 2000 ms later. When that answer is USED, 3 is not below 3, so a full fetch follows. At the
     * limit this method does nothing.
     */
    private fun scheduleStatusPoll(stopAfter: Int) {
        if (pollCount < stopAfter) {
            pollCount += 1
            // This standalone scope is not lifecycleScope, so onDestroy does not cancel the
            // pending request.
            CoroutineScope(Dispatchers.Main).launch {
                delay(intervalTime.toLong())
                requestPollStatus()
            }
        }
    }

    /**
     * The answer arrives on pollStatusSource and is handled by pollStatusObserver.
     */
    private fun requestPollStatus() {
        viewModel.fetchTransactionStatus(TransactionType.PollForTransactionStatus)
    }

    /**
     * Only marks the transaction as errored in the view model. Reporting to the partner is left to
     * the caller.
     */
    private fun reportError(errorCode: Int, errorDescription: String) {
        viewModel.markTransactionErrored(errorDescription, errorCode)
    }

    /**
     * When the loginFailed config is present with show set, the connected row is reused with an
     * action button, and nothing is reported until the user taps it. Without that config, the
     * error is reported and the activity finishes at once.
     */
    private fun showLoginFailed(errorCode: Int, errorDescription: String, transactionResponse: PollStatusResponse<PriroviaTransaction>) {
        transactionProcess.run {
            row4.visibility = View.VISIBLE
            row1.visibility = View.GONE
            val loginFailed = viewModel.getLoginFailed()
            if (loginFailed != null && loginFailed.show) {
                row2.visibility = View.GONE
                row3.visibility = View.VISIBLE
                caption.visibility = View.GONE
                actionButton.run {
                    visibility = View.VISIBLE
                    icon1.setImageResource(R.drawable.ic_login_failed)
                    label1.text = viewModel.processInput(loginFailed.title ?: "")
                    label2.text = viewModel.processInput(loginFailed.wrongUser ?: "")

                    // The tap marks the transaction as errored, reports ERROR with the success
                    // payload and finishes.
                    setOnClickListener {
                        viewModel.markTransactionErrored(errorDescription, errorCode)
                        registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "Intent" to transactionResponse.transaction.intent, "error_code" to errorCode, "error_message" to errorDescription))
                        viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse.transaction.success), errorCode, errorDescription)
                        finish()
                    }
                }
            } else {
                registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "Intent" to transactionResponse.transaction.intent, "error_code" to errorCode, "error_message" to errorDescription))
                viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse.transaction.success), errorCode, errorDescription)
                finish()
            }
        }
    }

    /**
     * Parses the broker redirect. INCOMPLETE posts Idle so the URL is relaunched,
     * NATIVE_CONNECT_PENDING posts DeepLink with the nativeLink parameter, and any other status
     * fetches the full transaction status. An intent without data is treated as CANCELLED, logged,
     * and still fetches the status.
     */
    fun handleNewIntent(intent: android.content.Intent?) {
        // Cleared on each call, while errorMessage and errorCode are overwritten only when the new
        // URI carries them.
        status = ""

        intent?.dataString?.let {
            val uri = Uri.parse(it)
            uri.getQueryParameter("status")?.let {
                status = it
            }
            uri.getQueryParameter("error")?.let {
                errorMessage = it
            }
            uri.getQueryParameter("code")?.let { errorCodeString ->
                errorCode = errorCodeString.toInt()
            }

            onNewIntenUriString = uri.toString()

            registerEvent("SDK - Intent Returned", hashMapOf("transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status, "BP Intent" to onNewIntenUriString, "status" to status, "error_message" to errorMessage, "error_code" to errorCode))

            if (status == "INCOMPLETE") {
                // postValue hands the state to stateObserver on the main thread after this method
                // returns.
                viewModel.processEventsData.postValue(ProcessState.Idle)
                return
            }
            if (status == "NATIVE_CONNECT_PENDING") {
                viewModel.processEventsData.postValue(ProcessState.DeepLink(uri.getQueryParameter("nativeLink")))
                return
            }

            // Puts the loader rows back in place of the fallback views while the status fetch
            // runs.
            if (isResultFragmentShown()) attachLoaderViews()
            refreshTransactionStatus()
        } ?: apply {
            status = "CANCELLED"
            Log.e(logTag, "processNewIntent: $intent")

            viewModel.logToSentry(false, "NA", "TPA: new intent completion status CANCELLED", apiResponse = null, transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)

            refreshTransactionStatus()
        }
    }

    /**
     * Ends the flow with API_ERROR. The raw response text goes to Sentry, and the partner is told
     * through notifyInternalError rather than reportTransactionResult.
     */
    private fun reportApiError(transactionResponse: PollStatusResponse<PriroviaTransaction>?) {
        val status = transactionResponse?.transaction?.status
        val intent = transactionResponse?.transaction?.intent

        SdkConstants.ErrorMap.API_ERROR.apply {
            registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to status, "intent" to intent, "error_code" to code, "error_message" to error))
            viewModel.logToSentry(false, "${code} $error", "TPA: Internal error occured", apiResponse = transactionResponse.toString(), transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)
            viewModel.notifyInternalError()
        }
        finish()
    }

    /**
     * Marks the transaction as errored, reports ERROR with the success payload, and finishes. Gson
     * turns a null payload into the text null.
     */
    private fun reportErrorResponse(transactionResponse: PollStatusResponse<PriroviaTransaction>?, errorCode: Int, errorMessage: String) {
        val status = transactionResponse?.transaction?.status
        val intent = transactionResponse?.transaction?.intent
        registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to status, "Intent" to intent, "error_code" to errorCode, "error_message" to errorMessage))
        viewModel.markTransactionErrored(errorMessage, errorCode)
        viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse?.transaction?.success), errorCode, errorMessage)
        finish()
    }

    /**
     * Builds the CONNECT result from the auth token, the broker, an optional signup flag and the
     * transaction id. With the postConnect config shown, it displays the connected screen and
     * reports after 3 seconds. Otherwise it reports at once. It is called after a successful SDK
     * init or from a launch intent with showConnected.
     */
    @SuppressLint("SetTextI18n")
    private fun handleConnectPending(transactionResponse: PollStatusResponse<PriroviaTransaction>? = null, txnId: String? = null) {
        transactionProcess.run {
            row4.visibility = View.VISIBLE
            val postConnect = viewModel.getPostConnect()
            var json: JSONObject? = null
            row1.visibility = View.GONE
            val result = JsonObject()
            result.addProperty("priroviaAuthToken", viewModel.priroviaAuthToken)
            result.addProperty("broker", viewModel.getTargetBrokerName())
            transactionResponse?.let { transactionResp ->
                json = JSONObject(Gson().toJson(transactionResp.transaction.success))
                json?.let {
                    if (it.optStringOrNull("signup") != null) {
                        result.addProperty("signup", it.getString("signup").toBoolean())
                    }
                }

            }
            // Gson writes a null txnId as a JSON null.
            result.addProperty("transactionId", txnId)

            if (postConnect != null && postConnect.show) {
                row3.visibility = View.VISIBLE
                caption.visibility = View.VISIBLE
                actionButton.visibility = View.INVISIBLE
                icon1.setImageResource(R.drawable.ic_connected)
                label1.text = viewModel.processInput(postConnect.title ?: "")
                label2.text = viewModel.processInput(postConnect.subTitle ?: "")
                // Redirects back to the partner once the connected screen has been shown
                var remainingTime = 3000
                val redirectDelay = 3000
                // A 3000 ms countdown with 1000 ms ticks. Only onFinish reports the result and
                // finishes.
                object : CountDownTimer(redirectDelay.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        remainingTime -= 1000
                    }

                    override fun onFinish() {
                        // The event is sent only when there is a response. The showConnected
                        // launch path reports without an event.
                        transactionResponse?.let {
                            registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to it.transaction.status, "Intent" to "CONNECT", "error_code" to 0, "error_message" to "NA"))
                        }
                        viewModel.reportTransactionResult(true, PriroviaGatewaySdk.Result.CONNECT, result.toString(), null, null)
                        finish()
                    }

                }.start()
            } else {
                transactionResponse?.let {
                    registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "Intent" to "CONNECT", "error_code" to 0, "error_message" to "NA"))
                }
                viewModel.reportTransactionResult(true, PriroviaGatewaySdk.Result.CONNECT, result.toString(), null, null)
                runOnUiThread {
                    finish()
                }
            }
        }

    }

    /**
     * Used when the order was not confirmed within orderTries polls. It marks the transaction as
     * errored and reports ORDER_PENDING as an ERROR result before finishing.
     */
    private fun handleOrderPending(transactionResponse: PollStatusResponse<PriroviaTransaction>?) {
        val status = transactionResponse?.transaction?.status
        val intent = transactionResponse?.transaction?.intent
        SdkConstants.ErrorMap.ORDER_PENDING.apply {
            registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to status, "intent" to intent, "error_code" to code, "error_message" to error))
            reportError(code, error)
            viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR, Gson().toJson(transactionResponse?.transaction?.success), code, error)

        }
        finish()
    }

    /**
     * Success path, also used for PROCESSING and ACTION_REQUIRED answers. It identifies the user
     * in Mixpanel, stores the authId and builds a result JSON from the success map, then picks the
     * result type from the intent. AUTHORISE_HOLDINGS, CONNECT, HOLDINGS_IMPORT and SUBSCRIPTION
     * each return early with their own handling.
     */
    private fun handleTransactionResponse(transactionResponse: PollStatusResponse<PriroviaTransaction>) {
        try {
            // A failure while identifying is logged to Sentry and does not stop the result from
            // being reported.
            mixpanelAPI?.identify(transactionResponse.transaction.authId)
            mixpanelAPI?.people?.identify(transactionResponse.transaction.authId)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.logToSentry(false, e.toString(), "NA", apiResponse = transactionResponse.toString(), transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)
        }
        AuthPrefs.put(preferences, "authId", transactionResponse.transaction.authId)
        // success must be the map type Gson produces for an untyped JSON object, or this cast
        // throws.
        val successMap = transactionResponse.transaction.success as LinkedTreeMap<*, *>
        val json = JSONObject()
        json.put("priroviaAuthToken", successMap.getStringValue("priroviaAuthToken"))
        json.put("broker", successMap.getStringValue("broker"))
        // Falls back to the transaction's top-level id when the success map has none.
        json.put("transactionId", successMap.getStringValue("transactionId") ?: transactionResponse.transaction.transactionId)
        successMap.getBooleanValue("signup")?.let {
            json.put("signup", it)
        }
        registerEvent("SDK - Response to partner", hashMapOf("transactionStatus" to transactionResponse.transaction.status, "intent" to transactionResponse.transaction.intent, "error_code" to 0, "error_message" to "NA"))

        when (transactionResponse.transaction.intent) {
            "AUTHORISE_HOLDINGS" -> {
                viewModel.reportTransactionResult(true, PriroviaGatewaySdk.Result.AUTHORISE_HOLDINGS, json.toString(), null, null)
                finish()
                return
            }
            "CONNECT" -> {
                // The new token replaces the current one only when it is non-empty. The SDK is
                // then initialised again with the current token before the connected screen is
                // shown.
                val authToken = json.optStringOrNull("priroviaAuthToken") ?: ""
                val broker = json.optStringOrNull("broker") ?: ""
                if (authToken.isNotEmpty()) {
                    viewModel.setPriroviaAuthToken(authToken)
                    viewModel.updateBroker(broker)
                }
                PriroviaGatewaySdk.init(InitRequest(viewModel.priroviaAuthToken), object : DataListener<InitialisationResponse> {
                    override fun onSuccess(response: InitialisationResponse) {
                        handleConnectPending(transactionResponse, json.optStringOrNull("transactionId"))
                    }

                    override fun onFailure(errorCode: Int, errorMessage: String, data: String?) {
                        // Any failure code other than 4001 ends with an API error. For 4001, this
                        // callback does nothing.
                        if (errorCode != 4001) {
                            reportApiError(transactionResponse)
                        }
                    }
                })
                return
            }
            "HOLDINGS_IMPORT" -> {
                showHoldingsImportLoader()
                // Keeps the holdings loader on screen for 3000 ms before reporting and finishing.
                // onDestroy drops this callback if it is still pending.
                handler.postDelayed({
                    viewModel.reportTransactionResult(true, PriroviaGatewaySdk.Result.HOLDING_IMPORT, json.toString(), null, null)
                    finish()
                }, 3000L)
                return
            }
            "SUBSCRIPTION" -> {
                viewModel.reportTransactionResult(true, PriroviaGatewaySdk.Result.SUBSCRIPTION, json.toString(), null, null)
                finish()
                return
            }
        }

        // Any intent not listed here, including an unknown one, is reported as SIP_SETUP.
        val result = when (transactionResponse.transaction.intent) {
            "TRANSACTION" -> PriroviaGatewaySdk.Result.TRANSACTION
            "FETCH_FUNDS" -> PriroviaGatewaySdk.Result.FETCH_FUNDS
            "CANCEL_AMO" -> PriroviaGatewaySdk.Result.CANCEL_AMO
            else -> PriroviaGatewaySdk.Result.SIP_SETUP
        }
        // For orders that are not SECURITIES, the transaction id is written into the same success
        // map before it is serialised. SECURITIES payloads are sent unchanged.
        if (transactionResponse.transaction.orderConfig?.type != "SECURITIES") {
            val resultMap = transactionResponse.transaction.success as MutableMap<String?, String?>
            resultMap["transactionId"] = transactionResponse.transaction.transactionId
            viewModel.reportTransactionResult(true, result, Gson().toJson(resultMap), null, null)
        } else {
            viewModel.reportTransactionResult(true, result, Gson().toJson(transactionResponse.transaction.success), null, null)
        }
        finish()
    }

    /**
     * Runs from onResume and from tab navigation events while resumed. Idle is ignored because a
     * relaunch is pending. Finished, or a tab reported hidden before any redirect, ends the flow:
     * a generic success when showOrders is set, otherwise a status fetch. In any other state it
     * waits for the redirect.
     */
    internal fun handleTabClose() {
        Log.d(logTag, "handleTabClose: state : ${viewModel.processEventsData.value}, onNewIntent: $onNewIntent, tabStatus: $chromeTabStatus")
        if (viewModel.processEventsData.value is ProcessState.Idle) return
        if (viewModel.processEventsData.value is ProcessState.Finished) {
            if (viewModel.showOrders) {
                viewModel.reportGenericResult(true, "success", null, null, null)
                finish()
            } else refreshTransactionStatus()
            return
        } else if (brokerDeepLink != null && onNewIntent == false && chromeTabStatus == CustomTabsCallback.TAB_HIDDEN) {
            Log.e(logTag, "handleTabClose: chromeTabStatus: $chromeTabStatus")
            if (viewModel.showOrders) {
                viewModel.reportGenericResult(true, "success", null, null, null)
                finish()
            } else refreshTransactionStatus()
        }
    }

    /**
     * Every source is observed with this activity as owner, so the observers detach on destroy.
     * Normal and forced status share one observer, and both login sources share another.
     */
    private fun observeViewModel() {
        viewModel.transactionStatusSource.observe(this, transactionStatusObserver)
        viewModel.forcedStatusSource.observe(this, transactionStatusObserver)
        viewModel.pollStatusSource.observe(this, pollStatusObserver)
        viewModel.processEventsData.observe(this, stateObserver)
        viewModel.loginStatusSource.observe(this, loginResultObserver)
        viewModel.booleanLiveData.observe(this, loginResultObserver)

    }

    /**
     * Chooses the first screen from the intent type. For the mutual fund asset universe, all of it
     * is skipped, including the Lottie binding. TRANSACTION shows the waiting state and other
     * non-empty types show pre-connect. An empty type finishes unless showOrders is set.
     */
    private fun initUi() {
        viewModel.currentTransactionStatus?.transaction?.orderConfig?.assetUniverse?.let {
            if (it == SdkConstants.ScAssetUniverse.MUTUAL_FUND.value)
                return
        }
        viewModel.bindLottieView(transactionProcess.loaderAnimation)
        Log.d(logTag, "inits: ${viewModel.intentType}")
        when (viewModel.intentType) {
            "TRANSACTION" -> showWaitingState()
            "NON_TRANSACTIONAL_INTENT" -> {
                transactionProcess.row1.visibility = View.VISIBLE
            }
            else -> {
                if (viewModel.intentType.isNotEmpty()) {
                    showPreConnectState()
                } else if (viewModel.showOrders) transactionProcess.row1.visibility = View.VISIBLE else finish()
            }
        }

    }

    /**
     * Launches with native login support still considered, because the flag defaults to false.
     */
    private fun launchUrlWithoutSupportCheck() {
        launchUrl()
    }

    /**
     * The fallback's "web" choice passes true to build a URI that ignores native login support.
     * Devices that BrowserCompatibility flags use an external browser, where no tab events arrive.
     * Otherwise a TwaLauncher is bound, launched with the platform origins, and observed for
     * navigation and first page load. Any exception falls back to the external browser.
     */
    private fun launchUrl(shouldIgnoreNativeLoginSupport: Boolean = false) {
        val uri = viewModel.buildBrokerUri(shouldIgnoreNativeLoginSupport)
        Log.d(logTag, "launchUrl log: $uri")
        if (BrowserCompatibility.getCompatibilityInfo(packageManager).shouldUseExternalBrowser) {
            openInExternalBrowser(uri)
            return
        }
        // lifecycleScope is cancelled when the activity is destroyed, so a bind still suspended at
        // that point does not resume.
        lifecycleScope.launch(Dispatchers.Main) {
            customTabHelper = TwaLauncher.bindAndAwait(this@TransactionProcessActivity)
            try {
                // An empty list is used when the transaction has no platform origins.
                val origins = viewModel.currentTransactionStatus?.transaction?.platform?.origins ?: emptyList()
                customTabHelper?.launch(uri, origins)
                customTabHelper?.navigationEvents?.observe(this@TransactionProcessActivity) { tabStatus ->
                    chromeTabStatus = tabStatus
                    if (isResumed) handleTabClose()
                }
                customTabEventsObserver = Observer { events ->
                    Log.d(logTag, "onFirstPageLoad: $events")
                    // A null list of events is ignored and no event is sent.
                    if (events == null) return@Observer
                    registerEvent(
                        "SDK - Broker Platform Loaded", hashMapOf(
                            "customTabEvents" to events,
                            "transactionStatus" to viewModel.currentTransactionStatus,
                            "brokerURL" to uri,
                            "preferredBrowser" to preferredBrowser()
                        )
                    )
                }
                customTabHelper?.firstPageLoadEvents?.let { events ->
                    customTabEventsObserver?.let { events.observeForever(it) }
                }
                registerEvent(
                    "SDK - Broker Platform Opened ", hashMapOf(
                        "transactionStatus" to viewModel.currentTransactionStatus,
                        "brokerURL" to uri,
                        "preferredBrowser" to preferredBrowser()
                    )
                )
            } catch (e: Exception) {
                viewModel.logToSentry(false, e.toString(), "Launching txn in external browser", apiResponse = null, transactionId = viewModel.transactionId, breadcrumb = breadcrumb, breadcrumbCategory = logTagValue, captureMessage = sourceName)
                openInExternalBrowser(uri)
            }
        }
    }

    /**
     * Returns an empty string when no browser resolves.
     */
    fun preferredBrowser(): String {
        return BrowserCompatibility.getCompatibilityInfo(packageManager).resolveBrowser() ?: ""
    }

    /**
     * Clears the container and replaces it with LoginFallbackFragment. The broker comes from the
     * URI's broker parameter, falling back to the target broker name. The fragment's presence is
     * what isResultFragmentShown detects.
     */
    fun showWebFragment() {
        transactionProcess.container.removeAllViews()
        val broker = viewModel.buildBrokerUri().getQueryParameter("broker") ?: viewModel.getTargetBrokerName()
        val brokerDisplayName = if (broker != null) BrokerNames.displayNameFor(broker) else null
        supportFragmentManager.beginTransaction()
            .replace(R.id.txn_process_container, LoginFallbackFragment.newInstance(broker, brokerDisplayName))
            .commit()
    }

    /**
     * Three cases, all keyed on the order-flow waiting config. Shown means the waiting row with
     * its texts. A missing config finishes the activity. A config with show false falls back to
     * the plain loader row.
     */
    @SuppressLint("SetTextI18n")
    fun showWaitingState() {
        viewModel.getOrderflowWaiting().let { json ->
            if (json?.show == true) {
                transactionProcess.run {
                    row2.visibility = View.VISIBLE
                    row3.visibility = View.GONE
                    row1.visibility = View.GONE
                    icon1.setImageResource(R.drawable.ic_order_waiting)
                    subtitle.text = viewModel.processInput(json.title ?: "")
                    title.text = viewModel.processInput(json.subTitle ?: "")
                }
            } else if (viewModel.getOrderflowWaiting() == null) {
                finish()
            } else {
                transactionProcess.row1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same three cases as showWaitingState, keyed on the pre-connect config and without an icon.
     */
    @SuppressLint("SetTextI18n")
    fun showPreConnectState() {
        viewModel.getPreConnect().let { json ->
            if (json?.show == true) {
                transactionProcess.run {
                    row2.visibility = View.VISIBLE
                    row3.visibility = View.GONE
                    row1.visibility = View.GONE
                    subtitle.text = viewModel.processInput(json.title ?: "")
                    title.text = viewModel.processInput(json.subTitle ?: "")
                }
            } else if (viewModel.getPreConnect() == null) {
                finish()
            } else {
                transactionProcess.row1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gated on the order-flow waiting config, but the texts come from the post-import-holdings
     * config. It plays the holdings_loader.json animation.
     */
    @SuppressLint("SetTextI18n")
    fun showHoldingsImportLoader() {
        viewModel.getOrderflowWaiting().let { json ->
            if (json?.show == true) {
                transactionProcess.run {
                    row2.visibility = View.VISIBLE
                    row3.visibility = View.GONE
                    row1.visibility = View.GONE
                    successAnimation.setAnimation("holdings_loader.json")
                    successAnimation.playAnimation()
                    icon1.setImageResource(R.drawable.ic_order_waiting)
                    subtitle.text = viewModel.processInput(viewModel.getPostImportHoldings()?.title ?: "")
                    title.text = viewModel.processInput(viewModel.getPostImportHoldings()?.subTitle ?: "")
                }
            } else if (viewModel.getOrderflowWaiting() == null) {
                finish()
            } else {
                transactionProcess.row1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True while any fragment, in practice the login fallback, is registered for the container.
     */
    private fun isResultFragmentShown(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.txn_process_container) != null
    }

    /**
     * "quit" forces a status fetch, and transactionStatusObserver decides the result. "web"
     * relaunches the URL ignoring native login. "app" retries the deep link only while the state
     * is DeepLink. Only choices other than quit are recorded as a fallback event.
     */
    override fun onEvent(event: LoginFallbackFragment.FallbackEvent) {
        Log.d(logTag, "onEvent -> ${event.type}")
        if (event.type != "quit") {
            registerEvent("SDK - Triggered native login fallback", hashMapOf("continuedWith" to event.type))
        }
        when (event.type) {
            "quit" -> {
                // toString on a missing parameter gives the text null.
                registerEvent("SDK - User closed", hashMapOf("nativeLoginEnabled" to viewModel.buildBrokerUri().getQueryParameter("nativeLoginEnabled").toString()))
                viewModel.fetchTransactionStatus(TransactionType.ForcedTransactionStatus)
            }
            "web" -> launchUrl(true)
            "app" -> {
                val state = viewModel.processEventsData.value
                if (state !is ProcessState.DeepLink) return
                if (state.deepLink == null) {
                    Log.e(logTag, "Error on re-trying native login. Deeplink on remote server is undefined. Please contact prirovia HQ")
                }
                state.deepLink?.let { UriUtils.tryOpen(it, this) }
            }
        }
    }

    private fun requestPollStatusLater() {
        viewModel.fetchTransactionStatus(TransactionType.PollForTransactionStatus)
    }

    /**
     * Result of a logout. A status containing COMPLETED means success. Otherwise the redirect
     * error is used when both its code and message exist, or CLOSED_CHROME_TAB_USED when they do
     * not. The activity finishes in every case.
     */
    private fun finishWithResult() {
        if (status.uppercase().contains("COMPLETED")) {
            viewModel.notifyLogoutSuccess()
        } else if (errorCode != -1 && errorMessage != "") {
            viewModel.notifyLogoutFailed(errorCode, errorMessage)
        } else {
            SdkConstants.ErrorMap.CLOSED_CHROME_TAB_USED.apply {
                viewModel.notifyLogoutFailed(code, error)
            }
        }
        finish()
    }

    /**
     * Injection comes first so the lazy view model can be built, and the theme is set before
     * super.onCreate so it applies. Observers are attached before processLaunchIntent so any state
     * posted during the launch reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHost.instance.androidInjector().inject(this)

        setTheme(R.style.TransactionProcessTheme)
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = Color.TRANSPARENT
        }
        transactionProcess = FrameScreenBinding.inflate(layoutInflater)
        setContentView(transactionProcess.root)

        listOf(transactionProcess.backIcon, transactionProcess.closeIcon).forEach {
            ImageLoader.loadLogo(it, "https://assets.prirovia.com/gateway/gateway-logo.png", this, viewModel, breadcrumb, logTagValue)
        }

        mixpanelAPI = MixpanelAPI.getInstance(this@TransactionProcessActivity, viewModel.uiConfigItem.mixpanel?.projectKey, false)
        observeViewModel()
        processLaunchIntent()

        // From the DeepLink state, a forced status fetch is requested before the activity
        // finishes.
        onBackPressedDispatcher.addCallback(this@TransactionProcessActivity) {
            Log.d(logTag, "onBackPressed: ")
            if (viewModel.processEventsData.value is ProcessState.DeepLink) {
                lifecycleScope.launch {
                    viewModel.fetchTransactionStatus(TransactionType.ForcedTransactionStatus)
                }
            }
            finish()
        }
    }

    /**
     * Unbinds the tab service, drops pending handler callbacks and removes the forever observer.
     * Exceptions from unbinding are printed and do not stop the rest of teardown.
     */
    override fun onDestroy() {
        try {
            if (customTabsConnection != null) {
                unbindService(customTabsConnection!!)
                customTabsConnection = null
            }
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        customTabEventsObserver?.let { customTabHelper?.firstPageLoadEvents?.removeObserver(it) }
        super.onDestroy()
    }

    override fun onNewIntent(intent: android.content.Intent) {
        Log.d(logTag, "onNewIntent: ")
        intent.extras?.keySet()?.forEach {
            Log.e(logTag, "$it : ${intent.extras?.get(it) ?: "NULL"}")
        }
        // Android calls onNewIntent before onResume, so the flag is already set when onResume runs
        // handleTabClose. A hidden tab is then no longer taken as a closed one.
        onNewIntent = true
        handleNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        isResumed = false
        Log.d(logTag, "onPause: $isResumed")

        super.onPause()
    }

    /**
     * Each return to the foreground, for example after the user closes the tab without a redirect,
     * checks whether the flow should end.
     */
    override fun onResume() {
        isResumed = true
        Log.d(logTag, "onResume: $isResumed")

        handleTabClose()
        super.onResume()
    }

    /**
     * intentType is stored before the URL is launched, so buildBrokerUri and initUi see it. A url
     * extra sets baseUrl and launches it. showConnected jumps straight to the connected result.
     * initUi runs even when there are no extras.
     */
    private fun processLaunchIntent() {
        intent.extras?.apply {
            val keys: Iterator<String> = keySet().iterator()
            keys.forEach {
                Log.d(logTag, "processUrlLaunchIntent: key -> $it , value -> ${intent.extras!!.get(it)}")
            }
        }
        intent?.extras?.let {
            if (getIntent().hasExtra("intentType")) {
                val intentType = getIntent()?.extras?.getString("intentType") ?: ""
                viewModel.intentType = intentType
            }
            if (getIntent().hasExtra("url")) {
                val url = getIntent()?.extras?.getString("url") ?: ""

                viewModel.baseUrl = url
                launchUrlWithoutSupportCheck()
            }
            if (getIntent().hasExtra("showConnected") && getIntent()?.extras?.getBoolean("showConnected") == true) {
                handleConnectPending(txnId = viewModel.transactionId)
            }
        }
        initUi()
    }

    /**
     * Re-adds the three row views to the emptied container, in place of the fallback views. The
     * fragment stays registered, so isResultFragmentShown still returns true afterwards.
     */
    private fun attachLoaderViews() {
        val viewContainer = transactionProcess.container
        transactionProcess.container.removeAllViews()
        val scLoader = transactionProcess.row1
        val scHolding = transactionProcess.row2
        val scConnected = transactionProcess.row3

        viewContainer.run {
            addView(scLoader)
            addView(scHolding)
            addView(scConnected)
        }

    }


    /**
     * Lets callers outside this class reset or set the polling counter that the observers compare
     * with the tries limits.
     */
    fun setPollCount(pollCount: Int) {
        this.pollCount = pollCount
    }

    /**
     * Every event carries the transactionId and the orderType of the current transaction from the
     * data source, merged with the additional properties, and is tracked through the view model
     * with the Mixpanel instance.
     */
    override fun registerEvent(eventName: String, additionalProps: HashMap<String, Any?>) {
        val transactionId = viewModel.transactionId
        val map = mutableMapOf<String, Any?>(
            "transactionId" to transactionId,
            "orderType" to InjectorHost.instance.dataSource().getCurrentTransactionIdStatus()?.transaction?.orderConfig?.type)
        map.merge(additionalProps.entries)
        viewModel.trackEvent(mixpanelAPI, eventName, map.toHashMap())
    }

    companion object {
        private var ignoreNativeSupport: Boolean = false

        /** Whether a redirect back from the broker has found the transaction complete. */
        var completeStateReached: Boolean = false

        /**
         * Starts this activity with the broker URL, the intent type and the compliance flag as
         * extras. CLEAR_TOP with SINGLE_TOP makes an existing instance on top of the stack receive
         * the intent in onNewIntent instead of a new instance being created.
         */
        fun launch(activity: Activity, url: String, intentType: String, userAgreedCompliance: Boolean) {
            activity.apply {
                Intent(this, TransactionProcessActivity::class.java).run {
                    addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("url", url)
                    putExtra("intentType", intentType)
                    putExtra("userAgreed", userAgreedCompliance)
                    startActivity(this)
                }
            }
        }

        fun isIgnoringNativeSupport(): Boolean {
            return ignoreNativeSupport
        }

    }

    /**
     * States posted to processEventsData. Idle relaunches the broker URL, DeepLink carries an
     * optional native link to open, and Finished is read by handleTabClose.
     */
    sealed class ProcessState {
        object Idle : ProcessState()
        object Finished : ProcessState()
        data class DeepLink(val deepLink: String?) : ProcessState()
    }
}
