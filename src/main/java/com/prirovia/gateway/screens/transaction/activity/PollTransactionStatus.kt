/*
 * Fetches the transaction's polling status once and reports it to the view model as a closed-tab
 * error. The transaction id comes from the activity's view model, and the data source comes from
 * AppComponentHolder.
 */
package com.prirovia.gateway.screens.transaction.activity

import com.example.ApiResult
import com.example.AppComponentHolder
import com.google.gson.Gson
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.portal.PriroviaGatewaySdk

internal suspend fun pollTransactionStatus(activity: TransactionProcessActivity) {
    val dataSource = AppComponentHolder.get().dataSource()

    val apiResponse = dataSource.getTransactionPoolingStatus(activity.viewModel.transactionId)

    // Both outcomes report success = false with the CLOSED_CHROME_TAB_INITIALIZED code and
    // message. Only this branch adds data: the transaction's success field serialized to JSON,
    // which is the string "null" when the response, transaction or field is missing.
    if (apiResponse is ApiResult.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val response = (apiResponse.data as BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>)
        activity.viewModel.reportTransactionResult(
            success = false,
            status = PriroviaGatewaySdk.Result.ERROR,
            data = Gson().toJson(response.data?.transaction?.success),
            code = SdkConstants.ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.code,
            message = SdkConstants.ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.error,
        )
    }

    // A result that is neither Success nor Failure reports nothing.
    if (apiResponse is ApiResult.Failure) {
        val errorCode = apiResponse.statusCode
        val errorMessage = apiResponse.exception
        activity.viewModel.reportTransactionResult(
            success = false,
            status = PriroviaGatewaySdk.Result.ERROR,
            data = null,
            code = SdkConstants.ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.code,
            message = SdkConstants.ErrorMap.CLOSED_CHROME_TAB_INITIALIZED.error,
        )
    }
}
