/*
 * Waits for one SMS through the Play services SMS User Consent flow and hands a match from it, or
 * an error, to a callback. listenForCode starts a coroutine in the owner's lifecycle scope, and
 * awaitMessage pushes its continuation onto a shared stack, starts consent and registers
 * SmsBroadcastReceiver. The receiver launches the consent screen through consentLauncher, which
 * OwnerLifecycleObserver registers in onCreate. The user's answer returns through resultCallback,
 * which pops the newest continuation and resumes it. The constructor adds the observer to the
 * owner's lifecycle, and the owner's destruction runs destroy, which tears down the receiver and
 * the launcher.
 */
package com.prirovia.gateway.services.incomingMessages

import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.example.ActivityHost
import com.example.ActivityResultUtils
import com.example.SmsCancelledException
import com.example.TextMatcher
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Stack

internal class IncomingMessage(internal val owner: ActivityHost, private val onOwnerDestroyed: (() -> Unit)?) {
    // Continuations waiting for an SMS; the most recent one is resumed first
    private var continuationStack = Stack<CancellableContinuation<String>>()
    private val tag = "IncomingMessages"
    /**
     * Stays null until OwnerLifecycleObserver.onCreate registers it, and SmsBroadcastReceiver
     * checks for that before launching.
     */
    internal var consentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Passed to the result registry with the launcher, so the consent screen's outcome lands in
     * onActivityResult.
     */
    internal val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback<ActivityResult> { activityResult ->
            onActivityResult(
                activityResult
            )
        }
    /**
     * Held lazily so the same observer and receiver instances are added and removed, and
     * registered and unregistered.
     */
    private val lifecycleObserverHolder = lazy { OwnerLifecycleObserver(this) }
    private val smsReceiverHolder = lazy { SmsBroadcastReceiver(this) }

    init {
        owner.lifecycle.addObserver(getLifecycleObserverInstance())
    }

    /**
     * If the user declines, the newest waiter fails with SmsCancelledException; otherwise it
     * resumes with the SMS_MESSAGE extra from the result data.
     */
    private fun onActivityResult(activityResult: ActivityResult) {
        val result = if (ActivityResultUtils.isResultOk(activityResult)) {
            val intent = activityResult.data
            intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
        } else {
            resumeExceptionally(SmsCancelledException())
            return
        }
        resumeWithMessage(result)
    }

    /**
     * Returns whatever TextMatcher.findMatch gives for the message and regex, which may be null.
     */
    private suspend fun awaitCode(regex: String?): String? {
        val message = awaitMessage()
        return TextMatcher.findMatch(message, regex)
    }

    // Suspends until the consent flow delivers an SMS or fails
    private suspend fun awaitMessage(): String = suspendCancellableCoroutine {
        // Pushed before consent starts, so a waiter is on the stack by the time a broadcast
        // arrives.
        continuationStack.push(it)
        // A null sender number lets a message from any sender be offered.
        SmsRetriever.getClient(owner.context).startSmsUserConsent(null)

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        // The receiver is registered on every API level so that success and timeout broadcasts
        // reach this class.
        owner.context.registerReceiver(
            getSmsReceiverInstance(),
            intentFilter, SmsRetriever.SEND_PERMISSION, null
        )
    }

    private fun popContinuation(): CancellableContinuation<String> {
        return continuationStack.pop()
    }

    internal fun resumeExceptionally(exception: Exception) {
        // Nothing waits yet when the launcher fails to register as the owner is observed; a later
        // wait then fails at the consent step, as the launcher is missing.
        if (continuationStack.isEmpty()) return
        val continuation = popContinuation()
        // A continuation that was cancelled or already completed is popped but not resumed.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    internal fun resumeWithMessage(message: String) {
        val continuation = popContinuation()
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(message))
        }
    }

    /**
     * Each call waits for one message; the callback gets a result or an exception, never both,
     * including the CancellationException when the owner's scope ends.
     */
    internal fun listenForCode(regex: String?, callback: (result: String?, exception: Exception?) -> Unit) {
        owner.lifecycleScope.launch {
            try {
                val result = awaitCode(regex)
                callback(result, null)
            } catch (ex: Exception) {
                callback(null, ex)
            }
        }
    }

    internal fun getLifecycleObserverInstance(): OwnerLifecycleObserver = lifecycleObserverHolder.value
    internal fun getSmsReceiverInstance(): SmsBroadcastReceiver = smsReceiverHolder.value

    internal fun destroy() {
        // The receiver may not have been registered
        try {
            owner.context.unregisterReceiver(getSmsReceiverInstance())
        } catch (_: Exception) {
        }
        // Runs on the main thread because removing a lifecycle observer requires it.
        CoroutineScope(Dispatchers.Main).launch {
            UnregisterLauncher(this@IncomingMessage).unregister()
        }
        // Waiters left on the stack are dropped without being resumed.
        continuationStack.clear()
        onOwnerDestroyed?.invoke()
    }
}
