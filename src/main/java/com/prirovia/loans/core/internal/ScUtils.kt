/*
 * Helpers shared by the loans SDK: mapping a platform status response to the public success or
 * error type, reading the advertising ID off the main thread, and registering analytics super
 * properties.
 */
package com.prirovia.loans.core.internal

import android.app.Activity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.loans.core.external.ScLoanError
import com.prirovia.loans.core.external.ScLoanSuccess
import com.prirovia.loans.core.external.ScLoansResponse
import com.prirovia.loans.core.internal.extensions.checkPlayServices
import com.prirovia.loans.network.InteractionStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data is serialized to JSON in both branches; failures also keep the response's code and message.
 */
fun evaluatePartnerResponse(loansResponse: InteractionStatusResponse): ScLoansResponse {
    val dataAsString = Gson().toJson(loansResponse.data)
    return if (!loansResponse.isSuccess) ScLoanError(loansResponse.code, loansResponse.message, dataAsString)
    else ScLoanSuccess(dataAsString)
}

internal suspend fun getAdvertisingId(activity: Activity): String? {
    return withContext(Dispatchers.IO) {
        var advertisingId: String? = null
        try {
            val applicationContext = activity.applicationContext
            // Returns an empty string when Play Services are unavailable, but null if any
            // Throwable escapes the lookup.
            advertisingId = if (applicationContext.checkPlayServices()) {
                AdvertisingIdClient.getAdvertisingIdInfo(activity).id
            } else {
                ""
            }
        } catch (e: Throwable) {
            // ignore
        }
        advertisingId
    }
}

/**
 * Does nothing if either argument is null; registration errors are printed, never rethrown.
 */
internal fun registerMixpanelSuperProps(mixpanel: MixpanelAPI?, superProps: Map<String, Any?>?) {
    if (superProps != null && mixpanel != null)
        try {
            mixpanel.registerSuperPropertiesMap(superProps)
        }catch (e: Exception) {
            e.printStackTrace()
        }
}
