/*
 * Describes one HTTP call: its URL, optional body, method, optional headers, timeout and retry
 * count.
 */
package com.dorvero.ng.network

import com.dorvero.ng.enums.VmaxHttpMethod

data class VmaxHttpClientModel (
    val endpointUrl:String,
    val requestData: String?,
    val httpMethod: VmaxHttpMethod,
    val timeout: Long = 10L,
    val requestHeaders: Map<String,String>? = null,
    val retryCount: Int = 0
)
