/*
 * Gson error model in which every field may be absent; code defaults to 0.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class GatewaySdkError(
    @SerializedName("value") val value: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: Int = 0
)
