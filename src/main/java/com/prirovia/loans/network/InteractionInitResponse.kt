package com.prirovia.loans.network

import com.google.gson.annotations.SerializedName

//region Interaction Init
data class InteractionInitResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: InteractionInitData?,
)
