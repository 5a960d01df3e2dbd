/*
 * Checks that the deprecated apply and pay entry points reject interactions of another intent.
 * Each run triggers a call, launches the screen it starts and waits for the listener. The
 * suppression lets the test call APIs that are deprecated at error level.
 */
package com.prirovia.loans.features

import android.app.Application
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.prirovia.loans.core.external.Recorder
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.ScLoanInfo
import com.prirovia.loans.core.external.setUpLoans
import com.prirovia.loans.core.external.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.LoansServer

/** The deprecated intent-specific calls accept only interactions of their intent (or its sub-intents). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK is a library: a plain host app
@Suppress("DEPRECATION_ERROR")
class ScLoanIntentRulesTest {
    private val gateway = "partner-gw"
    private lateinit var partner: AppCompatActivity

    @Before
    fun setUp() {
        setUpLoans(gateway)
        partner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(trigger: (Recorder) -> Unit): Recorder {
        val listener = Recorder()
        trigger(listener)
        waitUntil { shadowOf(partner).peekNextStartedActivity() != null }
        val intent = shadowOf(partner).nextStartedActivity
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        waitUntil { listener.done }
        return listener
    }

    @Test
    fun intentMustMatchTheCall() {
        val payment = LoansServer.createInteraction(gateway, "PAYMENT", "lender-a", openPlatform = false)
        // apply on a PAYMENT interaction fails with 4004 and leaves the server status at
        // INITIALISED.
        val wrong = run { ScLoan.apply(partner, ScLoanInfo(payment), it) }
        assertEquals(4004, wrong.failure!!.code)
        assertEquals("INITIALISED", LoansServer.interaction(payment)!!.getString("status"))

        // The same interaction still succeeds through pay, so the rejected call did not use it up.
        val right = run { ScLoan.pay(partner, ScLoanInfo(payment), it) }
        assertNull(right.failure)

        // A sub-intent written as LOAN_APPLICATION:TOP_UP is accepted by apply.
        val topUp = LoansServer.createInteraction(gateway, "LOAN_APPLICATION:TOP_UP", "lender-a", openPlatform = false)
        assertNull(run { ScLoan.apply(partner, ScLoanInfo(topUp), it) }.failure)
    }

    @Test
    fun unknownInteractionIsTheGatewaysError() {
        // An unknown token ends with the gateway's own 4001 "invalid_interaction" error.
        val result = run { ScLoan.triggerInteraction(partner, ScLoanInfo("no-such-token"), it) }
        assertEquals(4001, result.failure!!.code)
        assertEquals("invalid_interaction", result.failure!!.message)
    }
}
