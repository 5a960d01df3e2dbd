/*
 * Lets the user pick a broker for the current gateway transaction, then sends them on to a consent
 * screen, to lead generation, or back to the partner with an error. onCreate sets up analytics,
 * applies the session config and registers the LiveData observers. It then selects the only
 * available broker automatically, fails when there is none, or loads a broker-list web page. The
 * page calls back through a JavaScript bridge: its load handshake triggers the window arguments,
 * and a login click leads to selectBroker. Selection saves recent brokers in preferences and
 * starts broker login; the transaction-status result, and for some TRANSACTION intents a
 * market-status check, then decides between consent and a market-closed error.
 */
package com.prirovia.gateway.screens.connect.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.ActivityResultUtils
import com.example.InjectorHost
import com.example.AuthPrefs
import com.example.BrokerChooserViewModel
import com.example.BrowserCompatibility
import com.example.BrowserCompatibility.InstalledApp
import com.example.LottieWebViewBinding
import com.example.MapMerger
import com.example.ResultStatus
import com.example.ViewModelFactory
import com.example.WebViewConfigurer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.MixPanelEventLogger
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.screens.common.ComplianceDialogActivity
import com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity
import io.sentry.Breadcrumb
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every analytics call in this activity goes through registerEvent, which implements
 * MixPanelEventLogger; most outcome paths end by calling finish.
 */
class BrokerChooserActivity : AppCompatActivity(), MixPanelEventLogger {

    /**
     * Handler on the main looper; onPause drops every callback and message pending on it.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var binding: LottieWebViewBinding

    private val gson by lazy { Gson() }
    /**
     * Preferences opened under a fixed name; they hold the recent_brokers JSON list and the
     * returning_user flag that saveRecentBroker writes.
     */
    private val prefs: SharedPreferences by lazy {
        AuthPrefs.getSharedPreferences(this, "com.prirovia.gateway")
    }

    /**
     * Overwritten with a fresh read from preferences on every saveRecentBroker call, so it only
     * mirrors the list last written.
     */
    private var recentBrokers = mutableListOf<String?>()
    /**
     * Starts as not installed with no package; startBrokerLogin replaces it, and navigateToConsent
     * reports its fields in the "Broker selected" event.
     */
    private var appInstallState: InstalledApp = InstalledApp(false, null)


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built lazily from the injected factory, so the first read must come after inject in onCreate
     * or the lateinit factory throws.
     */
    private val viewModel: BrokerChooserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BrokerChooserViewModel::class.java]
    }

    /**
     * Stays null when getInstance throws in onCreate; it is still passed as is to trackEvent.
     */
    private var mixpanel: MixpanelAPI? = null
    private val SHOWN_KEY = "BrokerChooserShown"
    private var breadcrumb = Breadcrumb()
    private var screenName = "BrokerChooser"

    /**
     * Starts the activity with no enter animation, because both transition resources are 0.
     */
    companion object Launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, BrokerChooserActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything reads
        // viewModel.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        binding = LottieWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading animation is shown only for social signup; onPageCommitVisible hides it once
        // the page first renders.
        if (viewModel.isSocialSignup) {
            binding.animationView.visibility = View.VISIBLE
        }

        // A failure to create the Mixpanel instance is sent to Sentry and does not stop the screen
        // from loading.
        try {
            val mixpanelData = viewModel.uiConfigItem.mixpanel
            mixpanel = MixpanelAPI.getInstance(this, mixpanelData?.projectKey, false)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.logToSentry(
                false,
                e.toString(),
                "NA",
                null,
                viewModel.transactionId,
                breadcrumb,
                screenName,
                SHOWN_KEY
            )
        }
        // observeLiveData runs before chooseBroker, so the status observers already exist when a
        // selection starts the calls that feed them.
        viewModel.applySessionConfig(viewModel.sessionConfig)
        observeLiveData()
        chooseBroker()
    }

    /**
     * In social signup, back only finishes and reports nothing; otherwise it logs the press and
     * reports CLOSED_BROKER_CHOOSER through closeWithError.
     */
    override fun onBackPressed() {
        if (viewModel.isSocialSignup) {
            finish()
        } else {
            registerEvent(
                "SDK - Device Back Button Clicked", hashMapOf(
                    "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status
                )
            )

            closeWithError()
        }
    }


    override fun onPause() {
        super.onPause()
        // The null token matches everything, so all pending callbacks and messages on this handler
        // are removed.
        handler.removeCallbacksAndMessages(null)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun observeLiveData() {
        // Only the string transactionIdExpired, in any letter case, is acted on; the steps are
        // analytics, marking the transaction errored, reporting ERROR to the partner, then
        // finishing. Other error strings are ignored here.
        viewModel.errorLiveData.observe(this) { response ->
            if (response.equals("transactionIdExpired", ignoreCase = true)) {
                Log.e("BrokerChooser", "transactionIdExpired")
                registerEvent(
                    "SDK - Response to partner", hashMapOf(
                        "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                        "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                        "error_code" to SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.code,
                        "error_message" to SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE.error
                    )
                )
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
            }
        }
        // The data and the error status are checked separately, so one emission can both navigate
        // and finish.
        viewModel.transactionStatusLiveData.observe(this) {
            val transactionStatus = it.data

            if (transactionStatus != null) {
                viewModel.setIntent(transactionStatus.transaction.intent)

                // The intent is compared as an exact, case-sensitive string. For example,
                // "TRANSACTION" with shouldCheckMarketStatus true goes to the market check, while
                // "TRANSACTION" with false, or any other intent, goes straight to consent.
                if (transactionStatus.transaction.intent == "TRANSACTION" &&
                    transactionStatus.transaction.shouldCheckMarketStatus
                ) {
                    ensureBrokerSet()
                } else {
                    navigateToConsent()
                }
            }

            if (it.status == ResultStatus.ERROR) {
                viewModel.logToSentry(
                    false,
                    "NA",
                    "BCA: transactionId status check failed",
                    null,
                    viewModel.transactionId,
                    breadcrumb,
                    screenName,
                    SHOWN_KEY
                )
                finish()
            }
        }


        // The flow proceeds when the market is open, or when the response's amoActive and the view
        // model's isAmoModeActive are both true. For example, marketOpen false, amoActive true and
        // isAmoModeActive false takes the market-closed path.
        viewModel.marketStatusLiveData.observe(this) {
            val responseObject = it.data
            if (responseObject != null) {
                Log.d("BrokerChsr", "initObserver: checkIfMarketIsOpenLiveData $responseObject")
                val marketStatus = responseObject.data
                if (marketStatus?.marketOpen == true || (responseObject.data?.amoActive == true && viewModel.isAmoModeActive())) {
                    navigateToConsent()
                } else {
                    // The selected broker is pushed to the view model before the error is
                    // reported, the same call selectBroker makes outside social signup.
                    viewModel.selectedBroker?.broker?.let { it1 ->
                        viewModel.updateBroker(it1)
                    }

                    registerEvent(
                        "SDK - Response to partner", hashMapOf(
                            "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                            "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                            "error_code" to SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code,
                            "error_message" to SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error
                        )
                    )
                    viewModel.markTransactionErrored(
                        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error,
                        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code
                    )

                    // Runs in lifecycleScope, so the redirect is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch { marketClosedRedirect(this@BrokerChooserActivity) }

                }
            }

            if (it.status == ResultStatus.ERROR) {
                viewModel.logToSentry(
                    false,
                    "NA",
                    "BCA: market status check failed",
                    null,
                    viewModel.transactionId,
                    breadcrumb,
                    screenName,
                    SHOWN_KEY
                )
                finish()
            }
        }


    }


    /**
     * Choose which broker option to display to user
     */
    private fun chooseBroker() {
        // The size check comes first: exactly one broker is selected without any UI, none ends the
        // flow with an error, and two or more show the web chooser.
        when {
            viewModel.availableBrokers.size == 1 -> {
                selectBroker(viewModel.availableBrokers[0])
            }
            viewModel.availableBrokers.isEmpty() -> {
                // Social signup reports a generic result with fixed "NA" status and "show_orders"
                // intent properties. Other flows mark the transaction errored with NO_BROKER_ERROR
                // and report it; both paths then finish.
                if (viewModel.isSocialSignup) {
                    registerEvent(
                        "SDK - Response to partner", hashMapOf(
                            "transactionStatus" to "NA",
                            "Intent" to "show_orders",
                            "error_code" to SdkConstants.ErrorMap.INTENT_NOT_ENABLED_FOR_BROKER.code,
                            "error_message" to SdkConstants.ErrorMap.INTENT_NOT_ENABLED_FOR_BROKER.error
                        )
                    )
                    viewModel.reportGenericResult(
                        false,
                        null,
                        SdkConstants.ErrorMap.INTENT_NOT_ENABLED_FOR_BROKER.code,
                        SdkConstants.ErrorMap.INTENT_NOT_ENABLED_FOR_BROKER.error,
                        null
                    )
                } else {
                    registerEvent(
                        "SDK - Response to partner",
                        hashMapOf("transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                            "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                            "error_code" to SdkConstants.ErrorMap.NO_BROKER_ERROR.code,
                            "error_message" to SdkConstants.ErrorMap.NO_BROKER_ERROR.error
                        ))
                    viewModel.markTransactionErrored(
                        SdkConstants.ErrorMap.NO_BROKER_ERROR.error,
                        SdkConstants.ErrorMap.NO_BROKER_ERROR.code
                    )

                    viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR,
                        null,
                        SdkConstants.ErrorMap.NO_BROKER_ERROR.code,
                        SdkConstants.ErrorMap.NO_BROKER_ERROR.error
                    )
                }
                finish()
            }
            else -> {
                showBrokerWebView()
            }
        }
    }


    /**
     * Show broker chooser webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun showBrokerWebView() {
        // The block applies to the WebView returned by configure, so the settings below act on
        // that object.
        with(WebViewConfigurer.configure(binding.webView)) {
            visibility = View.VISIBLE
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {

                    val newWebView = WebView(view.context)
                    // Popup windows opened by the page are handed to an external viewer
                    newWebView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            request?.url?.let {
                                this@BrokerChooserActivity.startActivity(Intent(Intent.ACTION_VIEW, it))
                            }
                            return true
                        }
                    }

                    // The message carries a WebViewTransport; setting the new view on it and
                    // sending the message completes the popup, and returning true tells WebView
                    // that a window was created. A null resultMsg throws here.
                    val transport = resultMsg!!.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()

                    return true
                }
            }

            // Registered before loadUrl, so the page can call window.AndroidBridge.postToNativeSdk
            // as soon as it runs. Bridge methods run on a WebView background thread, not the main
            // thread.
            addJavascriptInterface(JsBridge(this@BrokerChooserActivity), "AndroidBridge")

            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    binding.animationView.visibility = View.GONE
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling stops any load whose certificate fails; no error is shown.
                    handler?.cancel()
                }

                // Returning false lets this WebView load every main-frame navigation itself.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.requestHeaders?.forEach { Log.e("BrokerChooser", "${it.key} ${it.value}") }
                    return false
                }
            }

            loadUrl(viewModel.brokerChooserUrl)
            // Cookies are accepted, including third-party cookies for this WebView.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
            }

        }
    }

    /**
     * Send window arguments to the web page
     */
    private fun sendManageWindowArgs() {
        // The message has the shape {"type":"MANAGE_WINDOW","argument":{...}}. org.json drops a
        // key whose put value is null, so a null secondaryStatus, intent or intentData is simply
        // absent.
        val response = JSONObject().apply {
            put("type", "MANAGE_WINDOW")
            put("argument", JSONObject().apply {
                put("secondaryStatus", viewModel.secondaryStatus)
                put("intent", viewModel.transactionIntent)
                put("intentData", viewModel.intentData)
                put("recentBrokers", getRecentBrokersJson())
                put("isReturningUser", prefs.getBoolean("returning_user", false))
            })
        }

        // This runs from the bridge thread after CONNECT_LOADED, and evaluateJavascript has to be
        // called on the UI thread.
        this.runOnUiThread {
            postResponseToWeb(response)
        }
        // Logged right after posting to the UI thread, so the event can be tracked before the page
        // has the arguments.
        registerEvent(
            "SDK - Broker-chooser viewed", hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "ListOfBrokerPartnersShown" to viewModel.brokerPartnersShown
            )
        )
    }


    /**
     * On selection of broker
     */
    private fun startBrokerLogin(brokerConfig: BrokerConfig) {
        // The pair's first value is the app-availability flag kept by the view model; the second
        // is the install state used for analytics.
        val compatibility = BrowserCompatibility.checkPackageSupport(
            viewModel.isBrokerAppLoginEnabled(brokerConfig),
            packageManager,
            brokerConfig.packageName,
        )
        viewModel.setBrokerAppAvailable(compatibility.first)
        appInstallState = compatibility.second

        // Social signup only waits for the broker-list result. Other flows prepare login first,
        // then wait for that result on iframe platforms unless leprechaun mode is on, or go
        // straight on.
        if (viewModel.isSocialSignup) {
            // LiveData.observe requires the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                observeSignup()
            }
        }
        else {
            // The host package from ActivityResultUtils is passed along with the chosen config.
            viewModel.prepareBrokerLogin(brokerConfig, ActivityResultUtils.hostPackage(this@BrokerChooserActivity))

            if (brokerConfig.isIframePlatform && !viewModel.isLeprechaunMode()) {
                // selectBroker can arrive here from the bridge thread, so the observer is
                // registered from a main-thread coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    observeBrokerList()
                }
            } else {
                proceedToNext()
            }
        }
    }

    /**
     * Check market status
     */
    private fun ensureBrokerSet() {
        // Checks the connected broker name first, then the selected broker, and falls back to an
        // empty string when neither is set; the result arrives in marketStatusLiveData.
        viewModel.checkMarketOpen(
            viewModel.connectedBrokerName
                ?: viewModel.selectedBroker?.broker
                ?: ""
        )
    }


    /**
     * Proceed further
     */
    private fun proceedToNext() {
        // Social signup skips the status fetch and opens consent directly; other flows wait for
        // the fetched status in the transactionStatusLiveData observer.
        if (viewModel.isSocialSignup) {
            navigateToConsent()
        } else {
            viewModel.fetchTransactionStatus()
        }
    }

    /**
     * Navigate to Lead Gen
     */
    private fun launchLeadGen() {
        registerEvent(
            "SDK - Launched LeadGen from broker chooser", hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "ListOfBrokerPartnersShown" to viewModel.brokerPartnersShown
            )
        )
        // Lead gen is launched with no argument, and this screen then finishes.
        LeadGenActivity.launch(this, null)
        finish()
    }

    /**
     * Observe signup result
     */
    private fun observeSignup() {
        // LiveData delivers its latest value when observed, so an earlier broker-list result
        // triggers proceedToNext at once. Any emission with data proceeds, and an ERROR status
        // finishes.
        viewModel.brokerListLiveData.observe(
            (this)
        ) {
            val responseObject: BaseReponseDataModel<*>? = it.data
            if (responseObject != null) {
                proceedToNext()
            }

            if (it.status == ResultStatus.ERROR) {
                finish()
            }
        }
    }

    /**
     * Observe Broker List
     */
    private fun observeBrokerList() {
        // Same handling as observeSignup, used on the iframe-platform login path; each call
        // registers a new observer.
        viewModel.brokerListLiveData.observe(
            (this)
        ) {
            val responseObject: BaseReponseDataModel<*>? = it.data
            if (responseObject != null) {
                proceedToNext()
            }

            if (it.status == ResultStatus.ERROR) {
                finish()
            }
        }
    }

    /**
     * Post Response back to web
     */
    private fun postResponseToWeb(res: JSONObject) {
        // The JSON text is passed as a properly quoted and escaped JavaScript string literal.
        binding.webView.evaluateJavascript("window.postToConnect(${JSONObject.quote(res.toString())})", null)
    }

    /**
     * Select Broker
     */
    private fun selectBroker(brokerConfig: BrokerConfig){

        // Order: clear the old selection, record the recent broker, store the new config, update
        // it outside signup, then start login. updateBroker reads viewModel.selectedBroker rather
        // than the argument.
        viewModel.resetBrokerSelection()
        saveRecentBroker(brokerConfig.broker)

        viewModel.storeSelectedBroker(brokerConfig)

        if (!viewModel.isSocialSignup) {
            viewModel.selectedBroker?.broker?.let {
                Log.d("BrokerChooserActivity", "updating broker")
                viewModel.updateBroker(it)
            }
        }
        startBrokerLogin(brokerConfig)
    }

    /**
     * Recent brokers as a JSON array, most recent first
     */
    private fun getRecentBrokersJson(): JSONArray {
        // The saved list is oldest first, because saveRecentBroker appends; reversing it in place
        // gives most recent first, so ["A","B","C"] becomes ["C","B","A"].
        val brokersList = getRecentBrokerList()
        return if (brokersList.isNotEmpty()) {
            brokersList.reverse()
            JSONArray(brokersList)
        } else {
            JSONArray()
        }
    }

    /**
     * Read IDs of recent brokers visited by user
     */
    private fun getRecentBrokerList(): MutableList<String?> {
        // A missing key yields the empty string, for which Gson returns null: that, like a thrown
        // exception, falls back to an empty list.
        val brokersJsonString = prefs.getString("recent_brokers", "") as String
        // Gson needs a TypeToken to keep the generic element type, which is erased at runtime.
        val type = object : TypeToken<ArrayList<String?>>() {}.type
        return try {
            gson.fromJson<ArrayList<String?>>(brokersJsonString, type) ?: mutableListOf<String?>()
        } catch (e: Exception) {
            mutableListOf<String?>()
        }
    }

    /**
     * Save IDs of recent brokers visited by user
     */
    private fun saveRecentBroker(brokerName: String?) {
        // Moves the broker to the end of the list, so it holds each name once. From ["A","B"],
        // choosing "A" gives ["B","A"] and choosing "C" gives ["A","B","C"]; the list has no
        // length limit, and a null name is stored as null.
        recentBrokers = getRecentBrokerList()
        if (recentBrokers.isNotEmpty()) {
            if (recentBrokers.contains(brokerName)) {
                recentBrokers.remove(brokerName)
            }
            recentBrokers.add(brokerName)
        } else {
            recentBrokers.add(brokerName)
        }
        val brokersJson = gson.toJson(recentBrokers)
        AuthPrefs.put(prefs, "recent_brokers", brokersJson)
        // Any saved selection marks the user as returning, which sendManageWindowArgs later sends
        // to the page.
        AuthPrefs.put(prefs, "returning_user", true)
    }


    /**
     * Connected Consent page launcher
     */
    private fun navigateToConsent() {
        registerEvent(
            "SDK - Broker selected", hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                "ListOfBrokerPartnersShown" to viewModel.brokerPartnersShown,
                "BrokerNameSelected" to viewModel.selectedBroker?.broker,
                "isAppInstalled" to appInstallState.isAppInstalled.toString(),
                "packageName" to appInstallState.packageName
            )
        )

        // Consent opens when there is a connected user and the selected broker has
        // gatewayLoginConsent, or when there is no connected user, the broker has consent and
        // exactly one broker is available. For example, no connected user with consent and three
        // brokers goes to the compliance dialog.
        if ((viewModel.connectedUser != null
                    && viewModel.selectedBroker?.gatewayLoginConsent != null
                    && viewModel.selectedBroker != null)
            || (viewModel.connectedUser == null
                    && viewModel.selectedBroker?.gatewayLoginConsent != null
                    && viewModel.availableBrokers.size == 1)
        ) {
            // The non-null gatewayLoginConsent in the condition means selectedBroker was non-null
            // when it was checked.
            ConnectedConsentActivity.start(
                this@BrokerChooserActivity,
                viewModel.brokerLoginUrl,
                viewModel.transactionIntent ?: "",
                viewModel.selectedBroker!!
            )
            finish()
        } else {
            // selectedBroker may be null on this path and is passed as is.
            ComplianceDialogActivity.launch(
                this@BrokerChooserActivity,
                viewModel.brokerLoginUrl,
                viewModel.transactionIntent ?: "",
                viewModel.selectedBroker
            )
            finish()
        }
    }


    /**
     * Report the closed broker chooser to the partner and finish
     */
    private fun closeWithError() {
        // Shared by the back button and by user cancel: analytics, mark errored, report ERROR,
        // then finish.
        registerEvent(
            "SDK - Response to partner", hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                "error_code" to SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code,
                "error_message" to SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error
            )
        )
        viewModel.markTransactionErrored(
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code
        )
        viewModel.reportTransactionResult(false, PriroviaGatewaySdk.Result.ERROR,
            null,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error
        )
        finish()
    }

    /**
     * User Cancelled
     */
    fun onUserCancelled() {
        // When the page sends USER_CANCELLED, this runs on the bridge thread.
        if (viewModel.isSocialSignup) {
            finish()
        } else {
            registerEvent(
                "SDK - User closed", hashMapOf(
                    "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status
                )
            )

            closeWithError()

        }
    }

    /**
     * Every event gets transactionId and orderType, then the caller's properties are merged in
     * through MapMerger before tracking. The order type comes from the data source's current
     * status, not from the view model.
     */
    override fun registerEvent(eventName: String, additionalProps: HashMap<String, Any?>) {
        val props = mutableMapOf<String, Any?>(
            "transactionId" to viewModel.transactionId,
            "orderType" to
                    InjectorHost.instance.dataSource()
                        .getCurrentTransactionIdStatus()?.transaction?.orderConfig?.type
        )
        MapMerger.merge(props, additionalProps.entries)
        viewModel.trackEvent(
            mixpanel,
            eventName,
            MapMerger.toHashMap(props)
        )
    }

    /**
     * Javascript Bridge
     */
    inner class JsBridge(
        val context: Context
    ) {
        /**
         * Runs on the WebView bridge thread. A body that is not valid JSON, or has no type key,
         * throws JSONException out of this call. Unknown types are ignored.
         */
        @JavascriptInterface
        fun postToNativeSdk(body: String) {
            Log.d("BrokerChooser", "postToNativeSdk $body")
            val res = JSONObject(body)
            when (res["type"]) {
                "CONNECT_LOADED" -> {
                    Log.d("BrokerChooser", "Handshake from Connect web")
                    sendManageWindowArgs()
                }

                "USER_SIGNUP" -> {
                    Log.d("BrokerChooser", "Launching lead gen ")
                    launchLeadGen()
                }

                "USER_CANCELLED" -> {
                    Log.d("BrokerChooser", "User Cancelled")
                    onUserCancelled()
                }

                "LOGIN_BUTTON_CLICKED" -> {
                    // Every "-leprechaun" substring is removed, so "abc-leprechaun" matches a
                    // broker named "abc". A missing broker key throws.
                    val brokerName = res.getString("broker")
                        .replace("-leprechaun","")
                    // Takes the first available broker whose name matches exactly.
                    val brokerConfig = viewModel.availableBrokers.find {
                        it.broker == brokerName
                    }

                    Log.d("BrokerChooser", "launchBrokerPage: $brokerConfig")

                    // A broker name not among availableBrokers is logged and ignored.
                    if (brokerConfig == null) {
                        Log.e("BrokerChooser", "launchBrokerPage: unknown broker $brokerName")
                        return
                    }
                    selectBroker(brokerConfig)
                }
                else -> {}
            }
        }

        /**
         * Flips the flag that startBrokerLogin reads when choosing the iframe path. The log line
         * prints the value it is about to switch to.
         */
        @JavascriptInterface
        fun toggleLeprechaunMode(){
            Log.d("BrokerChooser", "toggleLeprechaunMode: ${!viewModel.isLeprechaunMode()}")
            if(viewModel.isLeprechaunMode()){
                viewModel.setLeprechaunMode(false)

            }else{
                viewModel.setLeprechaunMode(true)
            }
        }
    }
}
