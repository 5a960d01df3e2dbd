/*
 * Runs PriroviaGatewaySdk.triggerTransaction end to end against GatewayServer. Each test
 * initialises the SDK, creates a transaction of some intent on the server and triggers it from the
 * partner activity with an Outcome listener. It then launches, by class name and in order, each
 * screen the SDK starts, until the browser page opens. Next it edits the server's transaction
 * record and simulates the return from the broker: the return URL is sent as a new intent to
 * TransactionProcessActivity. The Outcome then holds either the result or the error code, and
 * statusFetches counts the status GETs the backend recorded, which shows how often the SDK polled.
 */
package com.prirovia.gateway

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Binder
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsService
import com.prirovia.gateway.data.SdkConstants.ErrorMap
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.GatewayServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionFlowTest : GatewayTestSupport() {

    /**
     * Picks the newest screen of that class, so a test that opens TransactionProcessActivity
     * several times returns to the latest one. The status query defaults to COMPLETED.
     */
    private fun returnFromBroker(screen: String, status: String = "COMPLETED") {
        val tpa = screens.last { it.get().javaClass.simpleName == screen }
        tpa.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${GatewayServer.RETURN_URL}?status=$status")))
    }

    /** The browser page the SDK opened (the device has no custom-tab browser, so an outside one). */
    private fun openedPage(): Uri {
        var page: Intent? = null
        // Each check takes the next started intent, so the wait ends on the first ACTION_VIEW
        // intent, which is the page opened in a browser outside the app.
        waitUntil("browser") { page = nextStarted(); page?.action == Intent.ACTION_VIEW }
        return page!!.data!!
    }

    /** A browser with custom tabs on the device; its tab service can be bound only when [binds]. */
    private fun installTabBrowser(binds: Boolean) {
        val chrome = "com.android.chrome"
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // A browsable https VIEW handler makes the package the device's browser, and the second
        // entry gives it a custom tabs connection service.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = chrome; name = "$chrome.Main" } })
        pm.addResolveInfoForIntent(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(chrome),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = chrome; name = "$chrome.Tabs" } })
        // With binds set, the service name maps to a Binder, so bindService connects; otherwise
        // the connection action is declared unbindable, so binding fails.
        if (binds) shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(chrome, "$chrome.Tabs"), Binder())
        else shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    }

    /**
     * Returns the new transaction id, with a lumpsum mutual fund order as its payload.
     */
    private fun mutualFund(intent: String) = GatewayServer.createTransaction(
        gateway, intent, JSONObject().put("assetUniverse", "MUTUAL_FUND").put("type", "LUMPSUM")
    )

    /** A mutual fund transaction triggered up to its opened broker page: its id and the partner's outcome. */
    private fun openedMutualFundTransaction(): Pair<String, Outcome> {
        // Brings the flow to the point where the broker page is open and the SDK waits for the
        // return.
        setupAndInit()
        val txnId = mutualFund("TRANSACTION")
        val outcome = Outcome()
        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        launchStarted("TransactionProcessActivity")
        openedPage()
        return txnId to outcome
    }

    @Test
    fun connectRunsThroughTheBrokerChooserToTheResult() {
        // This token has no connected broker on the server, so the flow goes through the broker
        // chooser page.
        setupAndInit("new-user-token")
        val txnId = GatewayServer.createTransaction(gateway, "CONNECT")
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)

        launchStarted("ScLoadingActivityAsync")
        launchStarted("ConnectActivity")
        val chooser = launchStarted("BrokerChooserActivity")
        val page = chooser.get().findViewById<WebView>(R.id.r)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("broker-chooser"))
        // The page's JavaScript bridge is called by reflection with the message the chooser page
        // would post when a broker's login is clicked.
        val bridge = shadowOf(page).getJavascriptInterface("AndroidBridge")
        bridge.javaClass.getMethod("postToNativeSdk", String::class.java)
            .invoke(bridge, """{"type":"LOGIN_BUTTON_CLICKED","broker":"alphabroker"}""")
        launchStarted("ComplianceDialogActivity")
        launchStarted("TransactionProcessActivity")
        val platform = openedPage()
        // The platform page opened in the browser must carry the chosen broker and the transaction
        // id.
        assertEquals("alphabroker", platform.getQueryParameter("broker"))
        assertEquals(txnId, platform.getQueryParameter("transactionId"))

        // The server marks the transaction completed with the connect data, which the SDK must
        // pass on as the result's data after the return.
        GatewayServer.completeTransaction(
            txnId, "COMPLETED",
            JSONObject().put("priroviaAuthToken", "connected-token").put("broker", "alphabroker").put("transactionId", txnId)
        )
        returnFromBroker("TransactionProcessActivity")
        waitUntil("result") { outcome.done }

        assertEquals(PriroviaGatewaySdk.Result.CONNECT, outcome.result?.type)
        val data = JSONObject(outcome.result!!.data!!)
        assertEquals("connected-token", data.getString("priroviaAuthToken"))
        assertEquals("alphabroker", data.getString("broker"))
        // The SDK's own requests must have stored the broker and an android device type on the
        // server record.
        assertEquals("alphabroker", GatewayServer.transaction(txnId)!!.getString("broker"))
        assertEquals("android", GatewayServer.transaction(txnId)!!.getString("deviceType"))
    }

    @Test
    fun connectForAConnectedUserAnswersWithoutTheBrokerLogin() {
        // The user is already connected to betabroker, so the flow goes from the loading screen
        // through the process screen to the result, with no chooser and no browser page.
        GatewayServer.connectUser("known-token", "betabroker")
        setupAndInit("known-token")
        val txnId = GatewayServer.createTransaction(gateway, "CONNECT")
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        launchStarted("TransactionProcessActivity")
        waitUntil("result") { outcome.done }

        assertEquals(PriroviaGatewaySdk.Result.CONNECT, outcome.result?.type)
        val data = JSONObject(outcome.result!!.data!!)
        assertEquals("known-token", data.getString("priroviaAuthToken"))
        assertEquals("betabroker", data.getString("broker"))
        assertEquals(txnId, data.getString("transactionId"))
    }

    @Test
    fun aLoadingScreenTurnedWhileTheStatusLoadsGoesOnToTheResult() {
        GatewayServer.connectUser("known-token", "betabroker")
        setupAndInit("known-token")
        val txnId = GatewayServer.createTransaction(gateway, "CONNECT")
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        // Recreating the loading screen while the status loads must not lose the flow.
        launchStarted("ScLoadingActivityAsync").recreate()
        launchStarted("TransactionProcessActivity")
        waitUntil("result") { outcome.done }

        assertEquals(txnId, JSONObject(outcome.result!!.data!!).getString("transactionId"))
    }

    @Test
    fun theResultTypeFollowsTheTransactionIntent() {
        setupAndInit()
        // A linked map keeps the intents in order; HOLDINGS_IMPORT is expected to give
        // Result.HOLDING_IMPORT.
        val expected = linkedMapOf(
            "TRANSACTION" to PriroviaGatewaySdk.Result.TRANSACTION,
            "HOLDINGS_IMPORT" to PriroviaGatewaySdk.Result.HOLDING_IMPORT,
            "SUBSCRIPTION" to PriroviaGatewaySdk.Result.SUBSCRIPTION,
            "AUTHORISE_HOLDINGS" to PriroviaGatewaySdk.Result.AUTHORISE_HOLDINGS,
            "FETCH_FUNDS" to PriroviaGatewaySdk.Result.FETCH_FUNDS,
            "CANCEL_AMO" to PriroviaGatewaySdk.Result.CANCEL_AMO,
            "SIP_SETUP" to PriroviaGatewaySdk.Result.SIP_SETUP,
        )
        for ((intent, type) in expected) {
            val txnId = mutualFund(intent)
            val outcome = Outcome()
            PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
            launchStarted("ScLoadingActivityAsync")
            launchStarted("TransactionProcessActivity")
            assertTrue(openedPage().toString().contains("mf/transaction/$txnId"))
            GatewayServer.completeTransaction(txnId, "COMPLETED", JSONObject().put("orderId", "O-$intent"))
            returnFromBroker("TransactionProcessActivity")
            waitUntil("result of $intent") { outcome.done }

            // The intent is the assertion message, so a failure names the intent that broke.
            assertEquals(intent, type, outcome.result?.type)
            assertEquals(intent, txnId, JSONObject(outcome.result!!.data!!).getString("transactionId"))
        }
    }

    @Test
    fun aTransactionTheServerMarkedErroredReportsItsError() {
        val (txnId, outcome) = openedMutualFundTransaction()

        // An ERRORED record with an error object must surface as no result, with the server's code
        // 3001 and message.
        GatewayServer.transaction(txnId)!!.put("status", "ERRORED")
            .put("error", JSONObject().put("value", true).put("message", "insufficient_funds").put("code", 3001))
        returnFromBroker("TransactionProcessActivity")
        waitUntil("error") { outcome.done }

        assertNull(outcome.result)
        assertEquals(3001, outcome.errorCode)
        assertEquals("insufficient_funds", outcome.errorMessage)
    }

    @Test
    fun anOrderThatStaysPendingIsPolledFifteenTimesThenReported() {
        val (txnId, outcome) = openedMutualFundTransaction()
        // A used transaction whose order is still requested makes the SDK poll the status.
        GatewayServer.transaction(txnId)!!.put("status", "USED")
            .put("flags", JSONObject().put("isOrderRequested", true))
        val before = statusFetches(txnId)

        returnFromBroker("TransactionProcessActivity")
        waitUntil("order pending", seconds = 60) { outcome.done }

        assertEquals(ErrorMap.ORDER_PENDING.code, outcome.errorCode)
        // One fetch on the return plus 15 polls gives 16 fetches in all before ORDER_PENDING is
        // reported.
        assertEquals(1 + 15, statusFetches(txnId) - before)
        // The error may reach the server after the partner's callback, so this waits for it rather
        // than checking once.
        waitUntil("errored on the server") { GatewayServer.transaction(txnId)!!.optJSONObject("error") != null }
        assertEquals(ErrorMap.ORDER_PENDING.code, GatewayServer.transaction(txnId)!!.getJSONObject("error").getInt("code"))
    }

    @Test
    fun aUsedTransactionWithNoOrderIsAClosedTab() {
        val (txnId, outcome) = openedMutualFundTransaction()
        // Used with no flags: a single status fetch, with no polling, and the error is
        // CLOSED_CHROME_TAB_USED.
        GatewayServer.transaction(txnId)!!.put("status", "USED")
        val before = statusFetches(txnId)

        returnFromBroker("TransactionProcessActivity")
        waitUntil("error") { outcome.done }

        assertEquals(ErrorMap.CLOSED_CHROME_TAB_USED.code, outcome.errorCode)
        assertEquals(1, statusFetches(txnId) - before)
    }

    @Test
    fun anOrderNoLongerRequestedWhilePollingEndsAsAClosedTab() {
        val (txnId, outcome) = openedMutualFundTransaction()
        GatewayServer.transaction(txnId)!!.put("status", "USED")
            .put("flags", JSONObject().put("isOrderRequested", true))
        val before = statusFetches(txnId)

        returnFromBroker("TransactionProcessActivity")
        // Waiting for two fetches means polling has begun; clearing the flag then must end the
        // flow as a closed tab instead of ORDER_PENDING.
        waitUntil("polling") { statusFetches(txnId) - before >= 2 }
        GatewayServer.transaction(txnId)!!.put("flags", JSONObject().put("isOrderRequested", false))
        waitUntil("error") { outcome.done }

        assertEquals(ErrorMap.CLOSED_CHROME_TAB_USED.code, outcome.errorCode)
    }

    @Test
    fun quittingTheLoginFallbackReportsTheClosedTab() {
        val (_, outcome) = openedMutualFundTransaction()
        // The NATIVE_CONNECT_PENDING status makes the process screen show a login fallback
        // fragment in txn_process_container.
        returnFromBroker("TransactionProcessActivity", "NATIVE_CONNECT_PENDING")
        val tpa = screens.last().get() as AppCompatActivity
        waitUntil("login fallback") { tpa.supportFragmentManager.findFragmentById(R.id.txn_process_container)?.view != null }

        tpa.supportFragmentManager.findFragmentById(R.id.txn_process_container)!!.requireView().findViewById<View>(R.id.f)!!.performClick() // its close icon
        waitUntil("error") { outcome.done }

        assertEquals(ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.code, outcome.errorCode)
    }

    @Test
    fun aTabBrowserThatWillNotBindGetsThePageOutside() {
        // Even when the tab service will not bind, the page must still open in an outside browser.
        installTabBrowser(binds = false)
        setupAndInit()
        val txnId = mutualFund("TRANSACTION")
        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, Outcome())
        launchStarted("ScLoadingActivityAsync")
        launchStarted("TransactionProcessActivity")
        assertTrue(openedPage().toString().contains("mf/transaction/$txnId"))
    }

    @Test
    fun theTabServiceIsUnboundWhenTheScreenCloses() {
        installTabBrowser(binds = true)
        openedMutualFundTransaction()
        // With binding allowed, exactly one service connection is held while the page is open, and
        // destroying the screen must release it.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.size)

        screens.last().pause().stop().destroy()

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.isEmpty())
    }

    @Test
    fun backOnTheLoadingScreenClosesTheFlow() {
        setupAndInit()
        val txnId = GatewayServer.createTransaction(gateway, "CONNECT")
        val outcome = Outcome()
        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        val loading = launchStarted("ScLoadingActivityAsync")

        (loading.get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()

        // Back on the loading screen reports CLOSED_BROKER_CHOOSER at once, with no wait, and
        // finishes the screen; the server is told of the error afterwards.
        assertEquals(ErrorMap.CLOSED_BROKER_CHOOSER.code, outcome.errorCode)
        assertTrue(loading.get().isFinishing)
        waitUntil("errored on the server") { GatewayServer.transaction(txnId)!!.optJSONObject("error") != null }
        assertEquals(ErrorMap.CLOSED_BROKER_CHOOSER.code, GatewayServer.transaction(txnId)!!.getJSONObject("error").getInt("code"))
    }

    @Test
    fun transactionsNeedAnInitialisedSdkAndAKnownId() {
        val outcome = Outcome()
        setupAndInit()
        // An id the server does not know fails with INVALID_TRANSACTION_ID once the loading screen
        // runs.
        PriroviaGatewaySdk.triggerTransaction(partner.get(), "UNKNOWN-TXN", outcome)
        launchStarted("ScLoadingActivityAsync")
        waitUntil("error") { outcome.done }
        assertEquals(ErrorMap.INVALID_TRANSACTION_ID.code, outcome.errorCode)

        val blank = Outcome()
        // A blank id fails the same way; the test waits for the outcome without launching the
        // loading screen.
        PriroviaGatewaySdk.triggerTransaction(partner.get(), " ", blank)
        waitUntil("error") { blank.done }
        assertEquals(ErrorMap.INVALID_TRANSACTION_ID.code, blank.errorCode)
    }

    /**
     * Counts the GET requests the backend received whose path ends in this transaction's path.
     */
    private fun statusFetches(txnId: String) =
        Backend.received.count { it.method == "GET" && it.path.endsWith("transaction/$txnId") }
}
