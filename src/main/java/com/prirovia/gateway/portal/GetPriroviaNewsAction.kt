/*
 * Fetches news for one or two identifiers from the injected data source and reports each result to
 * the listener on the main dispatcher. Any failure is reported with the shared API error code and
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

internal class GetPriroviaNewsAction(private val scid: String?, private val iScid: String?,
                                      private val count: Int?, private val offset: Int?,
                                      private val priroviaNewsListener: DataListener<PriroviaGatewayDataResponse>) {

    suspend fun run() {
        // The scid lookup runs first, and a null scid skips it without returning, so the iScid
        // lookup below still runs.
        if (scid != null) {
            val response = InjectorHost.instance.dataSource().getNewsOfPriroviaByScid(scid, count, offset)
            // A result that is neither Success nor Failure calls neither callback.
            withContext(Dispatchers.Main) {
                if (response is ApiResult.Success) {
                    priroviaNewsListener.onSuccess(response.data)
                }

                if (response is ApiResult.Failure) {
                    priroviaNewsListener.onFailure(SdkConstants.ErrorMap.API_ERROR.code, SdkConstants.ErrorMap.API_ERROR.error)
                }
            }
        }
        // If both ids are non-null, the listener gets two callbacks, one per lookup. If both are
        // null, it gets none.
        if (iScid == null) {
            return
        }
        val response = InjectorHost.instance.dataSource().getNewsOfPriroviaByIscid(iScid, count, offset)
        withContext(Dispatchers.Main) {
            if (response is ApiResult.Success) {
                priroviaNewsListener.onSuccess(response.data)
            }

            if (response is ApiResult.Failure) {
                priroviaNewsListener.onFailure(SdkConstants.ErrorMap.API_ERROR.code, SdkConstants.ErrorMap.API_ERROR.error)
            }
        }

    }
}
