package com.prirovia.gateway.portal

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.InjectorHost
import com.example.LottieLayoutBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.R
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.TransactionResponseListener
import com.prirovia.gateway.screens.common.ScLoadingActivityAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object PriroviaGatewaySdk {

    /**
     * Suspends until the loading activity finishes, then reports its result to the listener; a
     * device back press ends the flow as a closed-broker-chooser error.
     */
    private suspend fun triggerTransaction(activity: Activity, mixpanel: MixpanelAPI, transactionId: String, sharedPrefs: SharedPreferences, transactionResponseListener: TransactionResponseListener)  {
        val transactionStatusResponse = ScLoadingActivityAsync.launchAndAwait(
            activity,
            LottieLayoutBinding.inflate(activity.layoutInflater),
            "null",
            { },
            onSetUp = { activityGen ->
                val window = activityGen.window
                window.statusBarColor = Color.TRANSPARENT

                activityGen.setTheme(R.style.SdkTheme)

                (activityGen as? ComponentActivity)?.onBackPressedDispatcher?.addCallback {
                    // Pressing back is reported with the same code and message as closing the
                    // broker chooser.
                    val cancelError = SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER
                    val errorCode = cancelError.code
                    val errorMessage = cancelError.error
                    registerMixPanelEvent(
                        mixpanel,
                        "SDK - Device Back Button Clicked",
                        mapOf("transactionStatus" to InjectorHost.getInstance().transactionRepository().currentTransactionIdStatus)
                    )
                    // Both events are logged before the transaction is marked failed, so they
                    // capture the status as it stood when the user pressed back.
                    registerMixPanelEvent(
                        mixpanel,
                        "SDK - Response to partner",
                        mapOf(
                            "transactionStatus" to InjectorHost.getInstance().transactionRepository().currentTransactionIdStatus?.transaction?.status,
                            "Intent" to InjectorHost.getInstance().transactionRepository().currentTransactionIdStatus?.transaction?.intent,
                            "error_code" to cancelError.code,
                            "error_message" to cancelError.error,
                        )
                    )

                    (activityGen as LifecycleOwner).lifecycleScope.launch {
                        // Runs on the loading activity's lifecycleScope, so this call is cancelled
                        // if the activity is destroyed by the finish() below before it completes.
                        InjectorHost.getInstance().transactionRepository().markTransactionAsErrored(
                            transactionId = transactionId,
                            errorMessage = errorMessage,
                            errorCode = errorCode
                        )
                    }
                    // The failure is recorded synchronously before finish(), so the result read
                    // after launchAndAwait returns already reflects the cancel; the coroutine
                    // above may still be running.
                    InjectorHost.getInstance().transactionRepository().setTransactionFailed(errorCode, errorMessage, null)
                    activityGen.finish()
                }
            }
        )
        // The response is delivered on the main thread so the partner's listener can touch UI
        // directly, whichever dispatcher resumed after launchAndAwait.
        withContext(Dispatchers.Main) {
            transactionStatusResponse.sendTransactionResponse(
                ctx = activity,
                priroviaGatewayCallback = transactionResponseListener,
                mixpanel = mixpanel,
                sharedPreferences = sharedPrefs,
                transactionId = transactionId
            )
        }
    }
}
