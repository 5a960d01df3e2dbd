/*
 * Loader settings nested in UiConfig: a nullable duration and gateways list.
 */
package com.prirovia.loans.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoansLoader(
    @SerializedName("duration") val duration: Long?,
    @SerializedName("gateways") val gateways: List<String>?,
)
