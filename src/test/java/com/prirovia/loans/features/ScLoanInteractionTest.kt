/*
 * Follows ScLoan.triggerInteraction through the SDK's screens, with Backend serving one lender. An
 * interaction that opens the platform shows the lender's loader text, opens the platform page in
 * the outside browser and passes the result link back. One without the platform finishes through
 * the execute API, and back on the loader is a cancel. Each step launches the next started
 * activity with its intent, and outcomes are checked on both the listener and LoansServer.
 */
package com.prirovia.loans.features

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prirovia.loans.R
import com.prirovia.loans.core.external.Recorder
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.ScLoanInfo
import com.prirovia.loans.core.external.setUpLoans
import com.prirovia.loans.core.external.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.Backend
import standin.backend.LoansServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK is a library: a plain host app
class ScLoanInteractionTest {
    private val gateway = "partner-gw"
    private lateinit var partner: AppCompatActivity

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        // Lenders are published before setUpLoans because setup fetches loans/cms/lenders. The
        // loader texts are keyed by loan_application, which the LOAN_APPLICATION interaction below
        // shows.
        LoansServer.publishLenders(
            JSONArray().put(
                JSONObject().put("id", 7).put("lender", "lender-a").put("displayName", "Lender A")
                    .put("loaderTitleText", JSONObject().put("loan_application", "Taking you to Lender A"))
                    .put("loaderDescriptionText", JSONObject().put("loan_application", "Keep this page open"))
            )
        )
        setUpLoans(gateway)
        partner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** The activity the given one starts next, built and started as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun nextScreen(from: Activity): ActivityController<Activity> {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun platformInteractionShowsTheLenderLoaderOpensThePlatformAndRelaysItsResult() {
        val token = LoansServer.createInteraction(gateway, "LOAN_APPLICATION", "lender-a", openPlatform = true)
        val listener = Recorder()

        ScLoan.triggerInteraction(partner, ScLoanInfo(token), listener)
        val processor = nextScreen(partner).get()
        // The loader card becomes visible asynchronously, so the test waits for it before reading
        // the title.
        waitUntil { processor.findViewById<View>(R.id.scLoaderCard)!!.visibility == View.VISIBLE }
        assertEquals("Taking you to Lender A", processor.findViewById<TextView>(R.id.tvRedirectingToLender)!!.text.toString())

        val customTab = nextScreen(processor)
        // no browser with custom tabs on this device: the platform opens in the external browser
        val browser = shadowOf(customTab.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Backend.url() + "loans/platform/" + token, browser.dataString)

        // The result link reaches the custom tab screen as a new intent, as a browser redirect
        // would. success=true with code 0 is read as a success.
        customTab.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("scloans://result?success=true&code=0&message=success")))
        waitUntil { listener.done }

        assertNull(listener.failure)
        // The listener's data carries the interaction status, COMPLETED, which matches the server.
        assertEquals("COMPLETED", JSONObject(listener.success!!.data!!).getString("status"))
        assertEquals("COMPLETED", LoansServer.interaction(token)!!.getString("status"))
    }

    @Test
    fun interactionWithoutPlatformCallsTheInteractionApi() {
        // An interaction with openPlatform false starts one screen and no browser.
        val token = LoansServer.createInteraction(gateway, "SERVICE", "lender-a", openPlatform = false)
        val listener = Recorder()

        ScLoan.triggerInteraction(partner, ScLoanInfo(token), listener)
        nextScreen(partner)
        waitUntil { listener.done }

        assertNull(listener.failure)
        assertEquals("COMPLETED", LoansServer.interaction(token)!!.getString("status"))
        assert(Backend.received.any { it.path == "loans/gateway/client/$gateway/v1/interaction/execute" })
    }

    @Test
    fun backOnTheLoaderIsAUserCancel() {
        val token = LoansServer.createInteraction(gateway, "LOAN_APPLICATION", "lender-a", openPlatform = true)
        val listener = Recorder()

        ScLoan.triggerInteraction(partner, ScLoanInfo(token), listener)
        val processor = nextScreen(partner).get() as AppCompatActivity
        // Back on the loader, before any platform page opens, must end as 1012 "user_cancelled"
        // and mark the interaction FAILED.
        processor.onBackPressedDispatcher.onBackPressed()
        waitUntil { listener.done }

        assertEquals(1012, listener.failure!!.code)
        assertEquals("user_cancelled", listener.failure!!.message)
        assertEquals("FAILED", LoansServer.interaction(token)!!.getString("status"))
    }
}
