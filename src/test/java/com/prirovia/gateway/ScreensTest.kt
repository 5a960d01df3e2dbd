/*
 * Walks the SDK's activities for browser consent, market checks, logout, the smallplug page,
 * redirect links, crash logging, lead generation and holdings import. Each test prepares the
 * server with config, connected users and transactions, calls setupAndInit, starts a flow from the
 * partner activity and follows it with launchStarted. Web pages are driven by calling the
 * AndroidBridge object's methods by reflection. A broker's return is simulated by giving
 * TransactionProcessActivity a new intent that carries the return URL.
 */
package com.prirovia.gateway

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.example.InjectorHost
import com.prirovia.gateway.data.PriroviaLogoutListener
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.SdkConstants.ErrorMap
import com.prirovia.gateway.data.listeners.SmallPlugResponseListener
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.SmallPlugResult
import com.prirovia.gateway.data.models.SmallplugData
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.screens.common.ComplianceDialogActivity
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.GatewayServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest : GatewayTestSupport() {

    /**
     * The broker for which the consent flows are launched, and whose display name the connected
     * consent screen shows.
     */
    private val alpha = BrokerConfig("alphabroker", "Alpha Broker", "Alpha", "https://login.alphabroker.example/")

    /**
     * Replaces the whole uiConfig published in startServers, so only the keys given here are set.
     */
    private fun publishUiConfig(uiConfig: JSONObject) {
        GatewayServer.publishConfig(gateway, GatewayServer.defaultConfig().put("uiConfig", uiConfig))
    }

    /**
     * The preferences file in which the consent answer is kept, under browser_consent.
     */
    private fun consentPrefs() =
        RuntimeEnvironment.getApplication().getSharedPreferences("com.prirovia.gateway", Context.MODE_PRIVATE)

    /** Launches the compliance dialog; returns whether it asked, and the consent the transaction screen got. */
    private fun askConsent(answer: Int?): Pair<Boolean, Boolean> {
        // A dialog from an earlier call stays the latest one, so comparing identity against it
        // tells a new dialog apart from none.
        val earlier = ShadowDialog.getLatestDialog()
        ComplianceDialogActivity.launch(partner.get(), "https://platform.example/login", "CONNECT", alpha)
        launchStarted("ComplianceDialogActivity")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
        val asked = dialog != null && dialog !== earlier && dialog.isShowing
        // answer is only read when a dialog shows. Callers pass null when they expect no dialog,
        // so the !! only fails if one appears anyway.
        if (asked) dialog!!.getButton(answer!!).performClick()
        var next: Intent? = null
        // Asked or not, the flow must reach TransactionProcessActivity, and its userAgreed extra
        // is the consent that gets passed on.
        waitUntil("transaction screen") { next = nextStarted(); next?.component?.className?.endsWith("TransactionProcessActivity") == true }
        if (asked) dialog!!.dismiss()
        // Returns the pair (asked, agreed).
        return asked to next!!.getBooleanExtra("userAgreed", false)
    }

    @Test
    fun theBrowserConsentAnswerIsRemembered() {
        publishUiConfig(JSONObject().put("browserConsent", JSONObject().put("show", true).put("title", "Open <BROKER_URL>?")))
        setupAndInit()

        // A yes is asked and agreed. The second launch is not asked and reuses the stored yes.
        assertEquals(true to true, askConsent(AlertDialog.BUTTON_POSITIVE))
        assertEquals(false to true, askConsent(null))

        // After the preferences are cleared, a no is asked and refused. With browser_consent then
        // forced to true, no dialog shows and userAgreed stays false.
        consentPrefs().edit().clear().commit()
        assertEquals(true to false, askConsent(AlertDialog.BUTTON_NEGATIVE))
        consentPrefs().edit().putBoolean("browser_consent", true).commit()
        assertEquals(false to false, askConsent(null))
    }

    @Test
    fun repeatingConsentAsksEveryTime() {
        // repeat makes the dialog show again despite the earlier yes, and the second answer, no,
        // is the one that goes through.
        publishUiConfig(JSONObject().put("browserConsent", JSONObject().put("show", true).put("repeat", true)))
        setupAndInit()

        assertEquals(true to true, askConsent(AlertDialog.BUTTON_POSITIVE))
        assertEquals(true to false, askConsent(AlertDialog.BUTTON_NEGATIVE))
    }

    @Test
    fun aConnectedUsersTransactionChecksTheMarketAndAsksForConsent() {
        // Registers the token as connected to alphabroker, so init reports a connected user.
        GatewayServer.connectUser("known-token", "alphabroker")
        setupAndInit("known-token")
        val txnId = GatewayServer.createTransaction(gateway, "TRANSACTION", JSONObject().put("type", "SECURITIES"))
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        launchStarted("ConnectActivity")
        val chooser = launchStarted("BrokerChooserActivity")
        // Posts to the bridge the message that the page script would send when the Alpha Broker
        // login is clicked.
        val bridge = shadowOf(chooser.get().findViewById<WebView>(R.id.r)).getJavascriptInterface("AndroidBridge")
        bridge.javaClass.getMethod("postToNativeSdk", String::class.java)
            .invoke(bridge, """{"type":"LOGIN_BUTTON_CLICKED","broker":"alphabroker"}""")
        val consent = launchStarted("ConnectedConsentActivity")
        // The connected consent text names the broker's display name and the gateway.
        assertTrue(consent.get().findViewById<android.widget.TextView>(R.id.R)!!.text.toString().contains("Log in to Alpha Broker for $gateway"))
        consent.get().findViewById<android.view.View>(R.id.C)!!.performClick()
        launchStarted("ComplianceDialogActivity")
        launchStarted("TransactionProcessActivity")

        // Two market/status requests have been made by the time the transaction screen opens.
        val marketChecks = standin.backend.Backend.received.count { it.path.endsWith("market/status") }
        assertEquals(2, marketChecks)
        // The server records the consent on its own schedule, so the test waits for it. The
        // listener has no answer yet, because no broker return was simulated.
        waitUntil("consent recorded") { GatewayServer.transaction(txnId)!!.optBoolean("browserConsentGranted") }
        assertFalse(outcome.done)
    }

    @Test
    fun aClosedMarketEndsTheTransaction() {
        GatewayServer.connectUser("known-token", "alphabroker")
        // A closed market on the server makes the flow stop after ConnectActivity.
        GatewayServer.setMarket(open = false)
        setupAndInit("known-token")
        val txnId = GatewayServer.createTransaction(gateway, "TRANSACTION", JSONObject().put("type", "SECURITIES"))
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        launchStarted("ConnectActivity")
        // MARKET_CLOSED_ERROR reaches the partner's listener, and the same code is written into
        // the server transaction's error object.
        waitUntil("error") { outcome.done }

        assertEquals(ErrorMap.MARKET_CLOSED_ERROR.code, outcome.errorCode)
        waitUntil("errored on the server") { GatewayServer.transaction(txnId)!!.optJSONObject("error") != null }
        assertEquals(ErrorMap.MARKET_CLOSED_ERROR.code, GatewayServer.transaction(txnId)!!.getJSONObject("error").getInt("code"))
    }

    @Test
    fun logoutInANewSessionOpensTheBrokerLogoutAndAnswersFromItsReturn() {
        GatewayServer.connectUser("known-token", "alphabroker")
        setupAndInit("known-token")
        // Empties the stored transaction id and status, so logout runs as it would in a fresh
        // session.
        InjectorHost.instance.dataSource().run { setTransactionId(""); setCurrentTransactionIdStatus(null) }  // none ran before
        var loggedOut: Boolean? = null

        PriroviaGatewaySdk.logoutUser(partner.get(), object : PriroviaLogoutListener {
            override fun onLogoutSuccessfull() { loggedOut = true }
            override fun onLogoutFailed(errorCode: Int, errorMessage: String) { loggedOut = false }
        })
        launchStarted("LogoutRedirectActivity")
        launchStarted("ComplianceDialogActivity")
        val tpa = launchStarted("TransactionProcessActivity")
        var page: Intent? = null
        waitUntil("browser") { page = nextStarted(); page?.action == Intent.ACTION_VIEW }
        // The browser is opened on the platform's logout page.
        assertTrue(page!!.dataString!!.contains("platform/logout"))
        // Hands back the broker's return URL with status COMPLETED, as the browser would. This is
        // what makes the logout listener report success.
        tpa.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${GatewayServer.RETURN_URL}?status=COMPLETED")))
        waitUntil("logout") { loggedOut != null }

        assertEquals(true, loggedOut)
        // Logout never calls the transaction endpoints.
        assertFalse(standin.backend.Backend.received.any { it.path.contains("/transaction") })
    }

    @Test
    fun smallPlugShowsItsPageAndRunsTransactionsForIt() {
        GatewayServer.connectUser("known-token", "alphabroker")
        // The init answer is kept so that its gatewayToken can be compared with what the page is
        // given.
        val session = setupAndInit("known-token")
        var closed: SmallPlugResult? = null

        PriroviaGatewaySdk.launchSmallPlug(partner.get(), SmallplugData("discover", "sort=top"), null,
            object : SmallPlugResponseListener {
                override fun onSuccess(smallPlugResult: SmallPlugResult) { closed = smallPlugResult }
                override fun onFailure(errorCode: Int, errorMessage: String) = error("smallplug failed $errorCode")
            })
        val smallPlug = launchStarted("SmallPlugActivity")
        val page = shadowOf(smallPlug.get().findViewById<WebView>(R.id.e0))
        // The URL is made of the server URL, the smallplug target, its parameters and the gateway
        // name.
        assertEquals(SdkConstants.serverUrl() + "smallplug/discover?sort=top&gateway=$gateway", page.lastLoadedUrl)
        val bridge = page.getJavascriptInterface("AndroidBridge")

        // getInitInfo returns a JSON string with the session the page needs.
        val info = JSONObject(bridge.javaClass.getMethod("getInitInfo").invoke(bridge) as String)
        assertEquals(session.gatewayToken, info.getString("gatewayToken"))
        assertEquals(gateway, info.getString("gatewayName"))
        assertEquals("CONNECTED", info.getString("userStatus"))

        // Takes an intent name and a transaction id, here a new CONNECT transaction created on the
        // server.
        bridge.javaClass.getMethod("smallplugHandleIntent", String::class.java, String::class.java)
            .invoke(bridge, "CONNECT", GatewayServer.createTransaction(gateway, "CONNECT"))
        launchStarted("ScLoadingActivityAsync")
        launchStarted("TransactionProcessActivity")
        // The result reaches the page as a javascript: URL loaded into the WebView, so
        // lastLoadedUrl carries the answer.
        waitUntil("answer to the page") { page.lastLoadedUrl.startsWith("javascript:window.handleAndroidResponse") }
        assertTrue(page.lastLoadedUrl.contains("\"success\":true"))

        // Closing answers the partner's listener with connected true and the auth token, and
        // finishes the activity.
        bridge.javaClass.getMethod("closeSmallplug").invoke(bridge)
        assertEquals(true, closed?.connected)
        assertEquals("known-token", closed?.priroviaAuthToken)
        assertTrue(smallPlug.get().isFinishing)
    }

    @Test
    fun redirectLinksOpenWhereTheyAsk() {
        setupAndInit()
        val page = SdkConstants.serverUrl() + "leadgen?gateway=$gateway"
        // The inner page URL is encoded so that its own ? and = do not split the outer query.
        fun link(openType: String) = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("prirovia-gateway://redirect?openType=$openType&url=" + URLEncoder.encode(page, "UTF-8"))
        )
        // Exactly one activity handles the redirect scheme.
        val handlers = partner.get().packageManager.queryIntentActivities(link("webview"), 0)
        assertTrue(handlers.single().activityInfo.name.endsWith("RedirectActivity"))

        // openType webview: RedirectActivity opens GenericWebViewActivity on the page and then
        // finishes.
        partner.get().startActivity(link("webview"))
        val redirect = launchStarted("RedirectActivity")
        val webPage = launchStarted("GenericWebViewActivity")
        assertEquals(page, shadowOf(webPage.get().findViewById<WebView>(R.id.o0)).lastLoadedUrl)
        assertTrue(redirect.get().isFinishing)

        // openType browser: RedirectActivity starts an ACTION_VIEW intent with the same page.
        partner.get().startActivity(link("browser"))
        launchStarted("RedirectActivity")
        var browser: Intent? = null
        waitUntil("browser") { browser = nextStarted(); browser?.action == Intent.ACTION_VIEW }
        assertEquals(page, browser!!.dataString)
    }

    @Test
    fun aCrashDuringATransactionIsUploadedWithTheResult() {
        val app = RuntimeEnvironment.getApplication()
        // The app's version name is set before setup, since crash logs carry the SDK version
        // parts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.3"
        setupAndInit()
        val txnId = GatewayServer.createTransaction(gateway, "TRANSACTION", JSONObject().put("assetUniverse", "MUTUAL_FUND"))
        val outcome = Outcome()
        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        val tpa = launchStarted("TransactionProcessActivity")

        // Calls the default handler directly. The SDK's crash logger handles the exception and
        // hands it on to the handler from startServers, which records it in uncaught.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertEquals("boom", uncaught.single().message)
        // Cleared so that the later waits do not fail on this expected exception.
        uncaught.clear()
        GatewayServer.completeTransaction(txnId, "COMPLETED")
        tpa.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${GatewayServer.RETURN_URL}?status=COMPLETED")))
        waitUntil("result") { outcome.done }
        // The upload is only waited for after the result, and the log carries the transaction id,
        // exception type, intent and a device id.
        waitUntil("upload") { GatewayServer.crashLogs().isNotEmpty() }

        val log = GatewayServer.crashLogs().single()
        assertEquals(txnId, log.getString("transactionId"))
        assertEquals("IllegalStateException", log.getString("type"))
        assertEquals("TRANSACTION", log.getString("intent"))
        assertTrue(log.getString("device_id").isNotEmpty())
        // Once uploaded, the crash file in the files directory is deleted.
        waitUntil("uploaded logs removed") { app.filesDir.listFiles()!!.none { it.name.endsWith("comScgatewayCrashLogs.txt") } }
    }

    @Test
    fun aCrashUnderATwoPartVersionNameIsSavedAndHandedOn() {
        val app = RuntimeEnvironment.getApplication()
        // A two-part version name still splits into parts: 1.2 gives major 1 and minor 2.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2"
        setupAndInit()
        val txnId = GatewayServer.createTransaction(gateway, "TRANSACTION", JSONObject().put("assetUniverse", "MUTUAL_FUND"))
        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, Outcome())
        launchStarted("ScLoadingActivityAsync")
        launchStarted("TransactionProcessActivity")

        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))

        assertEquals("boom", uncaught.single().message)
        uncaught.clear()
        // The crash is written as JSON to a file in the app's files directory.
        val saved = app.filesDir.listFiles()!!.single { it.name.endsWith("comScgatewayCrashLogs.txt") }
        val log = JSONObject(saved.readText())
        assertEquals(1, log.getInt("sdkVersionMajor"))
        assertEquals(2, log.getInt("sdkVersionMinor"))
    }

    @Test
    fun signupFromTheChooserOpensLeadGeneration() {
        setupAndInit()
        PriroviaGatewaySdk.triggerTransaction(partner.get(), GatewayServer.createTransaction(gateway, "CONNECT"), Outcome())
        launchStarted("ScLoadingActivityAsync")
        launchStarted("ConnectActivity")
        val chooser = launchStarted("BrokerChooserActivity")
        val bridge = shadowOf(chooser.get().findViewById<WebView>(R.id.r)).getJavascriptInterface("AndroidBridge")

        // The message that the page script posts when the user chooses to sign up.
        bridge.javaClass.getMethod("postToNativeSdk", String::class.java).invoke(bridge, """{"type":"USER_SIGNUP"}""")
        launchStarted("LeadGenActivity")
        val page = launchStarted("GenericWebViewActivity")

        assertEquals(
            SdkConstants.serverUrl() + "leadgen?gateway=$gateway",
            shadowOf(page.get().findViewById<WebView>(R.id.o0)).lastLoadedUrl
        )
        // The chooser finishes once lead generation opens.
        assertTrue(chooser.get().isFinishing)
    }

    @Test
    fun aHoldingsImportOpensItsPlatformAndReportsTheResult() {
        setupAndInit()
        val txnId = GatewayServer.createTransaction(gateway, "MF_HOLDINGS_IMPORT")
        val platform = SdkConstants.serverUrl() + "mf/transaction/$txnId"
        // Points the transaction's platform at a page on the server, so the test can check that
        // the browser is opened on it.
        GatewayServer.transaction(txnId)!!.getJSONObject("platform").put("url", platform)
        val outcome = Outcome()

        PriroviaGatewaySdk.triggerTransaction(partner.get(), txnId, outcome)
        launchStarted("ScLoadingActivityAsync")
        launchStarted("MFHoldingsActivity")
        val tpa = launchStarted("TransactionProcessActivity")
        var page: Intent? = null
        waitUntil("browser") { page = nextStarted(); page?.action == Intent.ACTION_VIEW }
        assertEquals(platform, page!!.dataString)
        // The data the server completes with, here holdings 3, reaches the partner as a JSON
        // string in result.data.
        GatewayServer.completeTransaction(txnId, "COMPLETED", JSONObject().put("holdings", 3))
        tpa.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${GatewayServer.RETURN_URL}?status=COMPLETED")))
        waitUntil("result") { outcome.done }

        assertEquals(3, JSONObject(outcome.result!!.data!!).getInt("holdings"))
    }
}
