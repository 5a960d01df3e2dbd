/*
 * Requests chart data for one scId with the given base, benchmark and duration, then reports the
 * outcome to the listener on the main dispatcher. A single context switch wraps both type checks,
 * so the main dispatcher is entered even when the result matches neither case.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchHistoricalCharts(
    scId: String,
    base: Int,
    benchmarkId: String,
    benchmarkType: String,
    duration: String,
    priroviaChartsListener: DataListener<PriroviaGatewayDataResponse>
) {
    // The call runs on the caller's dispatcher. Only scid is named, so the other arguments must
    // stay in getCharts' parameter order.
    val priroviaChartsResult =
        InjectorHost.instance.dataSource()
            .getCharts(scid = scId, base, benchmarkId, benchmarkType, duration)

    withContext(Dispatchers.Main) {
        if (priroviaChartsResult is ApiResult.Success) {
            priroviaChartsListener.onSuccess(priroviaChartsResult.data)
        }
        // Any failure is reported with the generic API_ERROR code and message.
        if (priroviaChartsResult is ApiResult.Failure) {
            priroviaChartsListener.onFailure(
                SdkConstants.ErrorMap.API_ERROR.code,
                SdkConstants.ErrorMap.API_ERROR.error
            )
        }
    }
}
