/*
 * Serves as the entry point partners call into the gateway. The transaction, SmallPlug and logout
 * methods first store what their flow needs (transaction id, listeners, SmallPlug endpoint) on the
 * shared data source from InjectorHost, then start the screen that reads it back. A transaction
 * passes two guards, then a loading screen that fetches its status, then sendTransactionResponse,
 * which answers the partner's listener. SMS code reading needs registerSmsReader on an activity
 * before readSmsCode on that same instance. The Mixpanel helpers do nothing when no client could
 * be made, so tracking never blocks a flow.
 */
package com.prirovia.gateway.portal

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import com.example.AuthPrefs
import com.example.ComponentActivityHost
import com.example.SmsListenerException
import com.example.CrashHandler
import com.example.InjectorHost
import com.example.LottieLayoutBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.R
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.PriroviaGatewayListeners
import com.prirovia.gateway.data.PriroviaLogoutListener
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.SmallPlugResponseListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.Environment
import com.prirovia.gateway.data.models.InitialisationResponse
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import com.prirovia.gateway.data.models.SmallplugData
import com.prirovia.gateway.data.requests.InitRequest
import com.prirovia.gateway.screens.common.LogoutRedirectActivity
import com.prirovia.gateway.screens.smallplug.activity.SmallPlugActivity
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import com.prirovia.gateway.screens.common.ScLoadingActivityAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PriroviaGatewaySdk {

    /** The kind of result a partner's transaction listener receives. */
    enum class Result {
        ERROR, CONNECT, TRANSACTION, FETCH_FUNDS, CANCEL_AMO, SIP_SETUP, AUTHORISE_HOLDINGS, HOLDING_IMPORT, SUBSCRIPTION
    }

    /**
     * Name of the shared preferences opened through AuthPrefs in triggerTransaction and handed on
     * to sendTransactionResponse.
     */
    private const val PREFS_NAME = "com.prirovia.gateway"

    /** Set while an init call runs; a second init is not started until it ends. */
    @Volatile
    internal var isInitRunning = false

    /**
     * Set to true by triggerTransaction only after both of its checks pass; setTransactionRunning
     * is the only way it changes.
     */
    @Volatile
    private var isTransactionRunning = false

    /** Loads the SDK's configuration for environment (build type, gateway) and tells setupListener. */
    fun setup(environment: Environment, setupListener: PriroviaGatewayListeners) {
        InjectorHost.instance.dataSource().setConfigEnvironment(environment, setupListener)
    }

    /** Starts a gateway session for the partner's user token; the listener is answered on the main thread. */
    fun init(initRequest: InitRequest, gatewayInitialisationListener: DataListener<InitialisationResponse>?) {
        // A call made while an init is in progress returns at once, and its listener is never
        // called.
        if (isInitRunning) return
        isInitRunning = true
        // Each call makes its own IO scope, not bound to any lifecycle, and invokes the init
        // object as a function inside it.
        CoroutineScope(Dispatchers.IO).launch {
            PriroviaGatewaySdkInit(initRequest, gatewayInitialisationListener)()
        }
    }

    /**
     * Runs the transaction transactionId (created by the partner's server) from activity: a
     * loading screen while its status is fetched, then the flow's screens; the listener gets the
     * result or an error.
     */
    fun triggerTransaction(
        activity: Activity,
        transactionId: String,
        transactionResponseListener: TransactionResponseListener
    ) {
        val repository = InjectorHost.instance.dataSource()
        // Null when no Mixpanel client could be built; every tracking call below then does
        // nothing.
        val mixpanel = mixpanelFor(activity)
        // Checked before the id, so without a gateway token the SDK-init error is reported even
        // when the id is also blank.
        if (repository.getGatewayToken().isEmpty()) {
            transactionErrorSdkInit(mixpanel, transactionId, transactionResponseListener)
            return
        }
        // isBlank also rejects whitespace-only ids, so "  " gets the invalid-id error just as ""
        // does.
        if (transactionId.isBlank()) {
            transactionErrorInvalidTxnId(mixpanel, transactionId, transactionResponseListener)
            return
        }
        setTransactionRunning(true)
        // The id and listener go on the data source before any screen starts, because the later
        // screens and the back handler read them from there.
        repository.setTransactionId(transactionId)
        repository.setTransactionResultListener(transactionResponseListener)
        val sharedPrefs = AuthPrefs.getSharedPreferences(activity, PREFS_NAME)
        // Runs on the main thread because both steps start activities; prepareTransaction finishes
        // before the loading screen opens.
        CoroutineScope(Dispatchers.Main).launch {
            prepareTransaction(activity, sharedPrefs, mixpanel, transactionId)
            triggerTransaction(activity, mixpanel, transactionId, sharedPrefs, transactionResponseListener)
        }
    }

    /** Logs the user out of their broker; the listener is told how it went. */
    fun logoutUser(activity: Activity, logoutListener: PriroviaLogoutListener) {
        InjectorHost.instance.dataSource().setLogoutListener(logoutListener)
        LogoutRedirectActivity.start(activity)
    }

    /** Opens the SmallPlug web app at smallplugData's endpoint; the listener gets its result. */
    fun launchSmallPlug(
        activity: Activity,
        smallplugData: SmallplugData,
        smallplugPartnerProps: SmallplugPartnerProps?,
        smallPlugResponseListener: SmallPlugResponseListener
    ) {
        val repository = InjectorHost.instance.dataSource()
        // A missing endpoint or params is stored as an empty string, never as null.
        repository.setSmallplugEndpoint(smallplugData.targetEndpoint ?: "")
        repository.setSmallplugUrlParams(smallplugData.params ?: "")
        repository.setSmallPlugResultListener(smallPlugResponseListener)
        SmallPlugActivity.launch(activity, smallplugPartnerProps)
    }

    /**
     * Delegates to GetPriroviaNewsAction; the result arrives through the listener, not as the
     * return value.
     */
    suspend fun getPriroviaNews(
        scid: String?, iScid: String?, count: Int?, offset: Int?,
        priroviaNewsListener: DataListener<PriroviaGatewayDataResponse>
    ) = GetPriroviaNewsAction(scid, iScid, count, offset, priroviaNewsListener).run()

    suspend fun getPriroviaProfile(priroviaId: String, priroviaProfileListener: DataListener<PriroviaGatewayDataResponse>) =
        GetPriroviaProfileAction(priroviaId, priroviaProfileListener).run()

    /**
     * This and the three methods around it are suspend calls, so partners must call them from a
     * coroutine; each answers only through its listener.
     */
    suspend fun getExitedSmallcases(exitedSmallcasesListener: DataListener<PriroviaGatewayDataResponse>) =
        fetchExitedSmallcases(exitedSmallcasesListener)

    suspend fun getHistoricalCharts(
        scId: String, base: Int, benchmarkId: String, benchmarkType: String, duration: String,
        priroviaChartsListener: DataListener<PriroviaGatewayDataResponse>
    ) = fetchHistoricalCharts(scId, base, benchmarkId, benchmarkType, duration, priroviaChartsListener)

    suspend fun markArchived(iScid: String, archivedPriroviaListener: DataListener<PriroviaGatewayDataResponse>) =
        PriroviaGatewaySdkMarkArchived(iScid, archivedPriroviaListener)()

    /**
     * Keyed by activity instance, so a recreated activity needs its own registerSmsReader call.
     */
    private val smsReaders = HashMap<ComponentActivity, ComponentActivityHost>()

    /**
     * Prepares activity to read one-time codes from SMS with the user's consent. Call it from the
     * activity's onCreate; the reader goes away with the activity.
     */
    fun registerSmsReader(activity: ComponentActivity) {
        // Registering the same activity again replaces its earlier reader; the lambda is how the
        // host drops its own entry.
        smsReaders[activity] = ComponentActivityHost(activity) { smsReaders.remove(activity) }
    }

    /**
     * Waits for the next SMS the user agrees to share and hands callback the first match of
     * regex in it (the whole message when regex is null), or the exception that ended the wait.
     */
    fun readSmsCode(activity: ComponentActivity, regex: String?, callback: (code: String?, exception: Exception?) -> Unit) {
        val reader = smsReaders[activity]
        if (reader == null) {
            // Reported through the callback at once, on the caller's thread, with a null code.
            callback(null, SmsListenerException("registerSmsReader was not called for this activity", activity::class.java))
            return
        }
        reader.incomingMessage.listenForCode(regex, callback)
    }

    internal fun setTransactionRunning(running: Boolean) {
        isTransactionRunning = running
    }

    internal fun registerMixPanelEvent(mixpanel: MixpanelAPI?, eventName: String, props: Map<String, Any?>) {
        // Wraps props in a JSONObject because the Mixpanel client takes JSON properties.
        mixpanel?.track(eventName, JSONObject(props))
    }

    internal fun registerMixpanelSuperProps(mixpanel: MixpanelAPI?, props: Map<String, Any?>) {
        // Super properties are attached by Mixpanel to every event tracked after this call.
        mixpanel?.registerSuperProperties(JSONObject(props))
    }

    /** Reports to Sentry with the transaction's details as a breadcrumb. */
    internal fun captureSentryMessage(
        isSdkError: Boolean,
        exception: String,
        status: String,
        orderId: String?,
        transactionId: String
    ) {
        val breadcrumb = Breadcrumb()
        // The category tells SDK-side failures apart from gateway-side ones when reading the
        // report.
        breadcrumb.category = if (isSdkError) "sdk" else "gateway"
        breadcrumb.level = SentryLevel.DEBUG
        // A null orderId is stored as "NA", so the meta map always has all three keys.
        breadcrumb.setData(
            "meta", mapOf("exception" to exception, "orderId" to (orderId ?: "NA"), "transactionId" to transactionId)
        )
        // The breadcrumb is added before the message is captured so that it goes along with this
        // event.
        Sentry.addBreadcrumb(breadcrumb)
        Sentry.captureMessage(status)
    }

    /** An already connected user asked to CONNECT: shows the connected screen, which reports the token. */
    internal fun launchConnectedUser(activity: Activity) {
        // The "showConnected" extra tells TransactionProcessActivity to open on its connected
        // view.
        activity.startActivity(
            Intent(activity, TransactionProcessActivity::class.java).putExtra("showConnected", true)
        )
    }

    /** Logs crashes during this transaction for upload through the repository. */
    internal fun attachCrashLogger(activity: Activity, intent: String, transactionId: String, gateway: String) {
        (Thread.getDefaultUncaughtExceptionHandler() as? CrashHandler)?.restoreDefaultHandler()
        // Wraps whatever handler is current after the restore call, and the data source is what
        // the logs are uploaded through.
        val crashHandler = CrashHandler(
            activity.application, Thread.getDefaultUncaughtExceptionHandler(),
            InjectorHost.instance.dataSource(), intent, transactionId, gateway
        )
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // Runs after the new handler is installed, so a crash during the upload is also caught by
        // it.
        crashHandler.uploadCrashLogs()
    }

    /**
     * The ID lookup runs on the IO dispatcher, keeping it off the caller's thread.
     */
    internal suspend fun getAdvertisingId(activity: Activity): String? =
        withContext(Dispatchers.IO) { fetchAdvertisingId(activity) }

    /**
     * Any exception, including one caused by a missing project key, yields null rather than
     * failing the transaction.
     */
    private fun mixpanelFor(activity: Activity): MixpanelAPI? = try {
        MixpanelAPI.getInstance(
            activity, InjectorHost.instance.configRepository().getUiConfig().mixpanel?.projectKey, false
        )
    } catch (e: Exception) {
        null
    }

    private suspend fun triggerTransaction(activity: Activity, mixpanel: MixpanelAPI?, transactionId: String, sharedPrefs: SharedPreferences, transactionResponseListener: TransactionResponseListener)  {
        // Suspends until the loading screen's block has fetched the transaction status, then
        // resumes with that response.
        val transactionStatusResponse = ScLoadingActivityAsync.launchAndAwait(
            activity,
            LottieLayoutBinding.inflate(activity.layoutInflater),
            "null",
            { _, _ -> coroutineScope { transactionStatusResponse(this, transactionId) } },
            onCustomizeUI = { activityGen ->
                val window = activityGen.window
                window.statusBarColor = Color.TRANSPARENT

                activityGen.setTheme(R.style.SdkTheme)

                (activityGen as? ComponentActivity)?.onBackPressedDispatcher?.addCallback {
                    // A back press on the loading screen counts as the user closing the broker
                    // chooser, and uses that error's code and message.
                    val cancelError = SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER
                    val errorCode = cancelError.code
                    val errorMessage = cancelError.error
                    // Two events are tracked: the back press itself, then the error sent to the
                    // partner along with the transaction's status and intent.
                    registerMixPanelEvent(
                        mixpanel,
                        "SDK - Device Back Button Clicked",
                        mapOf("transactionStatus" to InjectorHost.instance.dataSource().getCurrentTransactionIdStatus())
                    )
                    registerMixPanelEvent(
                        mixpanel,
                        "SDK - Response to partner",
                        mapOf(
                            "transactionStatus" to InjectorHost.instance.dataSource().getCurrentTransactionIdStatus()?.transaction?.status,
                            "Intent" to InjectorHost.instance.dataSource().getCurrentTransactionIdStatus()?.transaction?.intent,
                            "error_code" to cancelError.code,
                            "error_message" to cancelError.error,
                        )
                    )

                    (activityGen as LifecycleOwner).lifecycleScope.launch {
                        // Launched without waiting, so the local failure below is recorded and the
                        // screen closes before this server call ends.
                        InjectorHost.instance.dataSource().markTransactionAsErrored(
                            transactionId = transactionId,
                            errorMessage = errorMessage,
                            errorCode = errorCode
                        )
                    }
                    // The null third argument means no extra data goes with the failure.
                    InjectorHost.instance.dataSource().setTransactionFailed(errorCode, errorMessage, null)
                    activityGen.finish()
                }
            }
        )
        // Switches to the main thread explicitly, since sendTransactionResponse starts screens and
        // calls the partner's listener.
        withContext(Dispatchers.Main) {
            transactionStatusResponse.sendTransactionResponse(
                ctx = activity,
                priroviaGatewayCallback = transactionResponseListener,
                mixpanel = mixpanel,
                sharedPreferences = sharedPrefs,
                transactionId = transactionId
            )
        }
    }
}
