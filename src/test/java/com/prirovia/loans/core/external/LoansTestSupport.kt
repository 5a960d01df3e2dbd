/*
 * Shared helpers for the loans tests: a wait that drives the main looper, a listener that records
 * the callback, and a setup that starts Backend and waits for the SDK's setup answer.
 */
package com.prirovia.loans.core.external

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock, so delays pass) until the condition holds. */
internal fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    // The timeout is wall-clock time. Each round advances the looper clock by 100 ms and sleeps 5
    // ms so other threads can post back, so a 2-second delay passes after about 20 rounds. check
    // throws IllegalStateException once the time runs out.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** A partner's listener that keeps what it was told. */
internal class Recorder : ScLoanResultContract<ScLoanSuccess> {
    var success: ScLoanSuccess? = null
    var failure: ScLoanError? = null
    /**
     * True once either callback has run.
     */
    val done get() = success != null || failure != null

    override fun onSuccess(response: ScLoanSuccess) {
        success = response
    }

    override fun onFailure(error: ScLoanError) {
        failure = error
    }
}

/** Sets the SDK up for the gateway against the stand-in servers, as a partner app does at start. */
internal fun setUpLoans(gateway: String): Recorder {
    standin.backend.Backend.start()
    // The returned Recorder is the setup listener itself, so a caller can inspect the setup
    // answer.
    return Recorder().also { ScLoan.setup(ScLoanConfig(gateway), it); waitUntil { it.done } }
}
