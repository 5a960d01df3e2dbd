package com.prirovia.loans.network

import com.google.gson.annotations.SerializedName

//region Interaction Init
data class InteractionInitResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: InteractionInitData?,
)

/**
 * What the gateway knows of an interaction: the lender, the platform url (or, when openPlatform is
 * false, the API path after client/{gateway}), the intent and the product type.
 */
data class InteractionInitData(
    @SerializedName("lender") val lender: String,
    @SerializedName("url") val url: String,
    @SerializedName("intent") val intent: String,
    @SerializedName("openPlatform") val openPlatform: Boolean,
    @SerializedName("productType") val productType: String?,
)
