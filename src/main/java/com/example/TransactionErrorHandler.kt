/*
 * Handles failure to open a transaction link in a browser. It logs the error, marks the
 * transaction errored, records an analytics event and reports an error result to the partner
 * through the generic or the transaction path. closeOnInvalidUri triggers this when
 * LinkVerifier.openLink returns false and then finishes the activity, so the reporting happens
 * before the screen closes.
 */
package com.example

import android.net.Uri
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity

/**
 * Shows the no-browser error and closes the activity when the uri cannot be opened.
 */
internal fun TransactionProcessActivity.closeOnInvalidUri(uri: Uri, e: Exception? = null) {
    if (!LinkVerifier.openLink(uri = uri, context = this)) {
        showNoBrowserError()
        finish()
    }
}

//No Whitelisted Browser Found Error
internal fun TransactionProcessActivity.showNoBrowserError(e: Exception? = null) {
    // Default browser info is looked up first so either result path can include it.
    val browserInfo = BrowserCompatibility.instance.getCompatibilityInfo(this.packageManager).getDefaultBrowser()
    viewModel.run {

        val errMessage = SdkConstants.ErrorMap.NO_COMPATIBLE_BROWSERS_FOUND
        // The message uses e's text when given, and "No Whitelisted Browser Found" otherwise;
        // closeOnInvalidUri passes no exception.
        logToSentry(
            checked = false,
            errorCode = "${errMessage.error} ${errMessage.code}",
            message = "TPA: ${e?.toString() ?: "No Whitelisted Browser Found"}",
            tags = null,
            transactionId = transactionId,
            breadcrumb = breadcrumb,
            source = sourceName,
            impactedScreen = activityName
        )

        markTransactionErrored(errMessage.error, errMessage.code)

        registerEvent(
            eventName = "SDK - Response to partner",
            args = mapOf(
                "transactionId" to viewModel.transactionId,
                "transactionStatus" to currentTransactionStatus?.transaction?.status,
                "intent" to currentTransactionStatus?.transaction?.intent,
                "error_code" to errMessage.code,
                "error_message" to errMessage.error
            )
        )

        // Generic flows report state "error" with the code and message; other flows report
        // PriroviaGatewaySdk.Result.ERROR.
        if (isGenericFlow()) {
            reportGenericResult(
                status = false,
                state = "error",
                errorCode = errMessage.code,
                errorMessage = errMessage.error,
                defaultBrowser = browserInfo
            )
        } else {
            reportTransactionResult(
                status = false,
                result = PriroviaGatewaySdk.Result.ERROR,
                defaultBrowser = browserInfo,
                errorCode = errMessage.code,
                errorMessage = errMessage.error
            )
        }
    }
}
