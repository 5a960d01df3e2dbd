/*
 * Suspend extension on the fetched transaction-status result that adds no logic and only forwards
 * the result and its context to handleTransactionResult, so it must run inside a coroutine.
 */
package com.prirovia.gateway.portal

import android.app.Activity
import android.content.SharedPreferences
import com.example.ApiResult
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction

/** Hands the fetched transaction status on to the result handler, which starts the flow or reports. */
internal suspend fun ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>.sendTransactionResponse(
    ctx: Activity,
    priroviaGatewayCallback: TransactionResponseListener,
    mixpanel: MixpanelAPI?,
    sharedPreferences: SharedPreferences,
    transactionId: String
) {
    // The receiver goes first here, and the activity and listener move to the end of the argument
    // list.
    handleTransactionResult(this, mixpanel, sharedPreferences, transactionId, ctx, priroviaGatewayCallback)
}
