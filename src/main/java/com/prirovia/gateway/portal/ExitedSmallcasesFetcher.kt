/*
 * Fetches the exited list from the injected data source and reports the outcome to the listener on
 * the main dispatcher. The data-source call runs on the caller's dispatcher, and only the callback
 * switches threads. A result of any other type reaches neither callback.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchExitedSmallcases(exitedSmallcasesListener: DataListener<PriroviaGatewayDataResponse>) {
    val exitedSmallcasesResult = InjectorHost.instance.dataSource().getExitedPrirovia()

    if (exitedSmallcasesResult is ApiResult.Success) {
        exitedSmallcasesResult.data.let {
            withContext(Dispatchers.Main) {
                exitedSmallcasesListener.onSuccess(it)
            }
        }
    }

    // The Failure's own details are dropped, and the listener always gets the generic API_ERROR
    // code and message.
    if (exitedSmallcasesResult is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            exitedSmallcasesListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
}
