/*
 * Turns one polled status result into SDK state changes, analytics events and a next step. On
 * success it clears the running flag, stores the status, and re-keys analytics when the returned
 * auth id differs from the stored one. It then either launches the connected-user screen or marks
 * the user disconnected and hands off to runOnMain on the main dispatcher. On failure only HTTP
 * 400 reaches the listener; any other code only sets the internal-error flag. Each analytics step
 * is wrapped in try/catch with a Sentry report, so an analytics exception does not stop the flow.
 */
package com.prirovia.gateway.portal

import android.app.Activity
import android.content.SharedPreferences
import com.example.ApiResult
import com.example.AuthPrefs
import com.example.InjectorHost
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.data.SdkConstants.ErrorMap
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the polled transaction status: reports it to analytics, keeps the stored auth id in sync,
 * and either finishes the flow for an already connected user or continues the transaction on the
 * main thread. A failed poll is reported to the listener (400) or flagged as an internal error.
 */
internal suspend fun handleTransactionResult(
    result: ApiResult<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>,
    mixpanel: MixpanelAPI?,
    sharedPrefs: SharedPreferences,
    transactionId: String,
    activity: Activity,
    transactionResponseListener: TransactionResponseListener,
) {
    // Every data source and session manager call below goes through this one injector instance.
    val injector = InjectorHost.instance
    when (result) {
        is ApiResult.Success -> {
            val response = result.data
            // The running flag is cleared first, so it is already false even when the null-data
            // check below returns early.
            PriroviaGatewaySdk.setTransactionRunning(false)
            // The status is stored even when response.data is null, because this runs before the
            // null check.
            injector.dataSource().setCurrentTransactionIdStatus(response.data)
            PriroviaGatewaySdk.registerMixPanelEvent(
                mixpanel,
                "SDK - Transaction Status Fetched",
                hashMapOf("success" to response.data?.transaction?.success)
            )
            // Stored id defaults to "" when absent; e.g. stored "" and returned "a1" differ, so
            // identity is reset and "a1" saved; a null returned authId skips the block and keeps
            // the stored value.
            if (response.data?.transaction?.authId != null && AuthPrefs.get(
                    sharedPrefs,
                    "authId",
                    ""
                ) != response.data.transaction.authId
            ) {
                // A failure here is reported to Sentry and the flow goes on, even if the new auth
                // id was not saved.
                try {
                    // Mixpanel reset clears the distinct id and super properties, which is why the
                    // device id super property is registered again after the new auth id is
                    // stored.
                    mixpanel?.reset()
                    AuthPrefs.put(sharedPrefs, "authId", response.data.transaction.authId)
                    PriroviaGatewaySdk.registerMixpanelSuperProps(
                        mixpanel,
                        hashMapOf("device_id_sc" to injector.sessionManager().getDeviceId())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
            }
            // Reads the connection state before the else branch below can set it to false, so a
            // user still counts as connected at this point.
            if (injector.dataSource().isUserConnected()) {
                try {
                    mixpanel?.identify(response.data?.transaction?.authId)
                    mixpanel?.people?.identify(response.data?.transaction?.authId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
            }

            // The crash logger is attached only when an intent is present; safe calls let this run
            // before the null check.
            response.data?.transaction?.intent?.let {
                PriroviaGatewaySdk.attachCrashLogger(
                    activity, it, transactionId, injector.dataSource()
                        .getCurrentGateway()
                )
            }
            // A poll that succeeded with null data is reported to the listener as an API error;
            // every later response.data.transaction access depends on this check.
            if (response.data == null) {
                transactionResponseListener.onError(
                    ErrorMap.API_ERROR.code,
                    ErrorMap.API_ERROR.error,
                    null
                )
                return
            }
            // Only intent "CONNECT" with a connected user takes this branch; any other intent, or
            // a disconnected user, goes to the else branch.
            if (response.data.transaction.intent == "CONNECT" && injector.dataSource()
                    .isUserConnected()
            ) {
                try {
                    PriroviaGatewaySdk.registerMixPanelEvent(
                        mixpanel, "SDK - Response to partner",
                        hashMapOf(
                            "intent" to response.data.transaction.intent,
                            "transactionStatus" to response.data.transaction.status,
                            "error_code" to "NA",
                            "error_message" to "NA"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
                // This Sentry message carries the whole response data for the already-connected
                // case.
                PriroviaGatewaySdk.captureSentryMessage(
                    false, "NA", "SGS: User Already connected", "${response.data}", transactionId
                )
                PriroviaGatewaySdk.launchConnectedUser(activity)
            } else {
                // The user is marked disconnected before the hand-off, so later isUserConnected
                // checks return false.
                injector.dataSource().setIsConnected(false)
                try {
                    // With no Mixpanel instance, distinctId is null and the session manager gets
                    // "".
                    injector.sessionManager()
                        .setMixpanelId(mixpanel?.distinctId.orEmpty())
                    PriroviaGatewaySdk.registerMixPanelEvent(
                        mixpanel,
                        "SDK - Transaction triggered",
                        hashMapOf(
                            "intent" to response.data.transaction.intent,
                            "authId" to response.data.transaction.authId,
                            "transactionStatus" to response.data.transaction.status
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
                // runOnMain runs in a new main-dispatcher scope, and this function returns without
                // waiting for it.
                CoroutineScope(Dispatchers.Main).launch {
                    runOnMain(response, activity, mixpanel, transactionId, transactionResponseListener)
                }
            }
        }

        is ApiResult.Failure -> {
            // Destructuring depends on Failure's component order, where the HTTP status code is
            // the second component.
            val (error, errorCode) = result
            PriroviaGatewaySdk.setTransactionRunning(false)
            PriroviaGatewaySdk.registerMixPanelEvent(
                mixpanel,
                "SDK - Transaction Status Fetched",
                hashMapOf("success" to false)
            )
            // Only 400 maps to an invalid transaction id; e.g. errorCode 500 takes the else
            // branch.
            if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                try {
                    PriroviaGatewaySdk.registerMixPanelEvent(
                        mixpanel, "SDK - Response to partner",
                        hashMapOf(
                            "transactionStatus" to "NA",
                            "Intent" to "NA",
                            "error_code" to ErrorMap.INVALID_TRANSACTION_ID.code,
                            "error_message" to ErrorMap.INVALID_TRANSACTION_ID.error
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
                PriroviaGatewaySdk.captureSentryMessage(
                    false,
                    "${ErrorMap.INVALID_TRANSACTION_ID.code} ${ErrorMap.INVALID_TRANSACTION_ID.error}",
                    "SGS: API call error 400",
                    null,
                    transactionId
                )
                // This is the only failure path that notifies the listener.
                transactionResponseListener.onError(
                    ErrorMap.INVALID_TRANSACTION_ID.code,
                    ErrorMap.INVALID_TRANSACTION_ID.error,
                    null
                )
            } else {
                try {
                    PriroviaGatewaySdk.registerMixPanelEvent(
                        mixpanel, "SDK - Response to partner",
                        hashMapOf(
                            "transactionStatus" to "NA",
                            "Intent" to "NA",
                            "error_code" to ErrorMap.API_ERROR.code,
                            "error_message" to ErrorMap.API_ERROR.error
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    PriroviaGatewaySdk.captureSentryMessage(
                        false, "$e", "NA", "NA", transactionId
                    )
                }
                // The Sentry tag carries the actual status code, so a 503 is logged as "SGS: API
                // call error 503".
                PriroviaGatewaySdk.captureSentryMessage(
                    false,
                    "${ErrorMap.API_ERROR.code} ${ErrorMap.API_ERROR.error}",
                    "SGS: API call error $errorCode",
                    null,
                    transactionId
                )
                // Other failure codes only set the internal-error flag, and the listener is not
                // called in this branch.
                injector.dataSource().setInternalErrorOccured()
            }
        }
    }
}
