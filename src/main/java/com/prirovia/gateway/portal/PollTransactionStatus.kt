/*
 * Supplies one polling step, where the transaction id and the status request both come from the
 * same injected data source.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import kotlinx.coroutines.delay

/** Waits two seconds, then fetches the status of the current transaction. */
suspend fun pollTransactionStatus(): ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>> {
    delay(2000L)
    // The id is read after the delay, so an id set during the wait is the one polled.
    return InjectorHost.instance.dataSource()
        .getTransactionPoolingStatus(
            InjectorHost.instance.dataSource().getTransactionId()
        )
}
