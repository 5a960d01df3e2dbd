/*
 * Routes a polled transaction status either to the next screen or to an error callback on the
 * listener. runOnMain forwards its arguments unchanged to processTransactionResponse, which
 * chooses one of three paths. Holdings imports open the holdings screen. Mutual fund transactions
 * open the processing screen or report an error. All other transactions open the connect screen.
 */
package com.prirovia.gateway.portal

import android.app.Activity
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.screens.connect.activity.ConnectActivity
import com.prirovia.gateway.screens.mutualfunds.activity.MFHoldingsActivity
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity

/**
 * Handles the flow on getting the transaction response
 *
 * @param transactionStatusResponse Status Response
 */
private fun processTransactionResponse(
    transactionStatusResponse: BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>,
    activity: Activity,
    mixpanel: MixpanelAPI?,
    transactionId: String,
    transactionResponseListener: TransactionResponseListener
) {
    // The cast throws if data is null or is not a PollStatusResponse; its type argument is not
    // checked at runtime.
    val transaction =
        (transactionStatusResponse.data as PollStatusResponse<PriroviaTransaction>).transaction


    // The intent is checked before the asset universe, so a holdings import opens
    // MFHoldingsActivity whatever its orderConfig holds.
    if (transaction.intent == "MF_HOLDINGS_IMPORT") {
        MFHoldingsActivity.start(activity)
    } else {
        // A null orderConfig makes this comparison false, so such transactions go to
        // ConnectActivity.
        if (transaction.orderConfig?.assetUniverse == SdkConstants.ScAssetUniverse.MUTUAL_FUND.value) {
            /**
             * Mutual fund transactions only open the processing activity when they are not expired and still
             * INITIALIZED; otherwise the partner gets an error.
             */
            if (transaction.expired != true && transaction.status == "INITIALIZED") TransactionProcessActivity.launch(
                activity,
                transaction.platformUrl(),
                transaction.intent,
                true
            )
            else {
                // The same expired error is used when the status is not INITIALIZED. For example,
                // expired false with status "COMPLETED" still ends here, and expired null counts
                // as not expired.
                val tranxError = SdkConstants.ErrorMap.TRANSACTION_EXPIRED_BEFORE
                try {
                    PriroviaGatewaySdk.registerMixPanelEvent(
                        mixpanel, "SDK - Response to partner", mapOf(
                            "transactionStatus" to transaction.status,
                            "Intent" to transaction.intent,
                            "error_code" to tranxError.code,
                            "error_message" to tranxError.error,
                        )
                    )
                } catch (emm: Exception) {
                    emm.printStackTrace()
                    // The raw response data goes with the report, so the failed event can be
                    // matched to the transaction it belonged to.
                    PriroviaGatewaySdk.captureSentryMessage(
                        false,
                        emm.toString(),
                        "NA",
                        transactionStatusResponse.data.toString(),
                        transactionId
                    )
                }
                // This call sits outside the try, so the partner gets the error even when the
                // analytics call throws.
                transactionResponseListener.onError(tranxError.code, tranxError.error, null)
            }

        } else {
            ConnectActivity.launch(activity)
        }
    }
}

/** Continues the flow on the main thread with the transaction's status. */
internal fun runOnMain(
    transactionStatusResponse: BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>,
    activity: Activity,
    mixpanel: MixpanelAPI?,
    transactionId: String,
    transactionResponseListener: TransactionResponseListener
) {
    // No thread switch happens here, so the caller's thread is where the activity launches and
    // listener callbacks run.
    processTransactionResponse(transactionStatusResponse, activity, mixpanel, transactionId, transactionResponseListener)
}
