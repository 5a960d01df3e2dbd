package com.prirovia.gateway.data.models

/** What a partner gets back from a successful init. */
data class InitialisationResponse(val gatewayToken: String, val csrf: String)
