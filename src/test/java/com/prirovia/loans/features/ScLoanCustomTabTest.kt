/*
 * Tests ScLoan.triggerInteraction on a device whose browser offers custom tabs. installBrowser
 * registers the browser's VIEW activity and its tab connection service with the package manager.
 * It also maps that service to a Browser's binder, so the SDK's tab connection reaches the
 * Browser, and newSession keeps the session. Each test creates a loan interaction on LoansServer,
 * triggers it from a plain partner activity and follows two started screens with nextScreen. It
 * then checks that the tab intent targets the browser package with the platform URL. The callback
 * held in the kept session fires TAB_HIDDEN, the way the browser reports that its tab was closed.
 */
package com.prirovia.loans.features

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import com.prirovia.loans.core.external.Recorder
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.ScLoanInfo
import com.prirovia.loans.core.external.setUpLoans
import com.prirovia.loans.core.external.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.backend.LoansServer

/** A device whose default browser offers custom tabs: the platform opens in a tab of that browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK is a library: a plain host app
class ScLoanCustomTabTest {
    /**
     * One browser package name is used for the resolve entries, the bound service and the expected
     * tab package.
     */
    private val chrome = "com.android.chrome"

    /** The browser's custom tabs service: it keeps the session the SDK opens. */
    private class Browser : CustomTabsService() {
        /**
         * Set by newSession, so a test can reach the callback the SDK attached to the session.
         */
        var session: CustomTabsSessionToken? = null
        override fun newSession(sessionToken: CustomTabsSessionToken): Boolean = true.also { session = sessionToken }
        /**
         * The remaining overrides give fixed answers: warmup and launch hints succeed, there is no
         * post-message channel, and no relationship is validated.
         */
        override fun warmup(flags: Long) = true
        override fun mayLaunchUrl(s: CustomTabsSessionToken, url: Uri?, extras: Bundle?, other: MutableList<Bundle>?) = true
        override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
        override fun updateVisuals(s: CustomTabsSessionToken, bundle: Bundle?) = true
        override fun requestPostMessageChannel(s: CustomTabsSessionToken, postMessageOrigin: Uri) = false
        override fun postMessage(s: CustomTabsSessionToken, message: String, extras: Bundle?) = 0
        override fun validateRelationship(s: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
        override fun receiveFile(s: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
    }

    private fun installBrowser(): Browser {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // An http VIEW handler makes the package the default browser for the platform URL.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = chrome; name = "$chrome.Main" }
        })
        // The service entry carries an application package so the connection can be resolved to
        // that package.
        pm.addResolveInfoForIntent(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply {
                packageName = chrome; name = "$chrome.Tabs"; applicationInfo = ApplicationInfo().apply { packageName = chrome }
            }
        })
        val browser = Browser()
        // Robolectric hands the Browser's binder to any bindService call for this component, which
        // is how the SDK's connection reaches newSession.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(chrome, "$chrome.Tabs"), browser.onBind(Intent()))
        return browser
    }

    @Suppress("UNCHECKED_CAST")
    private fun nextScreen(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun closingTheTabIsAUserCancel() {
        val browser = installBrowser()
        setUpLoans("partner-gw")
        val token = LoansServer.createInteraction("partner-gw", "LOAN_APPLICATION", "lender-a", openPlatform = true)
        val partner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listener = Recorder()

        ScLoan.triggerInteraction(partner, ScLoanInfo(token), listener)
        // Two hops: the partner starts the SDK's first screen, and that screen starts the screen
        // that launches the tab.
        val customTab = nextScreen(nextScreen(partner))
        waitUntil { shadowOf(customTab).peekNextStartedActivity() != null }
        val tab = shadowOf(customTab).nextStartedActivity
        assertEquals(chrome, tab.`package`)
        // The tab must open the platform path plus the interaction token on the backend's URL.
        assertEquals(Backend.url() + "loans/platform/" + token, tab.dataString)

        // A hidden tab must end the interaction as a user cancel: failure code 1012, and the
        // server marks it FAILED.
        browser.session!!.callback!!.onNavigationEvent(CustomTabsCallback.TAB_HIDDEN, null)
        waitUntil { listener.done }

        assertEquals(1012, listener.failure!!.code)
        assertEquals("FAILED", LoansServer.interaction(token)!!.getString("status"))
    }

    @Test
    fun aTabServiceThatWillNotBindStillOpensThePlatformInATab() {
        installBrowser()
        // The service is installed but can't bind, yet the tab must still open in the browser
        // package with the same URL.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        setUpLoans("partner-gw")
        val token = LoansServer.createInteraction("partner-gw", "LOAN_APPLICATION", "lender-a", openPlatform = true)
        val partner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        ScLoan.triggerInteraction(partner, ScLoanInfo(token), Recorder())
        val customTab = nextScreen(nextScreen(partner))
        waitUntil { shadowOf(customTab).peekNextStartedActivity() != null }

        val tab = shadowOf(customTab).nextStartedActivity
        assertEquals(chrome, tab.`package`)
        assertEquals(Backend.url() + "loans/platform/" + token, tab.dataString)
    }
}
