/*
 * Handles Play services' SMS_RETRIEVED_ACTION broadcast for IncomingMessage. A SUCCESS status
 * carries a consent intent, which is launched through the consent launcher so the user can approve
 * sharing the message. The text itself then arrives in IncomingMessage's activity result rather
 * than here. A TIMEOUT status fails the newest waiter with SmsTimeoutException, and other status
 * codes are ignored.
 */
package com.prirovia.gateway.services.incomingMessages

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.ConsentIntentException
import com.example.SmsListenerException
import com.example.SmsTimeoutException
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

internal class SmsBroadcastReceiver(private val message: IncomingMessage) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            val statusCode = smsRetrieverStatus.statusCode
            when (statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val smsConsentIntent = extras?.getParcelable<Intent>(
                        SmsRetriever.EXTRA_CONSENT_INTENT
                    )
                    // A missing launcher means onCreate registration failed or has not run, so the
                    // waiter fails rather than staying suspended.
                    if (message.consentLauncher == null) {
                        val exception = SmsListenerException("The Sms Listener was not registered properly.")
                        message.resumeExceptionally(exception)
                        return
                    }
                    try {
                        // With no consent intent in the extras, nothing is launched and the waiter
                        // stays suspended.
                        if (smsConsentIntent != null) {
                            message.consentLauncher?.launch(smsConsentIntent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        message.resumeExceptionally(ConsentIntentException(e.message))
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    message.resumeExceptionally(SmsTimeoutException())
                }
            }
        }
    }
}
