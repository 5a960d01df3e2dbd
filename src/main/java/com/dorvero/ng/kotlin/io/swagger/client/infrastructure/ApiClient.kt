/*
 * Holds one OkHttpClient, built once when the companion is first loaded, with equal connect and
 * read timeouts.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import com.dorvero.ng.utilities.Constant
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The one HTTP client that every SDK request goes through.
 */
open class ApiClient {
    companion object {
        @JvmStatic
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(Constant.VmaxNetworkConstants.REQUEST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(Constant.VmaxNetworkConstants.REQUEST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .build()
    }
}
