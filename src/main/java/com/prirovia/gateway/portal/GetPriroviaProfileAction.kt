/*
 * Loads the profile for one id from the injected data source and passes the outcome to the
 * listener on the main dispatcher. Any failure is reported with the shared API error code and
 * message.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetPriroviaProfileAction(private val priroviaId: String,
                                         private val priroviaProfileListener: DataListener<PriroviaGatewayDataResponse>) {

    suspend fun run() {
        // This call is made before any switch to Dispatchers.Main, and only the callbacks move
        // there. A result that is neither Success nor Failure goes unreported.
        val response = InjectorHost.instance.dataSource().getProfileForPrirovia(priroviaId)
        if (response is ApiResult.Success) {
            val data = response.data
            withContext(Dispatchers.Main) {
                priroviaProfileListener.onSuccess(data)
            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                priroviaProfileListener.onFailure(SdkConstants.ErrorMap.API_ERROR.code, SdkConstants.ErrorMap.API_ERROR.error)
            }
        }
    }
}
