/*
 * Runs one session initialisation request and, on success, copies the returned session data into
 * the shared data source and session manager before notifying the optional listener. The network
 * call runs in the caller's coroutine context, while every state update and callback here runs
 * inside withContext(Dispatchers.Main). Both the Success and Failure branches clear
 * PriroviaGatewaySdk.isInitRunning, so a caller that checks that flag sees it set until invoke
 * finishes.
 */
package com.prirovia.gateway.portal

import android.util.Log
import com.example.ApiResult
import com.example.ErrorMessages
import com.example.InjectorHost
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.InitialisationResponse
import com.prirovia.gateway.data.requests.InitRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PriroviaGatewaySdkInit(
    private val authRequest: InitRequest,
    private val gatewayInitialisationListener: DataListener<InitialisationResponse>?
) {
    suspend operator fun invoke() {
        when (val response = InjectorHost.instance.dataSource().initSession(authRequest)) {
            is ApiResult.Success -> {
                val successData = response.data
                withContext(Dispatchers.Main) {
                    Log.d("PriroviaGatewaySdk", "response of init session is:-$successData")
                    // A Success result whose success flag is false still reports the generic API
                    // error, the same as a transport Failure.
                    if (successData.success) {
                        val repository = InjectorHost.instance.dataSource()
                        val sdkSessionHelper = InjectorHost.instance.sessionManager()
                        repository.setConnectedUser(successData.data?.userData)
                        // Csrf and gateway token fall back to empty strings when data is missing,
                        // so null is never passed to the session manager.
                        sdkSessionHelper.setCsrf(successData.data?.csrf ?: "")
                        sdkSessionHelper.setGatewayToken(successData.data?.gatewayToken ?: "")
                        // A missing data or status is treated as not connected.
                        repository.setIsConnected("connected".equals(successData.data?.status, ignoreCase = true))
                        sdkSessionHelper.setIsGatewayActive(true)
                        repository.setTargetDistributor(
                            successData.data?.displayName ?: ""
                        )
                        // The allowed brokers map is replaced wholesale only when the response
                        // carries one; a null map leaves the previous entries in place.
                        successData.data?.allowedBrokers?.let { allowedBrokers ->
                            sdkSessionHelper.getAllowedBrokers().clear()
                            sdkSessionHelper.getAllowedBrokers().putAll(allowedBrokers)
                        }
                        // Reads back the user stored a few lines above, so this check depends on
                        // setConnectedUser running first.
                        if (repository.getConnectedUserData()?.broker != null) {
                            val broker =
                                repository.getConnectedUserData()?.broker?.name ?: ""
                            // Leprechaun brokers carry a suffix that is stripped from the target broker name
                            if (broker.contains(ErrorMessages.Defaults.leprechaunBrokerName())) repository.setIsLeprechaunConnected(
                                true
                            )
                            // If the suffix is S, a broker named "abc-S" becomes "abc"; a name
                            // containing S without the hyphen keeps it but still sets the
                            // leprechaun flag.
                            repository.setTargetBroker(
                                broker.replace(
                                    "-${ErrorMessages.Defaults.leprechaunBrokerName()}",
                                    ""
                                )
                            )
                        }
                        // Token and csrf default to empty strings, matching the values stored above.
                        val initialisationResponse = InitialisationResponse(
                            successData.data?.gatewayToken ?: "",
                            successData.data?.csrf ?: ""
                        )
                        gatewayInitialisationListener?.onSuccess(
                            initialisationResponse
                        )
                    } else {
                        gatewayInitialisationListener?.onFailure(
                            SdkConstants.ErrorMap.API_ERROR.code,
                            SdkConstants.ErrorMap.API_ERROR.error
                        )
                    }
                }
                // Cleared only after the main-thread block returns, so the flag stays set until
                // the listener has been called.
                PriroviaGatewaySdk.isInitRunning = false
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    PriroviaGatewaySdk.isInitRunning = false
                    gatewayInitialisationListener?.onFailure(
                        SdkConstants.ErrorMap.API_ERROR.code,
                        SdkConstants.ErrorMap.API_ERROR.error
                    )
                }
            }
        }
    }
}
