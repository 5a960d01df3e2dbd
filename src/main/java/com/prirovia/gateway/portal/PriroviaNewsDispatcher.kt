/*
 * Routes an already-fetched news result to the listener: Success passes its data on, and Failure
 * sends the generic API_ERROR code and message.
 */
package com.prirovia.gateway.portal

import com.example.ApiResult
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse

/**
 * Nothing here switches context, so the callbacks run on the caller's dispatcher.
 */
internal suspend fun dispatchPriroviaNews(
    result: ApiResult<PriroviaGatewayDataResponse>,
    priroviaNewsListener: DataListener<PriroviaGatewayDataResponse>
) {
    if (result is ApiResult.Success) {
        result.data.let { priroviaNewsListener.onSuccess(it) }
    }
    if (result is ApiResult.Failure) {
        priroviaNewsListener.onFailure(
            SdkConstants.ErrorMap.API_ERROR.code,
            SdkConstants.ErrorMap.API_ERROR.error
        )
    }
}
