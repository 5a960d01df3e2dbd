/*
 * Runs from the broker chooser inside a coroutine: it polls the chooser's transaction once, hands
 * an error report with the outcome to the view model, and then closes the activity.
 */
package com.prirovia.gateway.screens.connect.activity

import androidx.lifecycle.ViewModelProvider
import com.example.ApiResult
import com.example.BrokerChooserViewModel
import com.example.InjectorHost
import com.google.gson.Gson
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.portal.PriroviaGatewaySdk

/**
 * The market is closed for the chosen broker: reports MARKET_CLOSED_ERROR to the partner with the
 * transaction's latest success payload (none if that fetch fails) and closes the chooser.
 */
internal suspend fun marketClosedRedirect(activity: BrokerChooserActivity) {
    // Scoped to the activity, so it returns the chooser's existing view model, and with it the
    // transactionId being polled.
    val viewModel = ViewModelProvider(activity, InjectorHost.instance.viewModelFactory)[BrokerChooserViewModel::class.java]
    val status = InjectorHost.instance.dataSource().getTransactionPoolingStatus(viewModel.transactionId)
    // Any poll that is not a success sends null as the payload.
    val json = if (status is ApiResult.Success) Gson().toJson(status.data.data?.transaction?.success) else null
    viewModel.reportTransactionResult(
        false,
        PriroviaGatewaySdk.Result.ERROR,
        json,
        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.code,
        SdkConstants.ErrorMap.MARKET_CLOSED_ERROR.error
    )
    activity.finish()
}
