package com.prirovia.gateway.data.requests

import com.google.gson.annotations.SerializedName

/** The partner's signed token for the user, sent to start a gateway session. */
data class InitRequest(@SerializedName("sdkToken") val sdkToken: String?)
