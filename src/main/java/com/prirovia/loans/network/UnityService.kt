/*
 * Retrofit interface of suspending gateway calls; the three POST calls send the token in the
 * x-gateway-interaction header.
 */
package com.prirovia.loans.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface UnityService {

    /**
     * This path is relative to the base URL, and Retrofit URL-encodes gatewayName into {gateway}.
     */
    @POST("client/{gateway}/v1/interaction/init")
    suspend fun interactionInit(
        @Path("gateway") gatewayName: String,
        @Header("x-gateway-interaction") interactionToken: String,
    ): InteractionInitResponse?

    @POST
    suspend fun post(
        @Url url: String,
        @Header("x-gateway-interaction") interactionToken: String,
    ): String?

    @GET
    suspend fun get(@Url url: String): List<LenderConfig>?

    @POST("client/{gateway}/v1/interaction")
    suspend fun interactionStatus(
        @Path("gateway") gatewayName: String,
        @Header("x-gateway-interaction") interactionToken: String,
        @Body body: HashMap<String, Any>?,
    ): InteractionStatusResponse?

}
