/*
 * Declares the single config endpoint, which places the build type and the gateway as path
 * segments.
 */
package com.example

import com.prirovia.gateway.data.ConfigResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The SDK's configuration server. */
interface MainApiService {
    @GET("config/{buildType}/{gateway}")
    fun getConfig(@Path("buildType") buildType: String, @Path("gateway") gateway: String): Deferred<Response<ConfigResponse>>
}
