package com.example

import com.prirovia.gateway.data.SdkConstants

/** Where and how long the SDK's server calls go. */
class NetworkConfig(
    val baseUrl: String = SdkConstants.serverUrl(),
    val timeoutSeconds: Long = 30
)
