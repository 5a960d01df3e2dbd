/*
 * Base class for the gateway tests. Before each test it sends logs to stdout, records uncaught
 * exceptions, starts and clears the backend, and publishes a gateway config that hides the SDK's
 * interstitial screens. It also builds a plain partner activity, and after each test it tears down
 * every activity it built. waitUntil pumps the main looper until a condition holds, and
 * setupAndInit, launchStarted and the tests all rely on it to wait for server replies.
 * launchStarted and nextStarted follow the intents fired from the partner or from any screen, so a
 * test can walk the SDK's flow one activity at a time.
 */
package com.prirovia.gateway

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.prirovia.gateway.data.PriroviaGatewayListeners
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.Environment
import com.prirovia.gateway.data.models.InitialisationResponse
import com.prirovia.gateway.data.models.TransactionResult
import com.prirovia.gateway.data.requests.InitRequest
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import standin.backend.Backend
import standin.backend.GatewayServer

/**
 * What the gateway tests share: the stand-in servers, a partner activity, the partner's setup and
 * init calls as the README example makes them, and a phone that starts the activities the SDK starts.
 */
abstract class GatewayTestSupport {
    /**
     * The gateway name under which the config is published, and the one that setup and the
     * transactions use.
     */
    protected val gateway = "partnerapp"
    protected lateinit var partner: ActivityController<AppCompatActivity>
    /**
     * Every activity launchStarted built, in launch order. These are closed after the test and
     * searched for started intents.
     */
    protected val screens = mutableListOf<ActivityController<out Activity>>()

    /** Exceptions nothing caught (the SDK's crash logger hands them on to this). */
    protected val uncaught = mutableListOf<Throwable>()

    @Before
    fun startServers() {
        ShadowLog.stream = System.out
        // The handler is process-wide. waitUntil checks this list so that a crash on any thread
        // ends a wait with that crash instead of a timeout.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught.add(e) }
        Backend.start()
        // Clears whatever earlier tests stored on the backend.
        Backend.reset()
        // Hides the pre-connect, waiting, post-connect, post-import and login-failed screens.
        // Tests that keep this uiConfig therefore never have to pass through them.
        GatewayServer.publishConfig(
            gateway, GatewayServer.defaultConfig().put(
                "uiConfig", JSONObject()
                    .put("preConnect", JSONObject().put("show", false))
                    .put("orderflowWaiting", JSONObject().put("show", false))
                    .put("postConnect", JSONObject().put("show", false))
                    .put("postImportHoldings", JSONObject().put("show", false))
                    .put("loginFailed", JSONObject().put("show", false))
            )
        )
        // The partner activity from which the SDK is called and its first activities are started.
        partner = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    /** Closes every screen, so no work of this test runs on into the next. */
    @After
    fun closeScreens() {
        // Closes screens newest first, then the partner. runCatching keeps one screen that cannot
        // pause or stop from skipping the rest.
        for (screen in screens.reversed() + partner) {
            runCatching { screen.pause().stop().destroy() }
        }
        // Runs whatever the destroys posted to the looper, so that it runs before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (advancing its clock) until done() holds, letting server calls finish. */
    protected fun waitUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
        // The deadline is in wall-clock time, not looper time, since each pass also moves the
        // looper's clock.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // Checked on every pass, so an uncaught exception fails the wait at once, with the
            // exception as its cause.
            if (uncaught.isNotEmpty()) throw AssertionError("uncaught while waiting for $what", uncaught.first())
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Each pass moves the paused looper's clock by 100 ms so that delayed posts come due.
            // The short sleep lets background threads, such as HTTP calls, make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        // A final idle runs anything posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The partner's setup and init, as the example makes them; returns what init answered. */
    protected fun setupAndInit(sdkToken: String = "guest-token"): InitialisationResponse {
        var ready = false
        // Setup must succeed before init is called. Each listener sets a local that waitUntil
        // polls, and a failure throws with its error code.
        PriroviaGatewaySdk.setup(
            Environment(Environment.PROTOCOL.PRODUCTION, gateway),
            object : PriroviaGatewayListeners {
                override fun onGatewaySetupSuccessful() { ready = true }
                override fun onGatewaySetupFailed(errorCode: Int, errorMessage: String) = error("setup failed $errorCode")
            }
        )
        waitUntil("setup") { ready }
        var answer: InitialisationResponse? = null
        PriroviaGatewaySdk.init(InitRequest(sdkToken), object : DataListener<InitialisationResponse> {
            override fun onSuccess(data: InitialisationResponse) { answer = data }
            override fun onFailure(errorCode: Int, errorMessage: String, data: String?) = error("init failed $errorCode")
        })
        waitUntil("init") { answer != null }
        // Cannot be null here, because the wait only ends once onSuccess has set it.
        return answer!!
    }

    /** Records what the partner's transaction listener is told. */
    protected class Outcome : TransactionResponseListener {
        var result: TransactionResult? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var errorData: String? = null
        /**
         * True once either callback has run, whether success or error.
         */
        val done get() = result != null || errorCode != null

        override fun onSuccess(transactionResult: TransactionResult) { result = transactionResult }
        override fun onError(errorCode: Int, errorMessage: String, data: String?) {
            this.errorCode = errorCode
            this.errorMessage = errorMessage
            errorData = data
        }
    }

    /** The activity the SDK started last (from any screen), created and shown as the phone would. */
    @Suppress("UNCHECKED_CAST")
    protected fun launchStarted(expected: String): ActivityController<out Activity> {
        var intent: Intent? = null
        var target: String? = null
        waitUntil("start of $expected") {
            intent = nextStarted()
            // An explicit intent names its class, while an implicit one, such as a redirect link,
            // is resolved through the package manager. Intents whose target does not end with
            // expected are taken from the queue and dropped.
            target = intent?.let { it.component?.className ?: partner.get().packageManager.resolveActivity(it, 0)?.activityInfo?.name }
            target?.endsWith(expected) == true
        }
        // target is non-null because the wait only ends on a match. The activity is built with the
        // very intent that was started and kept in screens for teardown and for nextStarted.
        val type = Class.forName(target!!) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }
    }

    /** The next activity any screen asked to start, or null. */
    protected fun nextStarted(): Intent? {
        // Checks the partner first, then the screens in launch order. Each call takes one intent
        // off a queue, so repeated calls walk through everything that was started.
        shadowOf(partner.get()).nextStartedActivity?.let { return it }
        for (screen in screens) shadowOf(screen.get()).nextStartedActivity?.let { return it }
        return null
    }
}
