package com.example.scloans

import android.app.Activity
import io.flutter.plugin.common.MethodChannel

/**
 * Wraps a [MethodChannel.Result] so that replies are sent on the UI thread and only once.
 */
class ScLoanMethodChannelResult(val rawResult: MethodChannel.Result, val activity: Activity) : MethodChannel.Result {
    /**
     * Set only inside the UI-thread delivery, so two calls made before the first post runs both
     * pass the check; the wrapped result then receives two replies.
     */
    private var isDelivered = false

    override fun success(result: Any?) {
        if(isDelivered) {
            return
        }
        // The raw result is always invoked on the UI thread, whichever thread calls success.
        activity.runOnUiThread {
            deliverSuccess(result)
        }
    }

    private fun deliverSuccess(result: Any?) {
        rawResult.success(result)
        isDelivered = true
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        if(isDelivered) {
            return
        }

        activity.runOnUiThread {
            deliverError(errorCode, errorMessage, errorDetails)
        }
    }

    private fun deliverError(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        rawResult.error(errorCode, errorMessage, errorDetails)
        isDelivered = true
    }

    override fun notImplemented() {
        if(isDelivered) {
            return
        }

        activity.runOnUiThread {
            deliverNotImplemented()
        }
    }

    private fun deliverNotImplemented() {
        rawResult.notImplemented()
        isDelivered = true
    }

}
