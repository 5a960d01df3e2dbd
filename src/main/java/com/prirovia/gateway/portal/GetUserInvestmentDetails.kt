/*
 * Looks up the investment details for one iScid through the injected data source and reports to
 * the listener on the main dispatcher. Unlike a plain type check, a Success only counts when its
 * inner data is non-null, so the listener's onSuccess always receives a response carrying data.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PriroviaGatewaySdk.getUserInvestmentDetails(
    iScid: String?,
    userInvestmentDetailsListener: DataListener<PriroviaGatewayDataResponse>
) {
    val mPriroviaGatewayRepo = InjectorHost.instance.dataSource()
    // iScid is handed to the repository unchanged, null included.
    val userInvestmentsRes = mPriroviaGatewayRepo.getUserInvestmentsDetails(iScid)
    // Success and Failure are exclusive, so at most one callback fires per call, and none for any
    // other result type.
    if (userInvestmentsRes is ApiResult.Success) {
        val userInvestmentsDetails = userInvestmentsRes.data
        // The null check runs inside the main-thread block, so both outcomes of a Success reach
        // the listener on the main thread.
        withContext(Dispatchers.Main) {
            // A success whose data field is null (no such investment) is reported to this
            // listener as the generic API_ERROR.
            if (userInvestmentsDetails.data != null) {
                userInvestmentDetailsListener.onSuccess(userInvestmentsDetails)
            } else userInvestmentDetailsListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
    // Any failure is reported as the generic API_ERROR.
    if (userInvestmentsRes is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            userInvestmentDetailsListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
}
