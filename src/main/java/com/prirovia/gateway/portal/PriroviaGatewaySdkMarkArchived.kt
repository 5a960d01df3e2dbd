/*
 * Calls the data source to archive a single record and routes the outcome to the listener on the
 * main thread. A successful call whose payload data is null never reaches the listener and instead
 * flags an internal error on the data source.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks one prirovia, identified by iScid, as archived and reports the result on the main thread.
 */
internal class PriroviaGatewaySdkMarkArchived(
    private val iScid: String,
    private val archivedPriroviaListener: DataListener<PriroviaGatewayDataResponse>
) {
    suspend operator fun invoke() {
        val response = InjectorHost.instance.dataSource().markArchived(iScid)
        when (response) {
            is ApiResult.Success -> {
                val result = response.data
                withContext(Dispatchers.Main) {
                    // The null check is on the inner data field, and on success the whole response
                    // object, not just that field, is passed to the listener.
                    if (result.data != null) archivedPriroviaListener.onSuccess(
                        result
                    )
                    else InjectorHost.instance.dataSource()
                        .setInternalErrorOccured()
                }

            }

            is ApiResult.Failure -> {
                // The listener always receives the generic API error.
                withContext(Dispatchers.Main) {
                    archivedPriroviaListener.onFailure(
                        SdkConstants.ErrorMap.API_ERROR.code,
                        SdkConstants.ErrorMap.API_ERROR.error
                    )
                }
            }
        }
    }
}
