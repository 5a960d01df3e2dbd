/*
 * Three extension functions on PriroviaGatewaySdk report a fixed error from SdkConstants.ErrorMap
 * to analytics, to Sentry and to the caller's ErrorListener. Each one builds Mixpanel properties
 * with "NA" status and intent plus the error's code and message, and sends them as the "SDK -
 * Response to partner" event. If that step throws, the exception is caught and reported through
 * captureSentryMessage. The two error functions then send a second Sentry message and post onError
 * on the main dispatcher. The init function posts onError from inside its try block instead.
 */
package com.prirovia.gateway.portal

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.ErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

/**
 * apiErrorCode appears only in the Sentry status text. For example, 500 gives "SGS: API call error
 * 500". The listener always receives the mapped API_ERROR code and message, not apiErrorCode.
 */
fun PriroviaGatewaySdk.transactionErrorApiError(
    mixpanel: MixpanelAPI?,
    transactionId: String,
    apiErrorCode: Int,
    listener: ErrorListener? = null
) {
    // Analytics failures are caught here, so the Sentry report and the callback below still run.
    try {
        val portalError = SdkConstants.ErrorMap.API_ERROR
        val mixpanelProps = HashMap<String, Any>().apply {
            this["transactionStatus"] = "NA"
            this["Intent"] = "NA"
            this["error_code"] = portalError.code
            this["error_message"] = portalError.error
        }
        registerMixPanelEvent(
            mixpanel,
            "SDK - Response to partner",
            mixpanelProps
        )
    } catch (e: Exception) {
        e.printStackTrace()
        captureSentryMessage(
            isSdkError = false,
            exception = e.toString(),
            status = "NA",
            orderId = "NA",
            transactionId
        )
    }
    // Trigger failure callback
    val error = SdkConstants.ErrorMap.API_ERROR
    // This runs whatever the try block did, so an analytics failure produces two Sentry messages
    // for one error.
    captureSentryMessage(
        isSdkError = false,
        exception = "${error.code} ${error.error}",
        status = "SGS: API call error $apiErrorCode",
        orderId = null,
        transactionId
    )
    // Each call creates a new scope and delivers onError on the main thread, with null as the
    // third argument. When the listener is null, the coroutine does nothing.
    CoroutineScope(Dispatchers.Main).launch {
        listener?.onError(error.code, error.error, null)
    }
}

internal fun PriroviaGatewaySdk.transactionErrorInvalidTxnId(
    mixpanel: MixpanelAPI?,
    transactionId: String,
    listener: ErrorListener? = null
) {
    try {
        val portalError = SdkConstants.ErrorMap.INVALID_TRANSACTION_ID
        val mixpanelProps = HashMap<String, Any>().apply {
            this["transactionStatus"] = "NA"
            this["Intent"] = "NA"
            this["error_code"] = portalError.code
            this["error_message"] = portalError.error
        }
        registerMixPanelEvent(
            mixpanel,
            "SDK - Response to partner",
            mixpanelProps
        )
    } catch (e: Exception) {
        e.printStackTrace()
        captureSentryMessage(
            isSdkError = false,
            exception = e.toString(),
            status = "NA",
            orderId = "NA",
            transactionId
        )
    }
    // Trigger failure callback
    val error = SdkConstants.ErrorMap.INVALID_TRANSACTION_ID
    captureSentryMessage(
        isSdkError = false,
        exception = "${error.code} ${error.error}",
        status = "SGS: API call error ${HttpURLConnection.HTTP_BAD_REQUEST}",
        orderId = null,
        transactionId
    )

    CoroutineScope(Dispatchers.Main).launch {
        listener?.onError(error.code, error.error, null)
    }
}

internal fun PriroviaGatewaySdk.transactionErrorSdkInit(
    mixpanel: MixpanelAPI?,
    transactionId: String,
    listener: ErrorListener? = null
) {
    try {
        val portalError = SdkConstants.ErrorMap.SDK_INIT_ERROR
        val mixpanelProps = HashMap<String, Any>().apply {
            this["transactionStatus"] = "NA"
            this["Intent"] = "NA"
            this["error_code"] = portalError.code
            this["error_message"] = portalError.error
        }
        registerMixPanelEvent(
            mixpanel,
            "SDK - Response to partner",
            mixpanelProps
        )
        // The callback is launched inside the try block. If building or registering the event
        // throws, the listener is never notified, and no second Sentry message is sent here.
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onError(portalError.code, portalError.error, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        captureSentryMessage(
            isSdkError = false,
            exception = e.toString(),
            status = "NA",
            orderId = "NA",
            transactionId
        )
    }
}
