package com.example.scloans

import android.app.Activity
import io.flutter.plugin.common.MethodChannel

/**
 * Wraps a [MethodChannel.Result] so that replies are sent on the UI thread and only once.
 */
class ScLoanMethodChannelResult(val rawResult: MethodChannel.Result, val activity: Activity) : MethodChannel.Result {
    /**
     * Claimed under a lock when a reply is requested, so only the first call reaches the
     * wrapped result.
     */
    private var isDelivered = false

    private fun claimDelivery(): Boolean = synchronized(this) {
        if(isDelivered) false else { isDelivered = true; true }
    }

    override fun success(result: Any?) {
        if(!claimDelivery()) {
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
        if(!claimDelivery()) {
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
        if(!claimDelivery()) {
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
