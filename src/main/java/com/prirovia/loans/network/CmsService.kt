/*
 * Retrofit interface with two suspend GETs resolved against the base URL: one returns the lender
 * config list and the other the android mobile config.
 */
package com.prirovia.loans.network

import retrofit2.http.GET

/**
 * The CMS that holds the lender configs and the mobile (android) config; built against the
 * environment's cmsUrl by [LoansApi].
 */
interface CmsService {

    @GET("lenders")
    suspend fun getLenderConfigs(): List<LenderConfig>

    @GET("mobile-config/android")
    suspend fun getMobileConfig(): GatewayAndroidConfig
}
