package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.PollingScope
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Polls the transaction status on the IO dispatcher; the arguments are not used. */
suspend fun transactionStatusResponse(
    scope: PollingScope, transactionId: String?
): ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>> {
    // The network call runs on the IO dispatcher so callers on the main thread are not blocked;
    // the result is returned to the caller's context.
    return withContext(Dispatchers.IO) {
        pollTransactionStatus()
    }
}
