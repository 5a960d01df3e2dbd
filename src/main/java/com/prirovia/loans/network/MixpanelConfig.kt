/*
 * Analytics project settings: a nullable project key and gateways list.
 */
package com.prirovia.loans.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MixpanelConfig(
    @SerializedName("projectKey") val projectKey: String?,
    @SerializedName("gateways") val gateways: List<String>?,
)
