/*
 * Tests the SDK's reading of one-time codes from SMS through the SMS Retriever consent flow. Each
 * test calls PriroviaGatewaySdk.readSmsCode on an activity. It then sends the broadcast that Play
 * services would send, with a status and an optional consent intent. Where consent is asked, it
 * answers the started-for-result activity through the Robolectric shadow. The callback writes into
 * the shared code and failure fields, and read clears them before each attempt.
 */
package com.prirovia.gateway

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.example.SmsCancelledException
import com.example.SmsListenerException
import com.example.SmsTimeoutException
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsReaderTest : GatewayTestSupport() {

    /** A partner screen that reads one-time codes: it registers the reader as it is created. */
    class OtpScreen : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registering here happens before the activity is started; the last test shows that a
            // later registration ends the read with SmsListenerException.
            PriroviaGatewaySdk.registerSmsReader(this)
        }
    }

    /**
     * Written only by the readSmsCode callback: a code on success, an exception on failure.
     */
    private var code: String? = null
    private var failure: Exception? = null

    /**
     * A TIMEOUT status carries no consent intent, so the extra is added only when one is given.
     * SmsRetriever.SEND_PERMISSION is passed as the permission that receivers must hold.
     */
    private fun smsRetrieved(screen: Activity, status: Int, consent: Intent? = null) {
        screen.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .apply { consent?.let { putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, it) } },
            SmsRetriever.SEND_PERMISSION
        )
    }

    private fun read(screen: OtpScreen) {
        // Cleared so that a second read in the same test does not see the first read's outcome.
        code = null
        failure = null
        // The pattern takes six digits, so the message sent later, "Your login code is 482913. Do
        // not share it.", yields 482913.
        PriroviaGatewaySdk.readSmsCode(screen, "\\d{6}") { c, e -> code = c; failure = e }
        waitUntil("listening") { true }
    }

    @Test
    fun theCodeInAnSmsTheUserSharesIsHandedOn() {
        val screen = Robolectric.buildActivity(OtpScreen::class.java).setup().also { screens.add(it) }.get()
        read(screen)

        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        smsRetrieved(screen, CommonStatusCodes.SUCCESS, consent)
        // After a SUCCESS broadcast with a consent intent, the SDK is expected to start that
        // intent for a result, and the test checks it carries the same action.
        waitUntil("consent asked") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        shadowOf(screen).receiveResult(
            asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login code is 482913. Do not share it.")
        )
        // Waiting for either field means that a failure ends the wait at once, and the assertion
        // then shows it.
        waitUntil("code") { code != null || failure != null }

        assertEquals("482913", code)
    }

    @Test
    fun aDeclinedConsentOrATimeoutEndsTheWait() {
        val screen = Robolectric.buildActivity(OtpScreen::class.java).setup().also { screens.add(it) }.get()

        read(screen)
        smsRetrieved(screen, CommonStatusCodes.TIMEOUT)
        waitUntil("timeout") { failure != null }
        assertTrue(failure is SmsTimeoutException)

        // A second read on the same screen shows that the reader still works after a timeout.
        read(screen)
        smsRetrieved(screen, CommonStatusCodes.SUCCESS, Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT"))
        waitUntil("consent asked") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // A cancelled consent with no data must end as SmsCancelledException.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil("declined") { failure != null }
        assertTrue(failure is SmsCancelledException)
    }

    @Test
    fun aReaderRegisteredAfterOnCreateFailsTheReadInsteadOfCrashing() {
        // A plain activity that is already set up, so the registration on the next line comes
        // after onCreate.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens.add(it) }.get()
        PriroviaGatewaySdk.registerSmsReader(screen)

        PriroviaGatewaySdk.readSmsCode(screen, "\\d{6}") { c, e -> code = c; failure = e }
        smsRetrieved(screen, CommonStatusCodes.SUCCESS, Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT"))
        waitUntil("failure") { failure != null }
        assertTrue(failure is SmsListenerException)
    }
}
