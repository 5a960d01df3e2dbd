/*
 * Fetches the smallcases list through the injected data source, passing sortBy and sortOrder
 * through unchanged, and reports the outcome to the listener on the main dispatcher. The
 * repository call runs in the caller's coroutine context; only the callbacks are moved to the main
 * thread.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PriroviaGatewaySdk.getSmallcases(
    sortBy: String?,
    sortOrder: Int?,
    smallcasesListener: DataListener<PriroviaGatewayDataResponse>
) {
    val mPriroviaGatewayRepo = InjectorHost.instance.dataSource()
    val smallcasesRes = mPriroviaGatewayRepo.getSmallcases(sortBy, sortOrder)
    // Only Success and Failure are handled, so a result of any other kind leaves the listener
    // uncalled.
    if (smallcasesRes is ApiResult.Success) {
        val priroviaGatewayDataResponse = smallcasesRes.data
        // Switching to Dispatchers.Main lets the listener touch UI state, and this suspend call
        // returns only after the callback has run.
        withContext(Dispatchers.Main) {
            smallcasesListener.onSuccess(priroviaGatewayDataResponse)
        }
    }
    // Every failure maps to the same API_ERROR code and message, so the listener never learns the
    // cause.
    if (smallcasesRes is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            smallcasesListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
}
