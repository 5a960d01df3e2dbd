/*
 * Builds the JSON string for the broker flow from optional interceptor params, filling broker and
 * auth token from the repository only when the user is connected. Lead payloads pass through
 * untouched. Otherwise the params' own values win, signup turns into a Boolean, and every
 * remaining key is copied after the normalised ones.
 */
package com.example

import com.prirovia.gateway.data.Repository
import org.json.JSONObject

/**
 * Returns null only when there are no params and the user is not connected.
 */
fun GatewayViewModel.buildBrokerResponse(
    brokerInterceptorParams: String?,
    gateWayRepo: Repository
): String? {
    val interceptedParams = JSONObject()
    // An empty current broker name falls back to the target broker, which may itself be null.
    val broker = gateWayRepo.getCurrentBrokerName().ifEmpty { gateWayRepo.getTargetBroker()?.broker }
    val connected: Boolean = gateWayRepo.isUserConnected()
    // With no interceptor params, a token and broker are sent only for a connected user; otherwise
    // the result is null.
    if (brokerInterceptorParams.isNullOrEmpty()) {
        return if (connected) {
            interceptedParams.apply {
                put("priroviaAuthToken", gateWayRepo.getPriroviaAuthToken())
                // A null broker leaves the key out, because JSONObject.put with a null value
                // removes the mapping rather than storing JSON null.
                put("broker", broker)
            }.toString()
        } else {
            null
        }
    }
    // Text that is not a JSON object makes this constructor throw JSONException, which propagates
    // to the caller.
    val brokerInterceptorParamsJson = JSONObject(brokerInterceptorParams)

    // Payloads carrying leadId or leadAccepted are returned unchanged, with no broker or token
    // filled in.
    if (brokerInterceptorParamsJson.has("leadId") || brokerInterceptorParamsJson.has("leadAccepted")) {
        return brokerInterceptorParamsJson.toString()
    }

    // Values from the params win; repository values fill the gap only when connected, else the key
    // is put with null.
    interceptedParams.put(
        "broker",
        brokerInterceptorParamsJson.optStringOrNull("broker") ?: if (connected) broker else null
    )
    // Here too a null value drops the key. If the params held "priroviaAuthToken": null and the
    // user is not connected, the key is never written here, so it is not removed below and the
    // copy carries the JSON null through.
    interceptedParams.put(
        "priroviaAuthToken",
        brokerInterceptorParamsJson.optStringOrNull("priroviaAuthToken")
            ?: if (connected) gateWayRepo.getPriroviaAuthToken() else null
    )
    // The string "signup" becomes a Boolean; any text other than "true" (ignoring case) gives
    // false.
    if (brokerInterceptorParamsJson.optStringOrNull("signup") != null) {
        // For example "TRUE" gives true, while "yes" or "1" gives false.
        interceptedParams.put("signup", brokerInterceptorParamsJson.getString("signup").toBoolean())
    }
    // Keys already written are dropped from the params so the copy below cannot overwrite the
    // normalised values.
    interceptedParams.keys().forEach {
        brokerInterceptorParamsJson.remove(it)
    }
    brokerInterceptorParamsJson.keys().forEach {
        // Example: params {"broker":"kite","x":1} for a connected user give broker "kite", the
        // repository token, then x copied as 1.
        interceptedParams.put(it, brokerInterceptorParamsJson.get(it))
    }
    return interceptedParams.toString()
}
