/*
 * Counts down a redirect notice on screen, then hands a CONNECT result to the view model and
 * closes the activity. The caller supplies the remaining time in milliseconds through a shared
 * IntRef, which onTick reads and decrements once per one-second tick.
 */
package com.prirovia.gateway.screens.transaction.activity

import android.os.CountDownTimer
import com.google.gson.JsonObject
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import kotlin.jvm.internal.Ref

class RedirectCountDownTimer(
    val response: PollStatusResponse<PriroviaTransaction>?,
    val activity: TransactionProcessActivity,
    val jsonObject: JsonObject,
    val remaining: Ref.IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        response?.let {
            // The partner event is only logged when a poll response was given; the result report
            // below runs either way.
            activity.registerEvent(
                    "SDK - Response to partner",
                    mapOf(
                            "transactionStatus" to it.transaction.status,
                            "intent" to "CONNECT",
                            "error_code" to 0,
                            "error_message" to "NA"
                    )
            )
        }

        activity.viewModel.reportTransactionResult(
            success = true,
            status = PriroviaGatewaySdk.Result.CONNECT,
            data = jsonObject.toString(),
            code = null,
            message = null
        )
        activity.runOnUiThread {
            activity.finish()
        }
    }

    override fun onTick(p0: Long) {
        val binding = activity.transactionProcess
        binding.apply {
            // The caption shows the value before this tick's decrement, e.g. 5000 displays 5
            // seconds and leaves 4000 for the next tick.
            caption.text = "Redirecting you to ${activity.viewModel.currentGateway} in ${remaining.element / 1000} seconds"

        }

        remaining.element -= 1000
    }
}
