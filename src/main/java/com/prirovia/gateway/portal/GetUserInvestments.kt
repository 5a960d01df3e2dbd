/*
 * Fetches the user's investments through the injected data source and hands the result to the
 * listener on the main dispatcher. Both type checks sit inside one withContext block, so the
 * switch to the main thread happens even when no callback follows.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PriroviaGatewaySdk.getUserInvestments(
    userInvestmentsListener: DataListener<PriroviaGatewayDataResponse>
) {
    val mPriroviaGatewayRepo = InjectorHost.instance.dataSource()
    val userInvestmentsRes = mPriroviaGatewayRepo.getUserInvestments()
    withContext(Dispatchers.Main) {
        if (userInvestmentsRes is ApiResult.Success) {
            val userInvestments = userInvestmentsRes.data
            // The response is passed on without checking its data field, unlike
            // getUserInvestmentDetails.
            userInvestmentsListener.onSuccess(userInvestments)
        }
        if (userInvestmentsRes is ApiResult.Failure) {
            // Failures collapse into API_ERROR.
            userInvestmentsListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
}
